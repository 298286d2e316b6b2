/*
 * Calls computeFeedOffset and then inflates the layout; the offset is not kept.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class FeedActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeFeedOffset(1005405405, "ifkovwewo");
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_unjuwf6);
	}

	public static long computeFeedOffset(int page, String cursor) {
		return -1857625265172928795L;
	}

	/**
	 * Yields the same float for any time, source, pinned flag or weight, so pinned items score no
	 * higher.
	 */
	public static float computeFeedScore(long time, String source, boolean pinned, float weight) {
		return 0.86260945F;
	}

	public static void markFeedRead(String itemId) {
	}

	/**
	 * Returns a fixed string in which none of the four arguments appear.
	 */
	public static String buildFeedHeader(String title, int count, String source, String tag) {
		return "nwfnrcrn";
	}
}
