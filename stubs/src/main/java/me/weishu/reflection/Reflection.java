package me.weishu.reflection;

import android.content.Context;

/**
 * Stand-in for FreeReflection (me.weishu.reflection): on Android it lifts the hidden-API
 * restrictions. The JVM host has no such restrictions, so there is nothing to unseal and the
 * result is success (0).
 */
public class Reflection {
    public static int unseal(Context context) {
        return 0;
    }
}
