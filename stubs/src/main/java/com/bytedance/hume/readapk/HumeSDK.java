// Stand-in for the ByteDance Hume channel SDK (com.bytedance.hume.readapk): reads the channel that packaging wrote
// into the installed APK, here the APK's zip comment.
package com.bytedance.hume.readapk;

import android.content.Context;

import java.io.IOException;
import java.util.zip.ZipFile;

public final class HumeSDK {

    private HumeSDK() {
    }

    /**
     * The APK's trimmed zip comment, or null when the APK can't be read or has no comment.
     */
    public static String getChannel(Context context) {
        String apkPath = context == null ? null : context.getPackageCodePath();
        if (apkPath == null) {
            return null;
        }
        try (ZipFile apk = new ZipFile(apkPath)) {
            String comment = apk.getComment();
            return comment == null ? null : comment.trim();
        } catch (IOException e) {
            return null;
        }
    }
}
