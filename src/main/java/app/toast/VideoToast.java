/*
 * Shows one centered long toast built from the dialog_video_toast layout, only when VideoConfig
 * allows popups; the singleton keeps a single Toast and replaces its view on each call.
 */
package app.toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import clib.core.video.round_redpacket.R;

import app.video.VideoConfig;
import account.UserAccount;

public class VideoToast {

	private static final VideoToast INSTANCE = new VideoToast();

	private Toast toast;

	private VideoToast() {
	}

	public static VideoToast getInstance() {
		return INSTANCE;
	}

	@SuppressWarnings({ "deprecation", "static-access" })
	public void show(Context context) {
		if (!VideoConfig.getInstance().isPopupEnabled()) {
			return;
		}
		try {

			// Gravity is set only when the toast is first built with the application context;
			// later calls reuse that toast.
			Context appContext = context.getApplicationContext();
			if (toast == null) {
				toast = new Toast(appContext);
				toast.setGravity(Gravity.CENTER, 0, 0);// 设置居中
			}
			toast.setDuration(toast.LENGTH_LONG);// 设置时长
			LayoutInflater inflater = LayoutInflater.from(appContext);
			View view = inflater.inflate(R.layout.dialog_video_toast, null);
			TextView tv = view.findViewById(R.id.tv_message);
			// Limited users get a one-line message; others get a two-line one.
			tv.setText(UserAccount.getCurrentUser().isLimitedUser() ? "观看视频即可领取红包" : "观看完整视频\n即可领取红包");
			toast.setView(view);
			toast.show();
		} catch (Exception ex) {

		}
	}
}
