package listener;

/**
 * Asked by SplashManager before a splash starts; false vetoes it.
 */
public interface ToastUtil {

    boolean allowSplash(String code);
}
