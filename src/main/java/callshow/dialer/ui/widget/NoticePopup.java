/*
 * Shows a notice popup whose close button calls the given Finisher, if one was supplied, and then
 * dismisses the popup.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import app.misc.Finisher;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

public class NoticePopup extends BasePopupWindow {

  private Button closeButton;
  private Finisher noticeListener;

  public NoticePopup(Context context, Finisher listener) {
    super(context);
    // The content is built before the listener is stored, which works because the listener is only
    // read on click.
    setContentView(onCreateContentView());
    this.noticeListener = listener;
  }

  private void onCloseClick(View v) {
    if (noticeListener != null) {
      noticeListener.finish();
    }
    this.dismiss();
  }

  public View onCreateContentView() {
    View view = createPopupById(R.layout.layout_noti_pop);
    closeButton = view.findViewById(R.id.closeBtn);
    closeButton.setOnClickListener(this::onCloseClick);
    return view;
  }
}
