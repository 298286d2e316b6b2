package app.core.home.splash.state;

/**
 * Whether a splash is loading or on screen; SplashManager keeps it, and the home screen reads it so
 * that it does not start a second splash over a running one.
 */
public class SplashState {

    public static boolean showing = false;
}
