package clib.core.common.ui.yuanbao;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import app.context.UserCenterManager;
import app.context.UserProfile;
import clib.core.common.R;
import cn.app.dialer.ServerTestRunner;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The yuan-bao withdrawal: a user bound to WeChat at the server asks the server to pay out, and the server refuses more than the balance. */
@RunWith(ServerTestRunner.class)
public class YuanBaoWithdrawDialogTest {
  @org.junit.Before
  public void start() throws Exception {
    cn.app.dialer.HostLogin.init();
  }

  @Test
  public void aWithdrawalAboveTheBalanceIsRefusedAsTheServerAnswers() throws Exception {
    cn.app.dialer.HostLogin.signInThroughWeChat(RuntimeEnvironment.getApplication());
    for (int i = 0; i < 500 && !bound(UserCenterManager.getInstance().getPageListener()); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuanBaoWithdrawDialog.class)
        .putExtra("yuanBaoAmount", 5000).putExtra("yuanBaoWithdraw", 3000);
    YuanBaoWithdrawDialog dialog = Robolectric.buildActivity(YuanBaoWithdrawDialog.class, intent).setup().get();

    dialog.findViewById(R.id.btn_withdraw).performClick();
    for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("余额不足", ShadowToast.getTextOfLatestToast());
  }

  private static boolean bound(UserProfile profile) {
    return profile != null && profile.isWechatBound();
  }

  @Test
  public void aBalanceBelowTheThresholdShowsTheShortfallWithoutAsking() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), YuanBaoWithdrawDialog.class)
        .putExtra("yuanBaoAmount", 100).putExtra("yuanBaoWithdraw", 3000);
    YuanBaoWithdrawDialog dialog = Robolectric.buildActivity(YuanBaoWithdrawDialog.class, intent).setup().get();

    dialog.findViewById(R.id.btn_withdraw).performClick();
    Intent result = shadowOf(dialog).getNextStartedActivity();
    assertEquals(YuanBaoWithdrawResultDialog.class.getName(), result.getComponent().getClassName());
    assertEquals(0, result.getIntExtra("withdraw", -1));
  }
}
