package app.permission.settings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.home.AppResources;
import app.permission.settings.model.PermissionItem;
import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The privacy-permission screen: the list it is given, and a tap that opens the app's system settings. */
@RunWith(RobolectricTestRunner.class)
public class PermissionActivityTest {

  @Test
  public void listsTheItemsAndOpensTheAppSettings() {
    PermissionActivity.setItems(Arrays.asList(new PermissionItem("手机电话权限", "用于来电秀"), new PermissionItem("日历权限", "")));
    PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
    RecyclerView list = activity.findViewById(AppResources.id.rv_list);
    list.measure(0, 0);
    list.layout(0, 0, 1080, 1920);
    assertEquals(2, list.getChildCount());
    View row = list.getChildAt(0);
    assertEquals("手机电话权限", ((TextView) row.findViewById(AppResources.id.tv_title)).getText().toString());
    assertEquals("用于来电秀", ((TextView) row.findViewById(AppResources.id.tv_desc)).getText().toString());

    row.performClick();
    Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
    assertEquals("package:" + activity.getPackageName(), settings.getDataString());
  }

  @Test
  public void anEmptyListShowsTheBlankPage() {
    PermissionActivity.setItems(Collections.emptyList());
    PermissionActivity activity = Robolectric.buildActivity(PermissionActivity.class).setup().get();
    assertEquals(View.VISIBLE, activity.findViewById(AppResources.id.layout_blank).getVisibility());
    assertEquals(View.GONE, activity.findViewById(AppResources.id.rv_list).getVisibility());
  }
}
