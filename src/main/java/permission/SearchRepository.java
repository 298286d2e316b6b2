package permission;

import android.app.Activity;

/**
 * What follows a permission that was denied for good (no rationale to show any more): the user is
 * taken to the permission settings, where it can still be granted.
 */
public class SearchRepository {

    public static void handlePermissionDenied(Activity activity) {
        PermissionHelper.getInstance().startPermissionSettings(activity, PermissionHelper.REQUEST_PERMISSIONS);
    }
}
