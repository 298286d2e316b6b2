/*
 * Inflates its layout first and then calls a static search-score helper. The remaining helpers
 * either return a fixed rank or have an empty body.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Sprda12Activity extends Activity {

	/**
	 * The body is empty, so calling it any number of times changes nothing.
	 */
	public static void clearSearchHistory() {
	}

	public static double computeSearchRank(String content) {
		return 0.9059755974389437;
	}

	/**
	 * Returns the same float for any style, status, vector and ttl, so even a negative style has
	 * no effect.
	 */
	public static float computeSearchScore(int style, String status, float vector, float ttl) {
		return 0.62996936F;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_sprda12);
		
		computeSearchScore(-1100335478, "alrpoq", 0.9022533F, 0.14223337F);
	}
}
