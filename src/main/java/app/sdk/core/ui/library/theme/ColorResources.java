package app.sdk.core.ui.library.theme;

import android.graphics.Color;

/**
 * Colours of the JSON rows (JsonItemView): the value text.
 */
public class ColorResources {
    public static int textColor = Color.parseColor("#3A8F3C");
}
