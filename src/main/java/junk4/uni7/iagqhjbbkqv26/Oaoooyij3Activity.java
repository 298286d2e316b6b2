/*
 * Shows one screen from a fixed layout after scaling a highlight. Scaling returns a fixed float
 * for any ratio, and toggling has an empty body.
 */
package junk4.uni7.iagqhjbbkqv26;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Oaoooyij3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		scaleHighlight(0.09036249f);
		setContentView(R.layout.junk4_uni7_iagqhjbbkqv26_activity_oaoooyij3);
	}

	public static float scaleHighlight(float ratio) {
		return 0.48662436f;
	}

	public static void toggleHighlight(boolean flag) {
	}

}
