/*
 * Provides the status view for an ad session's item slots. getView reuses the supplied view when
 * it is already a GlobalLoadingStatusView and otherwise inflates a new one from the session's
 * context and retry task. Either way the position is then applied as a state, so position 2 yields
 * a hidden view.
 */
package callshow.dialer.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import cn.app_dialer.library.R;

import session.AdSessionManager;

public class LoadingItemViewCreator implements AdSessionManager.ItemViewCreator {

  @Override
  public View getView(AdSessionManager.AdSession engine, View view, int position) {
    GlobalLoadingStatusView statusView = null;
    // Any other view type, or null, is not reused and falls through to creation below.
    if (view != null && view instanceof GlobalLoadingStatusView) {
      statusView = (GlobalLoadingStatusView) view;
    }
    if (statusView == null) {
      statusView = new GlobalLoadingStatusView(engine.getContext(), engine.getRetryTask());
    }
    statusView.applyState(position);
    return statusView;
  }

  public class GlobalLoadingStatusView extends LinearLayout {

    public GlobalLoadingStatusView(Context context, Runnable onRetry) {
      super(context);
      setOrientation(LinearLayout.VERTICAL);
      setGravity(Gravity.CENTER_HORIZONTAL);
      LayoutInflater.from(context).inflate(R.layout.layout_goble_loading_view, this, true);
    }

    public void applyState(int state) {
      // State 2 hides the view. Other values show it again, so a reused view hidden earlier
      // becomes visible.
      switch (state) {
        case 2:
          // state 2 hides the status view
          stopSpinner();
          setVisibility(View.GONE);
          break;
        default:
          setVisibility(View.VISIBLE);
          break;
      }
    }

    public void stopSpinner() {

    }
  }
}
