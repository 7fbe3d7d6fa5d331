/*
 * A View that paints an optional skin drawable over its measured area and then draws an ordered
 * set of shapes on top. setShapes fills the shape map, onLayout has each shape work out its
 * geometry from the measured size, and onDraw paints the skin first and the shapes after it. A
 * ClipDrawable skin's clip path is applied between the two steps, so it limits only the shapes.
 * After cleanup the map is null, so the view must not be laid out or drawn again.
 */
package com.solvavo.api.ui.canvas;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.solvavo.android.KonyApplication;

import java.util.LinkedHashMap;

import runtime.ClipDrawable;
import runtime.Renderable;
import runtime.Settings;
import runtime.Widget;
import runtime.Shape;
import runtime.Skin;

public class KonyCanvas extends View implements Widget, Renderable {
	public static final String TAG = "KonyCanvas";
	
	public Drawable drawable;
	public Skin skin;
	/**
	 * Insertion-ordered, so shapes are laid out and drawn in the order the caller supplied them.
	 */
	private LinkedHashMap<String, Shape> shapes = new LinkedHashMap<String, Shape>();
	
	public KonyCanvas(Context context) {
		super(context);
	}
	
	public void setSkin(Skin skin) {
		this.skin = skin;
		if (skin != null) {
			drawable = skin.getDrawable();
			if (drawable instanceof ClipDrawable) {
				((ClipDrawable) drawable).setClipEnabled(true);
			}
		} else {
			drawable = null;
		}
	}
	
	public void setShapes(LinkedHashMap<String, Shape> shapes) {
		this.shapes.clear();
		// The entries are copied, so later edits to the caller's map do not change what is drawn.
		this.shapes.putAll(shapes);
	}
	
	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {
		int measuredWidth = getMeasuredWidth();
		int measuredHeight = getMeasuredHeight();
		if(this.shapes.size() > 0) {
			for (Shape shape : shapes.values()) {
				shape.layoutIn(measuredWidth, measuredHeight);
			}
		}
		super.onLayout(changed, left, top, right, bottom);
	}
	
	@Override
	public void onDraw(Canvas canvas) {
		setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		if (drawable != null) {
			drawable.setBounds(0, 0, getMeasuredWidth(), getMeasuredHeight());
			drawable.draw(canvas);
			if (drawable instanceof ClipDrawable) {
				Path clipPath = ((ClipDrawable) drawable).getClipPath();
				try {
					// A failing clip is logged, and drawing continues without the clip.
					canvas.clipPath(clipPath);
				} catch (Exception e) {
					// Appending "" turns a null exception message into the text "null".
					KonyApplication.getKonyLoggerInstance().log(0, TAG, e.getMessage() + "");
				}
			}
		}
		if (this.shapes.size() > 0) {
			for (Shape shape : shapes.values()) {
				shape.draw(canvas);
			}
		}
		super.onDraw(canvas);
	}

	public long getPreferredWidth() {
		return Settings.getLong("CanvasWidth");
	}

	public long getPreferredHeight() {
		return Settings.getLong("CanvasHeight");
	}

	public void cleanup() {
		shapes.clear();
		shapes = null;
	}

	public String getKonyWidgetType() {
		return "KonyCanvas";
	}
	
}
