/*
 * Wraps one drawable, fixed at construction, and hands it out unchanged.
 */
package runtime;

import android.graphics.drawable.Drawable;

public class Skin {
	private Drawable drawable;

	public Skin(Drawable drawable) {
		this.drawable = drawable;
	}

	public Drawable getDrawable() {
		return drawable;
	}
}
