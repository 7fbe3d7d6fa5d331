/*
 * Checks KonyCanvas under Robolectric: that a rounded skin is painted and clips a line drawn over
 * it, and that the preferred size is read from settings. Each test gets a fresh canvas built on
 * the Robolectric application.
 */
package com.solvavo.api.ui.canvas;

import static org.junit.Assert.assertEquals;
import static runtime.Lua.table;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import runtime.ClipDrawable;
import runtime.LineShape;
import runtime.Lua;
import runtime.Skin;

@RunWith(RobolectricTestRunner.class)
public class KonyCanvasTest {
	private KonyCanvas canvas = new KonyCanvas(RuntimeEnvironment.getApplication());

	@Test
	public void drawsSkinAndLineClippedAtRoundCorners() {
		canvas.setSkin(new Skin(new ClipDrawable(Color.BLUE, 30)));
		LineShape line = new LineShape();
		line.setColor(Color.RED);
		line.setStrokeWidth("6");
		// On a 100 by 100 draw the percent points run from (0,0) to (100,100), so the 6-wide red
		// line crosses (50,50).
		line.setPoints(table(table("0%", "0%"), table("100%", "100%")));
		Bitmap bitmap = Lua.draw(canvas, 100, 100, line);
		assertEquals(Color.RED, bitmap.getPixel(50, 50));
		// (50,20) is well off the diagonal, so only the blue skin shows there.
		assertEquals(Color.BLUE, bitmap.getPixel(50, 20));
		// (2,2) lies on the line but outside the 30-radius rounded corner, so a transparent pixel
		// shows the line is clipped to the skin's outline.
		assertEquals(0, bitmap.getPixel(2, 2));
	}

	@Test
	public void preferredSizeComesFromSettings() {
		// These expect the settings file to give 400 by 300.
		assertEquals(400, canvas.getPreferredWidth());
		assertEquals(300, canvas.getPreferredHeight());
	}
}
