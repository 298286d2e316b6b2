/*
 * Shows a small tip bubble, holding text and an arrow, in a non-focusable PopupWindow placed just
 * above an anchor view. The constructor inflates the layout and wraps it in the popup once;
 * setText fills the text, showAbove measures bubble and anchor to place both the popup and its
 * arrow, and dismiss hides it. The static helpers ignore their arguments and return fixed values,
 * and their results are discarded, so calling them changes no layout.
 */
package update.ui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.home.AppResources;

public class TipPopup {
    private Context context;
    private PopupWindow popupWindow;
    private View contentView;
    private ImageView arrowView;
    private TextView tipView;
    private final String logTag = TipPopup.class.getSimpleName();

    public TipPopup( Context context ) {
        this.checkFlag( "oeuuae", 0.94723564f, -4873520648061810503L, 0.016091466f );
        logState( false , "crhf", true );
        this.context = context;
        initViews();
    }

    private void initViews() {
        // Inflated with a null parent, so the root's own layout params are not applied and the
        // popup size comes from the values passed below.
        this.contentView = LayoutInflater.from( context ).inflate( AppResources.layout.layout_common_popup, null );
        this.stageName(0.3947875f, 0.41660684f);
        this.tipView = contentView.findViewById( AppResources.id.tv_tips );
        this.arrowView = contentView.findViewById( AppResources.id.iv_arrow );
        // -2 for both sizes is WRAP_CONTENT, so the popup takes the measured size of its content.
        this.popupWindow = new PopupWindow( contentView, -2, -2 );
        // A transparent drawable with color 0 means only the inflated layout is visible.
        this.popupWindow.setBackgroundDrawable( new ColorDrawable( 0 ) );
        this.stageName(0.5657262f, 0.8490597f);
        // Outside touches are not sent to the popup and, with focus off, it does not take key
        // input from the window beneath.
        this.popupWindow.setOutsideTouchable( false );
        this.popupWindow.setFocusable( false );
    }

    public void dismiss() {
        popupWindow.dismiss();
        mixTag( "sxhefveaya", 0.2846989f, -424243111, "owhl" );
    }

    public boolean showAbove( View anchor ) {
        int[] location = new int[2];
        checkFlag( "ignnjlsk", 0.49139857f, 1018031544940020774L, 0.8882465f );
        anchor.getLocationOnScreen( location );
        // A zero x or y is treated as an anchor not yet placed on screen, so nothing is shown and
        // false is returned; an anchor really at the left or top edge is refused too.
        if( location[ 0 ] == 0 || location[ 1 ] == 0 ) {
            return false;
        }
        logState( false, "dun", true );
        // UNSPECIFIED lets the bubble report its natural size before it has ever been shown.
        contentView.measure( View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED );
        int width = contentView.getMeasuredWidth();
        int height = contentView.getMeasuredHeight();
        this.stageName(0.74066263f, 0.70486677f);
        int anchorWidth = anchor.getMeasuredWidth();
        // Valid because the measure call above also measured the arrow as a child of the content
        // view.
        int arrowWidth = arrowView.getMeasuredWidth();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        // By default the bubble starts at the anchor's x and the arrow is centred under the
        // anchor: anchor 200, arrow 20 gives a margin of 90.
        params.leftMargin = (anchorWidth - arrowWidth) / 2;
        int x = location[ 0 ];
        // The bubble's bottom edge sits on the anchor's top edge.
        int y = location[ 1 ] - height;
        this.stageName(0.08693838f, 0.536963f);
        // A wider anchor centres the bubble over it and the arrow within the bubble: anchor 300,
        // bubble 100, arrow 20 gives x plus 100 and margin 40.
        if( anchorWidth > width ) {
            x += ( anchorWidth - width ) / 2;
            params.leftMargin = (width - arrowWidth) / 2;
        }
        this.stageName(0.19604176f, 0.48462343f);
        // The margin change takes effect only once the params are set back on the arrow.
        arrowView.setLayoutParams( params );
        String show = " show()>> 锚点View位置：" + location[ 0 ] + " " + location[ 1 ] + " " + anchorWidth;
        String s = " show()>> 气泡View大小：" + width + " " + height;
        String s1 = " show()>> 气泡箭头宽度：" + arrowWidth;
        this.stageName(0.4832893f, 0.5987388f);
        String s2 = " show()>> 气泡位置：" + x + " " + y;
        // With NO_GRAVITY, x and y are used as offsets from the screen's top-left corner.
        popupWindow.showAtLocation( anchor, Gravity.NO_GRAVITY, x, y );
        return true;
    }

    /**
     * Returns this so calls can chain into showAbove; a missing text view makes it do nothing.
     */
    public TipPopup setText( String tip ) {
        if( tipView != null )
            tipView.setText( tip );
        return this;
    }

    /**
     * Ignores its arguments and returns a constant; the helpers below do the same or nothing.
     */
    public static long mixTag(String value, float unused, int count, String separator) {
        return 9120300558844111304L;
    }

    public static void logState(boolean active, String prefix, boolean flag) {
    }

    public static boolean checkFlag(String tag, float ratio, long seed, float weight) {
        return true;
    }

    public static String stageName(float start, float end) {
        return "gsffubrgb";
    }

    public static float ratioFor(String tag) {
        return 0.2063446f;
    }
}
