/*
 * Draws one LineShape on a KonyCanvas and checks pixels: percent points resolve against the size
 * given to the draw, and dashed mode leaves gaps that solid mode fills. Lines with no colour set
 * are expected to draw black.
 */
package runtime;

import static org.junit.Assert.assertEquals;
import static runtime.Lua.table;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.solvavo.api.ui.canvas.KonyCanvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LineShapeTest {
	private KonyCanvas canvas = new KonyCanvas(RuntimeEnvironment.getApplication());
	private LineShape line = new LineShape();

	@Test
	public void percentagePointsLandOnTheLaidOutSize() {
		line.setStrokeWidth("4");
		line.setPoints(table(table("25%", "50%"), table("75%", "50%")));
		// On 200 by 100, 25% and 75% give x 50 and 150 at y 50, so x 45 and 155 lie past the ends
		// and x 55 is on the line.
		Bitmap bitmap = Lua.draw(canvas, 200, 100, line);
		assertEquals(0, bitmap.getPixel(45, 50));
		assertEquals(Color.BLACK, bitmap.getPixel(55, 50));
		assertEquals(0, bitmap.getPixel(155, 50));
	}

	@Test
	public void dashedLineLeavesGaps() {
		line.setStrokeWidth("4");
		line.setPoints(table(table("0", "50"), table("100", "50")));
		line.setDashes(table("10", "10"));
		line.setMode(LineShape.DASHED);
		Bitmap bitmap = Lua.draw(canvas, 100, 100, line);
		// With 10 on and 10 off from x 0, x 5 is in the first dash and x 15 in the first gap.
		assertEquals(Color.BLACK, bitmap.getPixel(5, 50));
		assertEquals(0, bitmap.getPixel(15, 50));
		line.setMode(LineShape.SOLID);
		// A second draw at the same size could skip measure and layout; requesting layout makes
		// them run again, which the mode change needs before x 15 can read black.
		canvas.requestLayout();
		assertEquals(Color.BLACK, Lua.draw(canvas, 100, 100, line).getPixel(15, 50));
	}
}
