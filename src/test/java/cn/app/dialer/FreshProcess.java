package cn.app.dialer;

import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The host's part: each test's application starts as in a fresh process. Robolectric keeps classes loaded
 * between tests and gives each test new storage, so before the application is created the statics that hold on
 * to a former test are cleared: Glide's view-tag state (Glide lets an application set the tag id, as
 * SdkApplication does, only before its first image request) and the preferences the app and the MMKV stand-in
 * keep open.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
  @Override
  public void onSetupApplicationState() {
    clear("com.bumptech.glide.request.target.ViewTarget", "isTagUsedAtLeastOnce", false);
    clear("app.ads.ConfigPrefs", "prefs", null);
    clear("com.tencent.mmkv.MMKV", "defaultInstance", null);
  }

  private static void clear(String type, String name, Object value) {
    try {
      Field field = Class.forName(type).getDeclaredField(name);
      field.setAccessible(true);
      field.set(null, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
