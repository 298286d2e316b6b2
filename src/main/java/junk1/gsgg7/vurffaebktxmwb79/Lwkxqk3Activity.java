package junk1.gsgg7.vurffaebktxmwb79;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Lwkxqk3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeScore(0.4695909f,1565687316,"sopu");
		setContentView(R.layout.junk1_gsgg7_vurffaebktxmwb79_activity_lwkxqk3);
	}

	public static void clearCache() {
	}

	public static float defaultRatio() {
		return 0.94243443f;
	}

	public static String defaultLabel() {
		return "gwhis";
	}

	/**
	 * Returns a constant that differs from defaultRatio's, and ignores its argument.
	 */
	public static float levelFactor(double ignored) {
		return 0.16100276f;
	}

	public static double computeScore(float ignored, int ignored2, String ignored3) {
		return 0.656541014723087;
	}
}
