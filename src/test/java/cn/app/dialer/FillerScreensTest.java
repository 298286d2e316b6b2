package cn.app.dialer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FillerScreensTest {
  @Test
  public void everyFillerScreenOpensWithItsLayout() throws Exception {
    PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
    int opened = 0;
    for (ActivityInfo info : pm.getPackageInfo("cn.app.dialer", PackageManager.GET_ACTIVITIES).activities) {
      if (!info.name.startsWith("junk")) continue;
      Class<? extends Activity> type = Class.forName(info.name).asSubclass(Activity.class);
      try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).setup()) {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        assertEquals(info.name, 1, content.getChildCount());
        assertTrue(info.name, content.getChildAt(0) instanceof FrameLayout);
      }
      opened++;
    }
    assertEquals(869, opened);
  }
}
