package cn.app.dialer;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.reflect.Field;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;
import sun.misc.Unsafe;

/**
 * The host's part: each test's application starts as in a fresh process. Robolectric keeps classes loaded
 * between tests and gives each test new storage, so before the application is created the statics that hold on
 * to a former test are cleared: Glide's view-tag state (Glide lets an application set the tag id, as
 * SdkApplication does, only before its first image request) and the preferences the app and the MMKV stand-in
 * keep open.
 * It also opens java.io to the sandbox, as a JVM started with --add-opens java.base/java.io=ALL-UNNAMED: on Java 17
 * Robolectric's FileDescriptor interceptor, which every ParcelFileDescriptor.close passes (the media store's
 * streams), reads the private fields of java.io.FileDescriptor.
 */
public class FreshProcess implements TestEnvironmentLifecyclePlugin {
  static {
    try {
      Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
      theUnsafe.setAccessible(true);
      Unsafe unsafe = (Unsafe) theUnsafe.get(null);
      Field implLookup = MethodHandles.Lookup.class.getDeclaredField("IMPL_LOOKUP");
      MethodHandles.Lookup lookup = (MethodHandles.Lookup) unsafe.getObject(unsafe.staticFieldBase(implLookup), unsafe.staticFieldOffset(implLookup));
      lookup.findVirtual(Module.class, "implAddOpensToAllUnnamed", MethodType.methodType(void.class, String.class))
          .invokeExact(Object.class.getModule(), "java.io");
    } catch (Throwable e) {
      throw new ExceptionInInitializerError(e);
    }
  }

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
