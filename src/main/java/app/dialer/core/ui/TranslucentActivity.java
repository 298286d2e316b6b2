package app.dialer.core.ui;

/**
 * Marks an activity with a translucent window, which BaseActivity2 leaves unlocked to portrait on
 * Android 8.0/8.1.
 */
public interface TranslucentActivity {
}
