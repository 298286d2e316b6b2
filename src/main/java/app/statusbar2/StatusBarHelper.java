/*
 * Contract for moving an Activity between full-screen, immersive and normal status bar modes, with
 * results sent through Callback, plus queries for status bar height, top inset and whether a
 * window needs compensation. isSupported returns false for every input.
 */
package app.statusbar2;

import android.app.Activity;
import android.view.Window;

public interface StatusBarHelper {

   void enterFullScreen(Activity activity, Callback callback);
   void exitFullScreen(Activity activity, Callback callback);
   void clearFullScreen(Activity activity);
   void enterImmersive(Activity activity, Callback callback);
   void exitImmersive(Activity activity, Callback callback);
   void enterStickyImmersive(Activity activity, Callback callback);
    int getStatusBarHeight(Window window);
    int getTopInset(Window window);
    boolean needsCompensation(Window window);

    static boolean isSupported(boolean ignoreNight, long size, boolean everMockLogin, String folder) {
        return false;
    }


}
