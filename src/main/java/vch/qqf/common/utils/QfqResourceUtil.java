package vch.qqf.common.utils;

import android.content.Context;

/**
 * Looks up resources of the app's package by name.
 */
public class QfqResourceUtil {

    /**
     * The id of the mipmap with that name, or 0 when there is none.
     */
    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }
}
