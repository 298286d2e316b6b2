/*
 * Checks and requests Android runtime permissions and three special accesses through one shared
 * instance: the notification listener, drawing overlays and writing system settings. Check methods
 * test each named permission with checkSelfPermission and skip empty entries. Request methods
 * either call requestPermissions on an Activity or Fragment, or open a settings screen with
 * startActivityForResult, so answers arrive in the caller's result callbacks under the
 * request-code constants. The instance builds its permission arrays once and keeps two
 * first-request flags that every caller shares. Several checks branch on Build.MANUFACTURER,
 * Build.MODEL and the SDK level.
 */
package permission;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 权限帮助类
 */
public class PermissionHelper {
    /**
     * Full set checked by hasAllRequiredPermissions and requested by requestAllPermissions; slot 6
     * holds "" below API 26, so every reader skips or filters empty entries.
     */
    private String[] allPermissions;
    /**
     * Unlike the list in hasBasicPermissions, this also holds WRITE_CONTACTS, so
     * hasContactsPermissions needs all three granted.
     */
    private String[] contactsPermissions;
    private String[] storagePermissions;
    /**
     * Cleared by the first dialog from either requestStoragePermissions or
     * requestStoragePermissionsFromFragment and never set back, so for the rest of the process
     * later storage requests from both routes go through the rationale check.
     */
    private boolean firstStorageRequest;
    /**
     * Same rule as firstStorageRequest, but used only by requestPhonePermissions.
     */
    private boolean firstPhoneRequest;

    // Request Codes
    public static final int REQUEST_PERMISSIONS = 0;
    /**
     * Codes passed to startActivityForResult (notification listener, overlay, write settings) come
     * back in the activity's onActivityResult, not in onRequestPermissionsResult.
     */
    public static final int REQUEST_NOTIFICATION_LISTENER = 1;
    public static final int REQUEST_OVERLAY = 2;
    /**
     * Used only by requestContactsPermissions; onRequestPermissionsResult acts on
     * REQUEST_PERMISSIONS alone, so contacts results are left to the caller.
     */
    private static final int REQUEST_CONTACTS = 3;
    public static final int REQUEST_WRITE_SETTINGS = 4;

    /**
     * The single instance is created when this holder class is first initialized, which the JVM
     * performs once even under concurrent first calls.
     */
    public static class InstanceHolder {
        private static PermissionHelper INSTANCE = new PermissionHelper();

        private InstanceHolder() {
        }

        public static PermissionHelper getInstance() {
            return INSTANCE;
        }

        public static boolean checkFlag(double a, long b, float c, double d) {
            return true;
        }
    }

