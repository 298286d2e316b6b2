package app.window;

import android.os.Build;
import android.view.Window;

import app.statusbar.RomChecker;
import app.statusbar2.StatusBarHelper;
import cutout.NoopCutoutProvider;
import cutout.OppoCutoutProvider;
import cutout.PieCutoutProvider;
import cutout.ResourceCutoutProvider;

/**
 * 刘海屏（挖孔屏）信息的入口：按系统版本与厂商选一个 cutout 实现，之后都交给它。
 * Android P 起用系统 DisplayCutout；O 起 Oppo 读系统特性、Samsung 读系统资源；其余视为无刘海。
 */
public class WindowInsetsHelper {

    private static final WindowInsetsHelper instance = new WindowInsetsHelper();

    private final StatusBarHelper provider;

    private WindowInsetsHelper() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            provider = new PieCutoutProvider();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && RomChecker.getInstance().isOppo()) {
            provider = new OppoCutoutProvider();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && RomChecker.getInstance().isSamsung()) {
            provider = new ResourceCutoutProvider();
        } else {
            provider = new NoopCutoutProvider();
        }
    }

    public static WindowInsetsHelper getInstance() {
        return instance;
    }

    public boolean hasCutout(Window window) {
        return provider.needsCompensation(window);
    }

    public int getCutoutHeight(Window window) {
        return provider.getTopInset(window);
    }

    public int getStatusBarHeight(Window window) {
        return provider.getStatusBarHeight(window);
    }
}
