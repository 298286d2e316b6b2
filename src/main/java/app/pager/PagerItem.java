/*
 * Holds the fixed title and width that every pager item carries, while subclasses decide how the
 * page view is made. DEFAULT_WIDTH is the width used when no width is given.
 */
package app.pager;

public abstract class PagerItem {

	public static final float DEFAULT_WIDTH = 1;

	private final CharSequence title;
	private final float width;

	public PagerItem(CharSequence title, float width) {
		this.title = title;
		this.width = width;
	}

	public float getWidth() {
		return width;
	}

	public CharSequence getTitle() {
		return title;
	}

}