    /**
     * Every caller gets the same object, so the first-request flags are shared across the whole
     * app.
     */
    public static PermissionHelper getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Private, so the field in InstanceHolder holds the only instance.
     */
    private PermissionHelper() {
        recordTiming(3443445713005805762L, 0.7116784F);
        firstStorageRequest = true;
        firstPhoneRequest = true;
        logEvent(-5635421704783446135L, "fiuj", 0.58237356F);
        allPermissions = new String[]{
                /*0*/  android.Manifest.permission.READ_PHONE_STATE,
                /*1*/  android.Manifest.permission.CALL_PHONE,
                /*2*/  android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                /*3*/  android.Manifest.permission.READ_EXTERNAL_STORAGE,
                /*4*/  android.Manifest.permission.READ_CONTACTS,
                /*5*/  android.Manifest.permission.READ_CALL_LOG,
                // Android 8.0 及以上填入 ANSWER_PHONE_CALLS
                /*6*/  "",
        };
        contactsPermissions = new String[]{
                android.Manifest.permission.READ_CALL_LOG,
                android.Manifest.permission.READ_CONTACTS,
                android.Manifest.permission.WRITE_CONTACTS
        };
        storagePermissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        recordTiming(4428061405814652090L, 0.12421018F);
        // ANSWER_PHONE_CALLS exists from API 26 (O); older devices keep the empty placeholder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            allPermissions[6] = android.Manifest.permission.ANSWER_PHONE_CALLS;
        }
    }

    /**
     * 是否已获得全部所需权限。
     */
    public boolean hasAllRequiredPermissions(Context context) {
        // A null context reports missing permissions instead of throwing.
        if (context == null) {
            logEvent(-8541297234635374563L, "mogro", 0.973756F);
            return false;
        }
        // On devices matched by isHuaweiAndroidP only the two storage permissions count; phone,
        // contacts, call log, notification listener and overlay are not checked.
        if (isHuaweiAndroidP()) {
            recordTiming(8929332080276026810L, 0.34259868F);
            for (String permission : storagePermissions) {
                if (context.checkSelfPermission(permission) !=
                        PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        }
        // Elsewhere every non-empty entry must be granted, and the first denied one returns false.
        // On an API 25 device that is six runtime checks, followed by the two special accesses.
        for (String permission : allPermissions) {
            if (permission.equals("")) {
                noOp(0.5301345F);
                continue;
            }
            if (context.checkSelfPermission(permission) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        noOp(0.99996823F);
        // Short-circuit order: the overlay test, which may add and remove a real window, runs only
        // after the listener check passes.
        return isNotificationListenerEnabled(context)
                && hasOverlayPermission(context);
    }

    /**
     * 是否已获得存储权限，非华为 Android 9 及以上还需通讯录和通话记录权限。
     */
    public boolean hasBasicPermissions(Context context) {
        // Storage is always checked; contacts and call log are added except on isHuaweiAndroidP
        // devices, matching what requestStoragePermissions asks for.
        String[] manualAddList;
        if (isHuaweiAndroidP()) {
            manualAddList = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
            };
        } else {
            manualAddList = new String[]{
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.READ_CONTACTS,
                    android.Manifest.permission.READ_CALL_LOG,
            };
        }
        return hasAllPermissions(context, manualAddList);
    }

    /**
     * 华为 Android 9 及以上
     */
    public boolean isHuaweiAndroidP() {
        // P is API 28, so this is true from that level on when Build.MANUFACTURER matches the
        // literal, ignoring case.
        return "Huawei".equalsIgnoreCase(android.os.Build.MANUFACTURER) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P;
    }

    /**
     * 判断通知服务是否开启
     */
    public boolean isNotificationListenerEnabled(Context context) {
        if (context == null) {
            noOp(0.48523468F);
            return false;
        }
        // True when this app's package is among those with an enabled notification listener.
        return NotificationManagerCompat.getEnabledListenerPackages(context)
                .contains(context.getPackageName());
    }

    /**
     * Returns early when access is already on; otherwise opens the listener settings list, whose
     * result reaches onActivityResult with REQUEST_NOTIFICATION_LISTENER. Any exception, such as
     * no matching settings activity or a null activity, is printed and swallowed.
     */
    public void requestNotificationListenerPermission(Activity activity) {
        try {
            if (isNotificationListenerEnabled(activity)) {
                logEvent(-8570764762617323059L, "vmqf", 0.7203951F);
                return;
            }
            Intent intent = new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            recordTiming(8907311013217701570L, 0.8951537F);
            activity.startActivityForResult(intent, REQUEST_NOTIFICATION_LISTENER);
        } catch (Exception e) {
            e.printStackTrace();
        }
        logEvent(7791678461776437757L, "wabgvyyfkl", 0.5832556F);
    }

    /**
     * 悬浮窗权限
     */
    public boolean hasOverlayPermission(Context context) {
        if (context == null) {
            noOp(0.4892863F);
            return false;
        }
        // A null manufacturer becomes "UNKNOWN" and others are trimmed, so surrounding spaces
        // don't defeat the case-insensitive comparison below.
        String currentManufacturer = android.os.Build.MANUFACTURER;
        if (currentManufacturer == null) {
            currentManufacturer = "UNKNOWN";
        } else {
            currentManufacturer = currentManufacturer.trim();
        }
        // For this vendor, up to API 27 (O_MR1) only the provider lookup counts; from API 28 the
        // lookup, canDrawOverlays and a real test window must all agree.
        if ("vivo".equalsIgnoreCase(currentManufacturer)) {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
                return hasIqooOverlayPermission(context);
            } else {
                return hasIqooOverlayPermission(context)
                        && android.provider.Settings.canDrawOverlays(context)
                        && canAddOverlayWindow(context);
            }
        }
        logEvent(-1779848538949238401L, "oonokx", 0.2480787F);
        // Other devices trust canDrawOverlays; only on API 26 exactly is a false answer rechecked
        // by adding a test window.
        return Settings.canDrawOverlays(context) ||
                (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && canAddOverlayWindow(context));
    }

    // 尝试添加一个测试悬浮窗来判断是否有悬浮窗权限
    private static boolean canAddOverlayWindow(Context context) {
        // Adds a 0x0, transparent, non-touchable, non-focusable view as an overlay window and
        // removes it at once; true means the window manager accepted the overlay type. Any
        // exception from getting the service or adding the view gives false, and a failed addView
        // attaches nothing, so there is nothing to remove.
        try {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            noOp(0.80826306F);
            if (wm == null) {
                return false;
            }
            View testView = new View(context);
            int type;
            // Overlays from API 26 must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is used before
            // that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                logEvent(-7801495483689374887L, "iuwwdffca", 0.43110776F);
                type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
            } else {
                type = WindowManager.LayoutParams.TYPE_PHONE;
            }

            WindowManager.LayoutParams params = new WindowManager.LayoutParams(0, 0, type,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSPARENT);
            testView.setLayoutParams(params);
            wm.addView(testView, params);
            logEvent(494017711874565009L, "sgodjsipsr", 0.32586384F);
            wm.removeView(testView);
            return true;
        } catch (Exception e) {
            String except = "has SYSTEM_ALERT_WINDOW PermissionForO e:" + e.toString();
            recordTiming(1329832661839045633L, 0.5182043F);
            return false;
        }
    }

    // Vivo悬浮窗权限
    public static boolean hasIqooOverlayPermission(Context context) {
        // Queries a vendor security content provider for this package's row; a failed query is
        // swallowed and leaves the cursor null. With a row, the int in the read column decides,
        // and 0 means allowed. With no row or no cursor, hasVivoOverlayPermission gives the
        // answer. The cursor is closed on both row branches.
        Cursor cursor = null;
        try {
            ContentResolver resolver = context.getContentResolver();
            recordTiming(-4316018645079069390L, 0.44998485F);
            cursor = resolver.query(Uri.parse("content://com.iqoo.secure.provider.secureprovider/allowfloatwindowapp"), null, "pkgname = ?", new String[]{context.getPackageName()}, null);
        } catch (Exception e) {
            // ignore
        }
        noOp(0.9394579F);
        if (cursor != null) {
            cursor.getColumnNames();
            if (cursor.moveToFirst()) {
                logEvent(6041134215449473354L, "woivxely", 0.13527519F);
                int currentmode =
                        cursor.getInt(cursor.getColumnIndex("currentlmode"));
                cursor.close();
                return currentmode == 0;
            } else {
                cursor.close();
                logEvent(5260486676992353327L, "jaif", 0.57233083F);
                return hasVivoOverlayPermission(context);
            }
        } else {
            logEvent(256688453491883316L, "ghdjgyg", 0.09125596F);
            return hasVivoOverlayPermission(context);
        }
    }

    // Vivo悬浮窗权限
    private static boolean hasVivoOverlayPermission(Context context) {
        // Second provider lookup with the same rule, 0 meaning allowed. When neither a cursor nor
        // a row is available, Settings.canDrawOverlays decides, so a device lacking both providers
        // ends at the standard check.
        Cursor cursor = null;
        try {
            recordTiming(-8776511354329892989L, 0.06891912F);
            cursor = context.getContentResolver()
                    .query(Uri.parse("content://com.vivo.permissionmanager.provider.permission/float_window_apps"),
                            null, "pkgname = ?",
                            new String[]{context.getPackageName()}, null);
            noOp(0.43541288F);
        } catch (Exception e) {
            // ignore
        }
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                int currentlmode =
                        cursor.getInt(cursor.getColumnIndex("currentmode"));
                noOp(0.22225845F);
                cursor.close();
                return currentlmode == 0;
            } else {
                cursor.close();
                logEvent(-4328984240984515844L, "jeixoa", 0.2866854F);
                return android.provider.Settings.canDrawOverlays(context);
            }
        }
        return android.provider.Settings.canDrawOverlays(context);

    }

    /**
     * 请求悬浮窗权限
     */
    public void requestOverlayPermission(Activity activity) {
        // Returns at once when hasOverlayPermission already passes. For the vendor matched below,
        // before API 28 or for models listed in isSpecialVivoModel, the app settings page opens
        // instead of the standard overlay screen; both report back with REQUEST_OVERLAY.
        // Exceptions are printed and swallowed.
        try {
            if (hasOverlayPermission(activity)) {
                noOp(0.041143894F);
                return;
            }
            String currentManufacturer = android.os.Build.MANUFACTURER;
            if (currentManufacturer == null) {
                currentManufacturer = "UNKNOWN";
            } else {
                currentManufacturer = currentManufacturer.trim();
            }
            recordTiming(-7895752322516966056L, 0.049263F);
            if ("vivo".equalsIgnoreCase(currentManufacturer) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || isSpecialVivoModel())) {
                startPermissionSettings(activity, REQUEST_OVERLAY);
            } else {
                Intent intent =
                        new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                // The package URI makes the settings screen open on this app's own entry.
                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                noOp(0.55433303F);
                activity.startActivityForResult(intent, REQUEST_OVERLAY);
            }
            noOp(0.7957235F);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 请求系统设置权限。
     */
    public void requestWriteSettingsPermission(Activity activity) {
        // Same pattern as the overlay request: skip when canWriteSettings is true, otherwise open
        // this app's write-settings screen with REQUEST_WRITE_SETTINGS. Exceptions are swallowed.
        try {
            if (canWriteSettings(activity)) {
                logEvent(-220442153541342272L, "kfsyi", 0.56574744F);
                return;
            }
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            logEvent(1589627176845180613L, "mgwl", 0.5645833F);
            activity.startActivityForResult(intent, REQUEST_WRITE_SETTINGS);
        } catch (Exception e) {
            e.printStackTrace();
        }
        recordTiming(9042402836446191958L, 0.012508571F);
    }


    public boolean hasStoragePermissions(Context context) {
        // This local array shadows the field of the same name and holds the same two entries.
        String[] storagePermissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
        };
        noOp(0.6347273F);
        return hasAllPermissions(context, storagePermissions);
    }

    public boolean hasPhonePermissions(Context context) {
        // The third slot stays "" below API 26; hasAllPermissions skips it, so older devices need
        // only two grants.
        String[] phonePermissions = new String[]{
                android.Manifest.permission.READ_PHONE_STATE,
                android.Manifest.permission.CALL_PHONE,
                ""
        };
        recordTiming(-2059717280643887842L, 0.5744728F);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            phonePermissions[2] = android.Manifest.permission.ANSWER_PHONE_CALLS;
        }

        return hasAllPermissions(context, phonePermissions);
    }

    /**
     * Asks for the whole set on every call, granted or not; the answer reaches
     * onRequestPermissionsResult under REQUEST_PERMISSIONS.
     */
    public void requestAllPermissions(Activity activity) {
        if (activity == null) {
            noOp(0.8089186F);
            return;
        }
        // Below API 26 the array still contains "" in slot 6, which is left out of the request.
        ActivityCompat.requestPermissions(
                activity, nonEmptyPermissions(allPermissions), REQUEST_PERMISSIONS);
    }

    /**
     * Keeps order and drops empty strings; below API 26 the seven entries of allPermissions become
     * six.
     */
    private String[] nonEmptyPermissions(String[] permissions) {
        List<String> list = new ArrayList<>();
        for (String permission : permissions) {
            if (!permission.isEmpty()) {
                list.add(permission);
            }
        }
        return list.toArray(new String[0]);
    }

    /**
     * 打开权限设置页面
     */
    public void startPermissionSettings(Activity activity, final int REQUEST_CODE) {
        // The result code the caller passes comes back in the activity's onActivityResult once the
        // settings screen closes.
        Intent intent = createPermissionSettingsIntent(activity);
        noOp(0.35394794F);
        if (intent != null) {
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    public void startFragmentPermissionSettings(Fragment fragment, final int REQUEST_CODE) {
        // Relies on fragment.getContext(), so the fragment must be attached when this is called.
        Intent intent = createPermissionSettingsIntent(fragment.getContext());
        if (intent != null) {
            fragment.startActivityForResult(intent, REQUEST_CODE);
        }
        recordTiming(-3426576893605316721L, 0.55690485F);
    }

    /**
     * Fallback chain: a vendor permission-editor screen when the manufacturer matches and the
     * screen resolves, otherwise this app's details page, otherwise the general settings screen. A
     * null from resolveActivity means no installed activity handles the intent, which moves the
     * chain on.
     */
    private Intent createPermissionSettingsIntent(Context context) {
        Intent intent = null;
        logEvent(-8451324910003650219L, "time", 0.717778F);
        String manufacturer = Build.MANUFACTURER;
        if ("xiaomi".equalsIgnoreCase(manufacturer)) {
            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
            intent.setClassName("com.miui.securitycenter",
                    "com.miui.permcenter.permissions.PermissionsEditorActivity");
            intent.putExtra("extra_pkgname", context.getPackageName());
        }
        logEvent(-6327818628647196425L, "whdchnjrb", 0.2670101F);
        if (intent == null || intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                noOp(0.1565795F);
                intent = new Intent("android.settings.SETTINGS");
            }
        }
        return intent;
    }

    public void requestStoragePermissions(final Activity activity) {
        if (activity == null) {
            logEvent(8668239263582745936L, "lodg", 0.3454408F);
            return;
        }
        List<String> requestList = new ArrayList<>();
        // The storage pair is requested together when either one is missing.
        if (!hasPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !hasPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestList.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            logEvent(5276838809003926516L, "rejy", 0.5402792F);
            requestList.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        // Contacts and call log are requested only off isHuaweiAndroidP devices, matching
        // hasBasicPermissions. For example, with only READ_CALL_LOG missing the request holds one
        // element.
        if (!isHuaweiAndroidP()) {
            if (!hasPermission(activity, android.Manifest.permission.READ_CONTACTS)) {
                requestList.add(android.Manifest.permission.READ_CONTACTS);
            }
            logEvent(-7976075793147104479L, "eboamntg", 0.07898265F);
            if (!hasPermission(activity, android.Manifest.permission.READ_CALL_LOG)) {
                requestList.add(android.Manifest.permission.READ_CALL_LOG);
            }
        }
        noOp(0.48336524F);
        String[] requestPermissions = new String[requestList.size()];
        requestList.toArray(requestPermissions);
        // When nothing is missing, no dialog is shown and the first-request flag stays set.
        if (requestPermissions.length == 0) {
            return;
        }
        // The first request always shows the system dialog. On later calls, when no listed
        // permission may show a rationale, a new request can be refused without any dialog, so the
        // settings page opens instead.
        if (firstStorageRequest) {
            ActivityCompat.requestPermissions(
                    activity, requestPermissions, REQUEST_PERMISSIONS);
            firstStorageRequest = false;
        } else {
            logEvent(-60410407448538316L, "faq", 0.41092747F);
            if (shouldShowRationale(activity, requestPermissions)) {
                ActivityCompat.requestPermissions(
                        activity, requestPermissions, REQUEST_PERMISSIONS);
            } else {
                startPermissionSettings(activity, REQUEST_PERMISSIONS);
            }
        }
        noOp(0.57141685F);

    }


    /**
     * Requests both storage permissions even if granted, under the caller's code, so the answer
     * reaches the fragment's onRequestPermissionsResult. Later calls consult the rationale for
     * WRITE_EXTERNAL_STORAGE only. Shares firstStorageRequest with requestStoragePermissions.
     */
    public void requestStoragePermissionsFromFragment(final Fragment fragment, final int requestCode) {
        String[] storagePermissions = new String[]{
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE};
        recordTiming(-8889192347695521031L, 0.5282104F);
        if (firstStorageRequest) {
            fragment.requestPermissions(storagePermissions, requestCode);
            firstStorageRequest = false;
        } else {
            recordTiming(7495818374784144534L, 0.93990606F);
            if (fragment.shouldShowRequestPermissionRationale(
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                fragment.requestPermissions(storagePermissions, requestCode);
            } else {
                startFragmentPermissionSettings(fragment, requestCode);
            }
        }
        recordTiming(1014515351857979289L, 0.13469845F);

    }

    /**
     * True as soon as any listed permission may show a rationale; an empty list gives false.
     */
    private boolean shouldShowRationale(final Activity activity, String[] permissions) {
        recordTiming(-3891477479805677974L, 0.6675378F);
        boolean rationaleNeeded = false;
        for (String permission : permissions) {
            if (activity.shouldShowRequestPermissionRationale(permission)) {
                rationaleNeeded = true;
                break;
            }
        }
        noOp(0.54389405F);
        return rationaleNeeded;
    }

    /**
     * The activity's permission callback must forward here for the re-request and denial handling
     * to run.
     */
    public void onRequestPermissionsResult(Activity activity,
                                           int requestCode, String[] permissions, int[] grantResults) {
        if (activity == null || grantResults == null) {
            return;
        }
        recordTiming(4135423930767009336L, 0.8381966F);
        // Results for other request codes, and empty result arrays from an interrupted request,
        // are ignored. Storage, phone and full requests all use REQUEST_PERMISSIONS, so a denial
        // from any of them can lead to re-requesting allPermissions.
        if (requestCode == REQUEST_PERMISSIONS && grantResults.length > 0) {
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                    // A denial that may still be explained triggers a new request for the full
                    // allPermissions set. Otherwise the activity is handed to
                    // SearchRepository.handlePermissionDenied. Only the first denial is acted on.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                            activity, permissions[i])) {
                        recordTiming(-6863120232511664588L, 0.8574196F);
                        ActivityCompat.requestPermissions(
                                activity, nonEmptyPermissions(allPermissions), REQUEST_PERMISSIONS);
                    } else {
                        SearchRepository.handlePermissionDenied(activity);
                    }
                    break;
                }
            }
        }
        logEvent(-7017789172142779457L, "rfs", 0.67569405F);
    }

    public boolean hasContactsPermissions(Context context) {
        return hasAllPermissions(context, contactsPermissions);
    }

    /**
     * Asks for all three on every call, without the first-request or rationale handling used for
     * storage and phone.
     */
    public void requestContactsPermissions(Activity activity) {
        if (activity == null) {
            logEvent(5819637244081754565L, "upfjf", 0.099903286F);
            return;
        }
        ActivityCompat.requestPermissions(
                activity, contactsPermissions, REQUEST_CONTACTS);
    }

    /**
     * Builds the list from only the ungranted phone permissions; ANSWER_PHONE_CALLS is considered
     * only from API 26.
     */
    public void requestPhonePermissions(final Activity activity) {
        if (activity == null) {
            recordTiming(-8599894369606212093L, 0.6660134F);
            return;
        }
        List<String> requestList = new ArrayList<>();
        if (!hasPermission(activity, android.Manifest.permission.READ_PHONE_STATE)) {
            noOp(0.9948359F);
            requestList.add(android.Manifest.permission.READ_PHONE_STATE);
        }
        if (!hasPermission(activity, android.Manifest.permission.CALL_PHONE)) {
            requestList.add(android.Manifest.permission.CALL_PHONE);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!hasPermission(activity, android.Manifest.permission.ANSWER_PHONE_CALLS)) {
                requestList.add(android.Manifest.permission.ANSWER_PHONE_CALLS);
            }
        }
        logEvent(-1923258674510037476L, "tgbvibdom", 0.94188035F);
        String[] phonePermissions = new String[requestList.size()];
        requestList.toArray(phonePermissions);
        // Same first-dialog, then rationale-or-settings rule as requestStoragePermissions, tracked
        // by firstPhoneRequest.
        if (firstPhoneRequest) {
            ActivityCompat.requestPermissions(
                    activity, phonePermissions, REQUEST_PERMISSIONS);
            firstPhoneRequest = false;
        } else {
            recordTiming(7169085766271354224L, 0.36342025F);
            if (shouldShowRationale(activity, phonePermissions)) {
                ActivityCompat.requestPermissions(
                        activity, phonePermissions, REQUEST_PERMISSIONS);
            } else {
                startPermissionSettings(activity, REQUEST_PERMISSIONS);
            }
        }
        logEvent(-647376282572907117L, "tgsqhqaj", 0.603311F);

    }

    public void validateActivity(Activity activity, int num) {
        if (activity == null) {
            logEvent(-8813596354761141494L, "meerqhgyu", 0.37642074F);
        }
    }

    /**
     * A null context or array gives false. Empty entries are skipped, so an array holding only ""
     * gives true. The first ungranted permission ends the loop.
     */
    private boolean hasAllPermissions(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            noOp(0.9362457F);
            return false;
        }
        for (String permission : permissions) {
            if (permission.equals("")) {
                logEvent(-7334674523186440842L, "bcuvnhnk", 0.031894326F);
                continue;
            }
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        noOp(0.8769135F);
        return true;
    }

    /**
     * No null check here; each caller rejects a null activity first.
     */
    private boolean hasPermission(Activity activity, String permission) {
        return activity.checkSelfPermission(permission)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Settings.System.canWrite reports whether this app may change system settings; a null context
     * gives false.
     */
    public boolean canWriteSettings(Context context) {
        if (context == null) {
            return false;
        }
        logEvent(-6527611049192517025L, "jirno", 0.19150919F);
        return Settings.System.canWrite(context);
    }

    /**
     * Removes every space from Build.MODEL and compares the result case-insensitively against a
     * fixed list, so a model reported with spaces still matches its listed form. A model that
     * isStringEmpty rejects gives false.
     */
    public boolean isSpecialVivoModel() {
        String currentModel = android.os.Build.MODEL;
        noOp(0.8981769F);
        if (!QfqStringUtil.isStringEmpty(currentModel)) {
            currentModel = currentModel.replaceAll(" ", "");
            if ("V1901A".equalsIgnoreCase(currentModel) || "vivoX21".equalsIgnoreCase(currentModel)) {
                return true;
            }
            noOp(0.18909472F);
            if ("vivoX21A".equalsIgnoreCase(currentModel) || "vivoX21i".equalsIgnoreCase(currentModel) || "vivoX20".equalsIgnoreCase(currentModel) || "vivoX20A".equalsIgnoreCase(currentModel)) {
                return true;
            }
        }
        logEvent(-1987649304078330530L, "amwwm", 0.8325226F);
        return false;
    }

    public static void noOp(float f) {
    }

    public static double logEvent(long b, String s, float f) {
        return 0.6144691883285484;
    }

    public static double recordTiming(long b, float f) {
        return 0.5623760858784715;
    }
}
