/*
 * Inflates a network-error layout into this RelativeLayout and exposes its reload button, error
 * image and error title as public fields, so callers can attach the reload action and change the
 * picture or text. The static probe methods ignore their arguments and return fixed values.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import sdk.ad.core.AppResources;

public class NetworkErrorView extends RelativeLayout {

    public Button reloadButton;
    public ImageView errorImage;
    public TextView errorTitle;

    public NetworkErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        probeInt(0.42954308F, 1508321712, "rkprfw", -1983954496);
        // Because this view is passed as the root, the inflated layout is attached to it and the
        // returned view is this layout, so findViewById searches the new children.
        View view = LayoutInflater.from(context).inflate(AppResources.layout.qfq_view_network_err, this);
        reloadButton = view.findViewById(AppResources.id.reloadPageBtn);
        errorImage = view.findViewById(AppResources.id.qfq_net_error_img);
        errorTitle = view.findViewById(AppResources.id.qfq_net_error_title);
        probeLong(true, 8601994536307945496L, -703511684);
    }

    public static int probeInt(float f, int i, String s, int i1) {
        return -1279445248;
    }

    public static boolean probeBoolean(long l, int i, float f) {
        return false;
    }

    public static long probeLong(boolean z, long l, int i) {
        return 6929826718743507757L;
    }

    public static float probeFloat(String s, long l, long l1, float f) {
        return 0.31254917F;
    }
}
