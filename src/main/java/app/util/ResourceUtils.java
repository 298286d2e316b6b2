package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * 按名称取 mipmap 资源。
 */
public class ResourceUtils {

    public static int getMipmapId(Context context, String name) {
        return context.getResources().getIdentifier(name, "mipmap", context.getPackageName());
    }

    public static Bitmap getLargeIcon(Context context, String name) {
        return BitmapFactory.decodeResource(context.getResources(), getMipmapId(context, name));
    }
}
