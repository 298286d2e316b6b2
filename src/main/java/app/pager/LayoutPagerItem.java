/*
 * A PagerItem whose page is inflated from a layout resource. createWithDefaultWidth fills in
 * PagerItem.DEFAULT_WIDTH, which is 1, for the width.
 */
package app.pager;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public class LayoutPagerItem extends PagerItem {

	private final int layoutResId;

	public static LayoutPagerItem create(CharSequence title, float width, @LayoutRes int layoutResId) {
		return new LayoutPagerItem(title, width, layoutResId);
	}

	public static LayoutPagerItem createWithDefaultWidth(CharSequence title,
														 @LayoutRes int layoutResId) {
		return create(title, DEFAULT_WIDTH, layoutResId);
	}

	public LayoutPagerItem(CharSequence title, float width, @LayoutRes int layoutResId) {
		super(title, width);
		this.layoutResId = layoutResId;
	}

	public View createView(LayoutInflater inflater, ViewGroup container) {
		// With attachToRoot set to false, the container supplies only layout parameters, and the
		// caller must add the returned view itself.
		return inflater.inflate(layoutResId, container, false);
	}

}
