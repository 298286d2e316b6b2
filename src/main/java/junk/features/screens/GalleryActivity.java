/*
 * Calls computeThumbScale with literal arguments before inflating the layout. The class has no
 * fields and the result is not kept, so the call has no visible effect.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class GalleryActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeThumbScale(-5085179774199182004L, true, 0.78114283F, "fuyjah");
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_lmhoolf0);
	}

	public static int computeGridColumns(long width, long height, int spacing, long total) {
		return 1248512119;
	}

	public static double computeThumbScale(long size, boolean portrait, float ratio, String path) {
		return 0.940168989550051D;
	}
}
