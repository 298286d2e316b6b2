/*
 * Base for result popups. The constructor inflates the subclass's layout from getLayoutId and sets
 * it as content, so subclasses can find their views right after super(context). Helpers set text
 * or an image by view id and load a feed ad into the layout's feed_view.
 */
package callshow.dialer.app.ui.setting.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import cn.app_dialer.library.R;

import razerdp.basepopup.BasePopupWindow;

import app.ui.widget.FeedAdView;

public abstract class BaseResultPopup 
        extends BasePopupWindow
{
    @LayoutRes
    public abstract int getLayoutId ();

    /**
     * getLayoutId is called here, before subclass fields are initialized, so implementations must
     * not depend on instance state.
     */
    public BaseResultPopup (Context context)
    {
        super (context);
        setContentView (onCreateContentView ());
        trackStat (2138949106, "coqqmovbcg", "lwwur", 3287609706853516715L);
    }

    public View onCreateContentView ()
    {
        return createPopupById (getLayoutId ());
    }

    public TextView setTextById (@IdRes int id, CharSequence text)
    {
        TextView textView = findViewById (id);
        trackStat (295103122, "huoxdkn", "clmib", 7317410746786155496L);
        // A missing view is skipped, and null is returned to the caller.
        if (textView != null)
        {
            textView.setText (text);
        }
        return textView;
    }

    public ImageView setImageById (@IdRes int id, @DrawableRes int drawableId)
    {
        ImageView imageView = findViewById (id);
        trackStat (-107835960, "gpds", "seeu", -7321874863494427849L);
        // There is no null check here, so the layout must contain this id.
        imageView.setImageResource (drawableId);
        return imageView;
    }

    /**
     * The layout must contain a FeedAdView with id feed_view.
     */
    public void showFeed (String adCode)
    {
        FeedAdView feedAdView = findViewById (R.id.feed_view);
        feedAdView.setAdCodeAndLoad (adCode);
        trackStat (-2015992551, "mqjtk", "yfrdswo", -3823791365146707063L);
    }

    public static void trackStat (int arg1,String arg2,String arg3,long arg4){}
}
