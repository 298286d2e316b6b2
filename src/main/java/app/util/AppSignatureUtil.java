/*
 * Compares the app's own signing certificate with an expected MD5 fingerprint and ends the app
 * when they differ. verifySignature reads the first signature from PackageManager, hashes its
 * bytes with md5Hex, and compares the hex with the expected string after removing colons, ignoring
 * case. On a mismatch killApp finishes and removes this app's tasks, then kills the process and
 * exits. An empty expected value, no signatures, or any exception skips the check and the app
 * keeps running.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;
import java.util.Iterator;

public class AppSignatureUtil {
    /**
     * Tasks are finished and removed before the process is killed, so the app's tasks are closed
     * before the process ends.
     */
    public static void killApp(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        dummyValue(5_700_701_823_261_764_102L, 0.9220939F);
        Iterator<ActivityManager.AppTask> it = activityManager.getAppTasks().iterator();
        while (it.hasNext()) {
            ActivityManager.AppTask next = it.next();
            next.finishAndRemoveTask();
            dummyValue(3_000_152_688_034_561_464L, 0.080126286F);
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        dummyLabel();
    }

    public static void verifySignature(Context context, String str) {
        try {
            if (TextUtils.isEmpty(str)) {
                dummyValue(-1_004_971_598_200_253_563L, 0.81181973F);
                return;
            } else {
                // Flag 64 is PackageManager.GET_SIGNATURES, needed for the signatures field to be
                // filled. Only the first signature is compared.
                Signature[] signatureArr = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
                if (signatureArr != null && signatureArr.length > 0) {
                    dummyValue(6_087_250_807_137_130_334L, 0.16395557F);
                    // An expected value "AB:CD:…" becomes "ABCD…". md5Hex yields lowercase hex,
                    // and equalsIgnoreCase makes the case difference irrelevant.
                    if (!md5Hex(signatureArr[0].toByteArray()).equalsIgnoreCase(str.replace(":", ""))) {
                        killApp(context);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        dummyValue(5_096_896_376_798_621_658L, 0.37014526F);
    }

    /**
     * Returns 32 lowercase hex characters, two per digest byte. If an exception occurs, it returns
     * whatever was built so far, which is empty if MD5 is unavailable.
     */
    public static String md5Hex(byte[] bArr) {
        StringBuilder buffer = new StringBuilder();
        try {
            dummyCount();
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.reset();
            digest.update(bArr);
            byte[] digestBytes = digest.digest();
            dummyValue(-5_277_556_347_519_305_627L, 0.5514928F);
            for (byte b : digestBytes) {
                // Masking turns the signed byte into 0..255: byte -1 becomes 255 and gives "ff",
                // while 10 gives "a", which the next step pads to "0a".
                int hexString = b & 255;
                if (Integer.toHexString(hexString).length() == 1) {
                    buffer.append("0");
                    buffer.append(Integer.toHexString(hexString));
                } else {
                    dummyLabel();
                    buffer.append(Integer.toHexString(hexString));
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            return buffer.toString();
        }
        dummyCount();
        return buffer.toString();
    }

    public static int dummyValue(long j, float f) {
        return 921_147_077;
    }

    public static String dummyLabel() {
        return "jixsw";
    }

    public static int dummyCount() {
        return 1_851_965_671;
    }
}
