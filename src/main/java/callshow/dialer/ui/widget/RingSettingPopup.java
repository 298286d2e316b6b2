/*
 * Shows a ringtone setting popup with animated buttons. Creating the content plays the first half
 * of three Lottie animations. Closing through the close button, or tapping the content while the
 * ring layout is hidden, plays the second half and dismisses once the close animation ends. The
 * two ring buttons call start or release on the Task, and the two use-as-ring buttons dismiss and
 * then call onStart or onStop on the Lifecycle2. A back press calls stop on the Task before the
 * default handling.
 */
package callshow.dialer.ui.widget;

import android.animation.Animator;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import app.misc.Lifecycle2;
import app.misc.Task;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;

import razerdp.basepopup.BasePopupWindow;

public class RingSettingPopup extends BasePopupWindow {
  private Task choiceListener;
  private Lifecycle2 settingListener;
  /**
   * Public; the visibility of ringLayout decides whether a tap on the content dismisses at once or
   * animates first.
   */
  public LinearLayout userLayout;
  public LinearLayout ringLayout;
  private LottieAnimationView ringDefaultAnim;
  private LottieAnimationView ringForTaAnim;
  private LottieAnimationView closeAnim;
  
  private Button useVideoButton;
  private Button useDefaultButton;

  public RingSettingPopup(Context context, Task choice, Lifecycle2 setting) {
    super(context);
    setContentView(onCreateContentView());
    this.choiceListener = choice;
    this.settingListener = setting;
  }

  private void onCloseClick(View v) {
    playIntroAnimation();
  }

  private void onToggleClick(View v) {
    // A tap while the ring layout is visible dismisses without animation; otherwise it runs the
    // closing half and dismisses when that ends.
    if (ringLayout.getVisibility() == View.VISIBLE) {
      dismiss();
    } else {
      playIntroAnimation();
    }
  }

  private void onRingDefaultClick(View v) {
    if (choiceListener != null) {
      choiceListener.start();
    }
  }

  private void onRingForTaClick(View v) {
    if (choiceListener != null) {
      choiceListener.release();
    }
  }

  private void onUseDefaultClick(View v) {
    if (settingListener != null) {
      // Dismissing comes before the callback, so the popup is already closing when onStart runs; a
      // null listener leaves the popup open.
      this.dismiss();
      settingListener.onStart();
    }
  }

  private void onUseVideoClick(View v) {
    if (settingListener != null) {
      this.dismiss();
      settingListener.onStop();
    }
  }

  public View onCreateContentView() {
    View contentView = createPopupById(R.layout.layout_ring_setting_pop);
    userLayout = contentView.findViewById(R.id.settingUserLl);
    ringLayout = contentView.findViewById(R.id.settingRingLl);
    ringDefaultAnim = contentView.findViewById(R.id.ringDefaultBtn);
    ringForTaAnim = contentView.findViewById(R.id.ringForTaBtn);
    closeAnim = contentView.findViewById(R.id.closeBtn);
    useVideoButton = contentView.findViewById(R.id.useVideoAsRing);
    useDefaultButton = contentView.findViewById(R.id.useDefaultAsRing);
    contentView.setOnClickListener(this::onToggleClick);
    ringDefaultAnim.setOnClickListener(this::onRingDefaultClick);
    ringForTaAnim.setOnClickListener(this::onRingForTaClick);
    closeAnim.setOnClickListener(this::onCloseClick);
    useVideoButton.setOnClickListener(this::onUseVideoClick);
    useDefaultButton.setOnClickListener(this::onUseDefaultClick);
    // Runs during construction, so the opening half starts as soon as the content exists.
    playReverseAnimation();
    return contentView;
  }

  /**
   * Plays the second half of each animation (progress 0.5 to 1.0, frames 10 to 22). The popup
   * dismisses only when the close animation ends, so it stays visible while closing. Each call
   * replaces the previous end listener, which removes itself once it has run.
   */
  private void playIntroAnimation() {
    closeAnim.setMinAndMaxProgress(0.5f, 1.0f);
    closeAnim.playAnimation();
    ringForTaAnim.setMinAndMaxProgress(0.5f, 1.0f);
    ringForTaAnim.playAnimation();
    ringDefaultAnim.setMinAndMaxFrame(10, 22);
    ringDefaultAnim.playAnimation();
    closeAnim.removeAllAnimatorListeners();
    closeAnim.addAnimatorListener(new Animator.AnimatorListener() {
      @Override
      public void onAnimationStart(Animator animation) {
      }

      @Override
      public void onAnimationEnd(Animator animation) {
        closeAnim.removeAnimatorListener(this);
        dismiss();
      }

      @Override
      public void onAnimationCancel(Animator animation) {
      }

      @Override
      public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * Opening counterpart of playIntroAnimation: progress 0 to 0.5 and frames 0 to 9 cover the first
   * half, so the two ranges meet without overlapping.
   */
  private void playReverseAnimation() {
    closeAnim.setMinAndMaxProgress(0.0f, 0.5f);
    closeAnim.playAnimation();
    ringForTaAnim.setMinAndMaxProgress(0.0f, 0.5f);
    ringForTaAnim.playAnimation();
    ringDefaultAnim.setMinAndMaxFrame(0, 9);
    ringDefaultAnim.playAnimation();
  }

  @Override
  public boolean onBackPressed() {
    // A back press stops the Task, when present, and still returns the default result so normal
    // back handling proceeds.
    if (choiceListener != null) {
      choiceListener.stop();
    }
    return super.onBackPressed();
  }
}
