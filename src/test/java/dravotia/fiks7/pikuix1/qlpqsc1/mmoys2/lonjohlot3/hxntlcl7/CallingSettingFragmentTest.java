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
import androidx.fragment.app.FragmentActivity;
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
  private FragmentActivity activity;
  private CallingSettingFragment fragment;

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    fragment = CallingSettingFragment.newInstance();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
  }

  /** Types text into the caller-name dialog and confirms it. */
  private void enterName(String name) {
    fragment.getView().findViewById(R.id.ll_person).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    View dialog = ((DialogFragment) fragment.getChildFragmentManager().findFragmentByTag("callPersonDialogFragment"))
        .getDialog().getWindow().getDecorView();
    ((EditText) dialog.findViewById(R.id.et_content)).setText(name);
    dialog.findViewById(R.id.tv_confirm).performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theFakeCallRingsWithTheChosenNameAfterTheDelay() {
    enterName("小王");
    fragment.getView().findViewById(R.id.tv_begin_to_simulate).performClick();

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
    assertNull(shadowOf(activity).getNextStartedActivity());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    Intent call = shadowOf(activity).getNextStartedActivity();
    assertEquals(IncomingCallActivity.class.getName(), call.getComponent().getClassName());
    assertEquals("小王", call.getStringExtra("name"));
    assertEquals(RingtoneSelectFragment.selectedBell.getResId(), call.getIntExtra("bellResId", 0));
    IncomingCallActivity ringing = Robolectric.buildActivity(IncomingCallActivity.class, call).setup().get();
    assertEquals("小王", ((TextView) ringing.findViewById(R.id.tv_name)).getText().toString());
  }

  @Test
  public void anEmptyNameTakesTheDialogsHint() {
    enterName("  ");
    assertEquals(activity.getString(R.string.unknown_number),
        ((TextView) fragment.getView().findViewById(R.id.tv_person)).getText().toString());
  }
}
