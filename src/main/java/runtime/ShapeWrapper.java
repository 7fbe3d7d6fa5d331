/*
 * Lets a script change a LineShape on a canvas: each setter forwards to the shape and then asks
 * the canvas to lay out and redraw, so the change shows on the next draw.
 */
package runtime;

import android.view.View;

import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaTable;

/**
 * Script-side handle of a line on a canvas
 */
public class ShapeWrapper {
	private View canvas;
	private LineShape shape;

	public ShapeWrapper(View canvas, LineShape shape) {
		this.canvas = canvas;
		this.shape = shape;
	}

	public void setPoints(LuaTable points) {
		// Needs exactly two entries, each a table of two entries; the coordinates themselves are
		// not checked here. The check runs before any change, so bad input leaves the shape as it
		// was and raises code 6001.
		if (points.list.size() != 2 || !isPoint(points.list.elementAt(0)) || !isPoint(points.list.elementAt(1))) {
			throw new LuaError("two points of two coordinates are needed", 6001);
		}
		shape.setPoints(points);
		update();
	}

	private static boolean isPoint(Object point) {
		return point instanceof LuaTable && ((LuaTable) point).list.size() == 2;
	}

	public void setDashes(LuaTable dashes) {
		shape.setMode(LineShape.DASHED);
		setDashTable(dashes);
	}

	/**
	 * Only stores the dash table and leaves the mode alone, so a solid line stays solid until
	 * setDashes switches it.
	 */
	public void setDashTable(LuaTable dashes) {
		shape.setDashes(dashes);
		update();
	}

	public void reset() {
		shape.setMode(LineShape.SOLID);
		update();
	}

	private void update() {
		// Layout is requested as well as a redraw, so the canvas lays out again before the changed
		// shape is next drawn, not only repaints it.
		canvas.requestLayout();
		canvas.invalidate();
	}
}
