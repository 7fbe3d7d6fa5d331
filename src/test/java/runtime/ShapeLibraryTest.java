/*
 * Drives ShapeLibrary.execute with the method names from Lua, as the script engine would, and
 * checks the effect on a LineShape behind a ShapeWrapper. It covers drawing and re-layout after a
 * change, the split between storing a dash table and switching modes, and the error codes for bad
 * arguments. Every test builds a fresh library, canvas, line, wrapper and dash table.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static runtime.Lua.table;

import android.graphics.Color;

import com.solvavo.api.ui.canvas.KonyCanvas;
import com.solvavo.vm.LuaError;
import com.solvavo.vm.LuaTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ShapeLibraryTest {
	private ShapeLibrary library = new ShapeLibrary();
	private KonyCanvas canvas = new KonyCanvas(RuntimeEnvironment.getApplication());
	private LineShape line = new LineShape();
	private ShapeWrapper wrapper = new ShapeWrapper(canvas, line);
	private LuaTable dashes = table("2", "2");

	@Test
	public void pointsAreDrawnAndChangesLayOutAgain() {
		line.setStrokeWidth("2");
		library.execute(Lua.POINTS, new Object[] {wrapper, table(table("0", "5"), table("20", "5"))});
		// On 20 by 10 the 2-wide line from (0,5) to (20,5) covers (10,5).
		assertEquals(Color.BLACK, Lua.draw(canvas, 20, 10, line).getPixel(10, 5));
		library.execute(Lua.DASHES, new Object[] {wrapper, dashes});
		// The dash change goes through ShapeWrapper.update, which leaves the canvas waiting for
		// layout.
		assertTrue(canvas.isLayoutRequested());
	}

	@Test
	public void dashesDashTableAndReset() {
		library.execute(Lua.DASH_TABLE, new Object[] {wrapper, dashes});
		// The very table passed in is kept, and DASH_TABLE alone does not leave solid mode.
		assertSame(dashes, line.getDashTable());
		assertEquals(LineShape.SOLID, line.getMode());
		library.execute(Lua.DASHES, new Object[] {wrapper, dashes});
		assertEquals(LineShape.DASHED, line.getMode());
		line.setPoints(table(table("0", "0"), table("1", "1")));
		// The line is laid out as on a 1 by 1 canvas while the dashed mode is in force.
		line.layoutIn(1, 1);
		library.execute(Lua.RESET, new Object[] {wrapper});
		line.layoutIn(1, 1);
		assertEquals(LineShape.SOLID, line.getMode());
		// After RESET and a fresh layout the paint has no path effect, so no dash pattern stays
		// behind.
		assertNull(line.paint.getPathEffect());
	}

	@Test
	public void badArgumentsGiveErrorCodes() {
		for (String method : new String[] {Lua.POINTS, Lua.DASHES, Lua.DASH_TABLE, Lua.RESET}) {
			// No arguments, or two tables where a wrapper belongs, give 11001 for every method.
			assertEquals(11001, code(method));
			assertEquals(11001, code(method, dashes, dashes));
		}
		// RESET with a single table instead of the wrapper also gives 11001.
		assertEquals(11001, code(Lua.RESET, dashes));
		// A point list with one point gets past the library and is refused by
		// ShapeWrapper.setPoints with its own code, 6001.
		assertEquals(6001, code(Lua.POINTS, wrapper, table(table("0", "0"))));
	}

	private int code(String method, Object... args) {
		// assertThrows returns the thrown LuaError, so its code can be compared.
		return assertThrows(LuaError.class, () -> library.execute(method, args)).code;
	}
}
