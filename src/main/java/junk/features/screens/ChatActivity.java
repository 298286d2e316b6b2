/*
 * Calls getChatStatus and then inflates the layout. The status string is not kept, and no helper
 * here reads or writes state, so the order of calls has no effect.
 */
package junk.features.screens;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class ChatActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getChatStatus();
		setContentView(R.layout.junk8_xye0_xbwrbr84_activity_msfokixm4);
	}

	public static void sendMessage(String text, int chatId, float priority) {
	}

	public static boolean isChatOnline(int chatId) {
		return true;
	}

	public static String getChatStatus() {
		return "mxvnk";
	}

	public static double computeTypingDelay(boolean typing, int length, boolean group) {
		return 0.0711906941543371D;
	}
}
