/*
 * Helpers shared by the tests and the example: the method names that ShapeLibrary.execute
 * dispatches on, a builder for script tables, and a one-call path that lays a KonyCanvas out at a
 * set size and renders it into a bitmap.
 */
package runtime;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View.MeasureSpec;

import com.solvavo.api.ui.canvas.KonyCanvas;
import com.solvavo.vm.LuaTable;

import java.util.LinkedHashMap;

/**
 * The hosts' part for the tests and the example: ShapeLibrary's method names, tables, layout and drawing
 */
public class Lua {
	/**
	 * StringDecoder interns each result, so any equal name is the very same String object.
	 */
	public static final String POINTS = StringDecoder.decodePair("",
			(char) (CharMask.value() ^ 0xcfc29da0),
			(char) (CharMask.value() ^ 0xcfc29de7));
	public static final String DASHES = StringDecoder.decodePair("",
			(char) (CharSeed.value() ^ 0x15966c24),
			(char) (CharMask.value() ^ 0xcfc29de4));
	public static final String DASH_TABLE = StringDecoder.decodeTriple("",
			(char) (CharSeed.value() ^ 0x15966c5d),
			(char) (CharSeed.value() ^ 0x15966c50),
			(char) (CharSeed.value() ^ 0x15966c66));
	public static final String RESET = StringDecoder.decodePair("",
			(char) (CharShift.value() ^ 0xed8ceeb2),
			(char) (CharSeed.value() ^ 0x15966c62));

	/**
	 * Items go into the table's list part in argument order; nesting calls builds point lists such
	 * as table(table("0", "0"), table("1", "1")).
	 */
	public static LuaTable table(Object... items) {
		LuaTable table = new LuaTable();
		for (Object item : items) {
			table.list.add(item);
		}
		return table;
	}

	public static Bitmap draw(KonyCanvas canvas, int width, int height, Shape... shapes) {
		LinkedHashMap<String, Shape> map = new LinkedHashMap<String, Shape>();
		for (Shape shape : shapes) {
			// Keys come from the map's size before each put, so shapes are stored as "0", "1", ...
			// and the LinkedHashMap keeps argument order.
			map.put(String.valueOf(map.size()), shape);
		}
		canvas.setShapes(map);
		// EXACTLY specs make the canvas take the given width and height, so percent points resolve
		// against them rather than the preferred size.
		canvas.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		canvas.layout(0, 0, width, height);
		// A new ARGB_8888 bitmap starts fully transparent, so pixels nothing drew read 0 in the
		// tests.
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		canvas.draw(new Canvas(bitmap));
		return bitmap;
	}
}
