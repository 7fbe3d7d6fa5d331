/*
 * Builds a sample canvas the way a script would and saves it as target/canvas.png. A cream skin
 * with 40-radius corners sits behind a red solid diagonal and a blue dashed line at 80 percent
 * height. Points and dashes go through ShapeLibrary.execute with a wrapper as first argument, as
 * the script engine would call it. The canvas is then drawn at its preferred size and a few pixels
 * are printed for checking by eye.
 */
package runtime;

import static runtime.Lua.table;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.solvavo.api.ui.canvas.KonyCanvas;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: does the part of Android and of the script engine, and writes target/canvas.png
 */
@RunWith(RobolectricTestRunner.class)
public class CanvasExample {
	@Test
	public void run() throws Exception {
		KonyCanvas canvas = new KonyCanvas(RuntimeEnvironment.getApplication());
		canvas.setSkin(new Skin(new ClipDrawable(Color.rgb(255, 240, 200), 40)));
		LineShape solid = new LineShape();
		solid.setColor(Color.RED);
		solid.setStrokeWidth("6");
		LineShape dashed = new LineShape();
		dashed.setColor(Color.BLUE);
		dashed.setStrokeWidth("4");
		ShapeLibrary library = new ShapeLibrary();
		library.execute(Lua.POINTS, new Object[] {new ShapeWrapper(canvas, solid),
				table(table("0%", "0%"), table("100%", "100%"))});
		ShapeWrapper wrapper = new ShapeWrapper(canvas, dashed);
		library.execute(Lua.POINTS, new Object[] {wrapper, table(table("0%", "80%"), table("100%", "80%"))});
		// DASHES switches the blue line to dashed mode with the pattern 20 on, 10 off.
		library.execute(Lua.DASHES, new Object[] {wrapper, table("20", "10")});
		// The preferred sizes are cast to int because Lua.draw and the bitmap take whole pixels.
		int width = (int) canvas.getPreferredWidth();
		int height = (int) canvas.getPreferredHeight();
		Bitmap bitmap = Lua.draw(canvas, width, height, solid, dashed);
		try (FileOutputStream out = new FileOutputStream("target/canvas.png")) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("widget: " + canvas.getKonyWidgetType() + ", size: " + width + "x" + height);
		// At the 400 by 300 size the diagonal passes through the centre, (200,150).
		System.out.printf("solid line at (200,150): #%08x%n", bitmap.getPixel(200, 150));
		// 80 percent of 300 is 240, and x 10 falls inside the first 20-pixel dash.
		System.out.printf("dashed line at (10,240): #%08x%n", bitmap.getPixel(10, 240));
	}
}
