package dravotia.fiks7.pikuix1.qlpqsc1.mmoys2.lonjohlot3.hxntlcl7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.dialer.library.ui.feature.virtualcall.activity.IncomingCallActivity;
import cn.app_dialer.library.R;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallingSettingFragmentTest {
  private CallingSettingActivity activity;
  private Fragment fragment;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(CallingSettingActivity.class).setup().get();
    fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
  }

  /** Types text into the caller-name dialog and confirms it. */
  private void enterName(String name) {
    activity.findViewById(R.id.ll_person).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment"))
        .getDialog().getWindow().getDecorView();
    ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
    dialog.findViewById(R.id.tv_confirm).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theFakeCallRingsWithTheChosenNameAndBellAfterTheDelay() {
    enterName("小王");
    RecyclerView bells = activity.findViewById(R.id.rv_content);
    bells.measure(0, 0);
    bells.layout(0, 0, 1080, 1920);
    bells.findViewHolderForAdapterPosition(2).itemView.performClick();
    activity.findViewById(R.id.tv_begin_to_simulate).performClick();

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertNull(shadowOf(activity).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals(IncomingCallActivity.class.getName(), call.getComponent().getClassName());
    assertEquals("小王", call.getStringExtra("name"));
    assertEquals(R.raw.digital_ringtone, call.getIntExtra("bellResId", 0));
    IncomingCallActivity ringing = Robolectric.buildActivity(IncomingCallActivity.class, call).setup().get();
    assertEquals("小王", ((TextView) ringing.findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void anEmptyNameTakesTheDialogsHint() {
    enterName("  ");
    assertEquals(activity.getString(R.string.unknown_number),
        ((TextView) activity.findViewById(R.id.tv_person)).getText().toString());
  }
}
