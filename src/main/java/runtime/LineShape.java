/*
 * Draws one straight segment from a two-element points table, where each element is a table
 * holding an x string and a y string. layoutIn turns these into pixel ints against the container
 * size and sets the paint's path effect for the mode. draw then uses only those cached values, so
 * setPoints, setMode and setDashes take effect at the next layout.
 */
package runtime;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;

import com.solvavo.api.util.CommonUtil;
import com.solvavo.vm.LuaTable;

public class LineShape extends Shape{
	public static final int SOLID = 0;
	public static final int DASHED = 1;
	private int mode = SOLID;
	private int startX;
	private int startY;
	private int endX;
	private int endY;
	private LuaTable points;
	private LuaTable dashTable;
	private float[] dashes;

	public LineShape() {
		index = 0;
	}

	/**
	 * Method to get draw mode
	 * @return SOLID or DASHED
	 */
	public int getMode() {
		return mode;
	}

	/**
	 * Method to set the draw mode. SOLID and DASHED modes are supported
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setDashes(LuaTable dashes) {	
		dashTable = dashes;
		int num = dashes.list.size();
		this.dashes = new float[num];
		for (int i = 0; i < num; i++) {
			// Each dash length is parsed against a reference size of 0, and DashPathEffect needs
			// at least two entries.
			this.dashes[i] = CommonUtil.parseDimension(dashes.list.elementAt(i).toString(), 0);
		}	
	}
	public LuaTable getDashTable() {
		return dashTable;
	}
	public void setStrokeWidth(String strokeWidth) {
		paint.setStrokeWidth(CommonUtil.parseDimension(strokeWidth, -1));
	}
	public void setPoints(LuaTable points) {
		this.points = points;
	}

	@Override
	public void layoutIn(int width, int height) {
		// Element 0 is the start point and element 1 the end point; x is resolved against width
		// and y against height.
		LuaTable startPointTable = (LuaTable)points.list.elementAt(0);
		startX = CommonUtil.parseDimension((String)startPointTable.list.elementAt(0), width);
		startY = CommonUtil.parseDimension((String)startPointTable.list.elementAt(1), height);
		
		LuaTable endPointTable = (LuaTable)points.list.elementAt(1);
		endX = CommonUtil.parseDimension((String)endPointTable.list.elementAt(0), width);
		endY = CommonUtil.parseDimension((String)endPointTable.list.elementAt(1), height);
		
		// The effect is rebuilt on every layout, so a mode change made after layout shows only
		// after the next layoutIn.
		if (mode == LineShape.DASHED) {
			paint.setPathEffect(new DashPathEffect(dashes, 0));
		} else {
			paint.setPathEffect(null);
		}
	}

	@Override
	public void draw(Canvas canvas) {
		// Before the first layoutIn all four coordinates are 0, so nothing visible is drawn.
		canvas.drawLine(startX, startY, endX, endY, paint);
	}

}
