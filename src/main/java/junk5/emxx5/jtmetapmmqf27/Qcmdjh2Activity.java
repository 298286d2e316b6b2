/*
 * Inflates its layout first and only then calls the score helper. All three static helpers ignore
 * their arguments: two return fixed doubles and one does nothing.
 */
package junk5.emxx5.jtmetapmmqf27;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Qcmdjh2Activity extends Activity {

	public static double computeQuizScore(float value) {
		return 0.2695834140774419;
	}

	public static void resetQuiz() {
	}

	public static double computeQuizWeight(boolean speed, int ttl) {
		return 0.6899931405543696;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.junk5_emxx5_jtmetapmmqf27_activity_qcmdjh2);
		
		// The helper reads no views, so computing the score after setContentView rather than
		// before makes no difference.
		computeQuizScore(0.5473701F);
	}
}
