/*
 * Inflates one screen in onCreate after logging a feed event through a static helper. The other
 * helpers return constants or do nothing, and none of them reads or writes shared state, so they
 * can be called in any order.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Fstvmkqi10Activity extends Activity {

	/**
	 * The body is empty, so null strings cause no exception here.
	 */
	public static void logFeedEvent(double offset, String mode, double duration, String timeline) {
	}

	public static float computeFeedRatio(boolean loop) {
		return 0.4359563F;
	}

	public static String getFeedTitle(boolean loop, int mode) {
		return "rdftoxanmv";
	}

	public static long computeFeedStamp(long duration, boolean loop, double speed) {
		return -6130199301036770476L;
	}

	/**
	 * Does no work for any ratio, including NaN or negative values.
	 */
	public static void refreshFeed(double ratio) {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		logFeedEvent(0.7103038116313009, "pratpl", 0.07062822527379875, "qlbnb");

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_fstvmkqi10);
	}
}
