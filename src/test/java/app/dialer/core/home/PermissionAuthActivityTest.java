package app.dialer.core.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;
import cn.app_dialer.library.R;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The permission checklist: each row shows whether its permission is held, and follows a grant. */
@RunWith(RobolectricTestRunner.class)
public class PermissionAuthActivityTest {
  private static String state(PermissionAuthActivity activity, String tag) {
    return ((TextView) activity.findViewById(R.id.ll_permission).findViewWithTag(tag).findViewById(R.id.more_tv)).getText().toString();
  }

  @Test
  public void theChecklistFollowsGrantedAndDeniedStates() {
    PermissionAuthActivity activity = Robolectric.buildActivity(PermissionAuthActivity.class).setup().get();
    assertEquals("去设置", state(activity, "ll_auth_in_call"));

    activity.findViewById(R.id.ll_permission).findViewWithTag("ll_auth_in_call").performClick();
    shadowOf(Looper.getMainLooper()).idle();
    ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
    shadowOf(activity.getApplication()).grantPermissions(request.requestedPermissions);
    int[] granted = new int[request.requestedPermissions.length];
    Arrays.fill(granted, PackageManager.PERMISSION_GRANTED);
    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);

    assertEquals("已开启", state(activity, "ll_auth_in_call"));
    assertEquals("去设置", state(activity, "ll_auth_ring"));
  }
}
