/*
 * Asks the user, in a popup, to make this app the default phone app. Confirming passes true to the
 * Toggle and cancelling passes false, and both then dismiss the popup.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.misc.Toggle;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

public class RingSetTipPopup extends BasePopupWindow {

  private Toggle showSettingListener;
  private TextView tipText;
  private Button confirmButton;
  private Button cancelButton;

  public RingSetTipPopup(Context context, Toggle listener) {
    super(context);
    setContentView(onCreateContentView());
    this.showSettingListener = listener;
  }

  private void onConfirmClick(View v) {
    showSettingListener.setEnabled(true);
    this.dismiss();
  }

  private void onCancelClick(View v) {
    showSettingListener.setEnabled(false);
    this.dismiss();
  }

  public View onCreateContentView() {
    View contentView = createPopupById(R.layout.layout_setted_show_pop);
    tipText = contentView.findViewById(R.id.tv02);
    confirmButton = contentView.findViewById(R.id.btn01);
    cancelButton = contentView.findViewById(R.id.btn02);
    // Builds the tip text as the prefix, then the app name from resources coloured pink, then the
    // suffix; the colour span covers only the appended name.
    SpannableStringBuilder ssb = new SpannableStringBuilder("建议将[");
    ssb.append(getContext().getResources().getString(R.string.app_name),
      new ForegroundColorSpan(Color.parseColor("#F86BB3")),
      Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    ssb.append("]设置为默认电话应用可以防止来电视频失效哦");
    tipText.setText(ssb);
    // Both buttons call the listener before dismissing, so the Toggle receives the choice before
    // the popup closes.
    confirmButton.setOnClickListener(this::onConfirmClick);
    cancelButton.setOnClickListener(this::onCancelClick);
    return contentView;
  }
}
