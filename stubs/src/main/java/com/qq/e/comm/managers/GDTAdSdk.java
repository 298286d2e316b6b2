// Stand-in for GDT (Tencent ad SDK): start-up (nothing to set up in the stand-in).
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    public static void init(Context context, String appId) {
    }
}
