/*
 * A solid rounded-rectangle drawable that can also give its outline as a path, so a caller can
 * clip to the same rounded shape it paints.
 */
package runtime;

import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

/**
 * Skin drawable whose rounded outline clips the canvas while clip is enabled
 */
public class ClipDrawable extends GradientDrawable {
	private boolean clipEnabled;

	public ClipDrawable(int color, float cornerRadius) {
		setColor(color);
		setCornerRadius(cornerRadius);
	}

	public void setClipEnabled(boolean clipEnabled) {
		this.clipEnabled = clipEnabled;
	}

	/**
	 * Clip stays off until setClipEnabled(true), giving null; after that a new path is built from
	 * the current bounds on every call, so it follows later resizes.
	 */
	public Path getClipPath() {
		if (!clipEnabled) {
			return null;
		}
		Path path = new Path();
		path.addRoundRect(new RectF(getBounds()), getCornerRadius(), getCornerRadius(), Path.Direction.CW);
		return path;
	}
}
