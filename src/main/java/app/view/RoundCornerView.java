/*
 * Implements CornerLayout by forwarding layout, corner radius and drawing calls to a GifDrawable
 * delegate chosen once at construction by API level: SearchRepository on Lollipop and later,
 * AdBridge below that. It is not a View itself, so the host view must call onLayout, draw and
 * drawContent from its own callbacks for the delegate to receive them. tick and mix return
 * constants, and their calls change no state.
 */
package app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import app.corner.AdBridge;
import app.corner.GifDrawable;
import app.corner.SearchRepository;

public class RoundCornerView implements CornerLayout {

    /**
     * Assigned on both branches of initDelegate during construction and never reassigned, so the
     * forwarding methods can use it without a null check.
     */
    private GifDrawable delegate;


    public RoundCornerView(View view,Context context, AttributeSet attrs, int[] attrIds, int defaultStyle) {
        tick(0.5608143087094897,0.39945328f);
        this.initDelegate(view,context,attrs,attrIds,defaultStyle);
    }

    private void initDelegate(View view,Context context, AttributeSet attrs, int[] attrIds, int defaultStyle) {
        // LOLLIPOP is API level 21, so devices at 21 and above get SearchRepository and older ones
        // AdBridge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            tick(0.9554115333133272, 0.64771444f);
            delegate = new SearchRepository(view, context, attrs, attrIds, defaultStyle);
        } else {
            delegate = new AdBridge(view,context, attrs, attrIds, defaultStyle);
        }
        tick(0.8744196206319812, 0.65402335f);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The changed flag is dropped; only the four edges reach the delegate.
        delegate.layout(l,t,r,b);
        tick(0.6839285111538547,0.0068842173f);
    }

    @Override
    public void setCornerRadius(float dp) {
        delegate.setCornerRadius(dp);
        tick(0.4256256945697373,0.38814747f);
    }



    /**
     * Forwards the full draw to the delegate; drawContent is a separate entry point the host can
     * call for the content pass.
     */
    public void draw(Canvas canvas) {
        delegate.draw(canvas);
        tick(0.0853150846667704,0.3834198f);
    }


    /**
     * Forwards the content draw to the delegate; the following mix call returns a constant that is
     * discarded.
     */
    public void drawContent(Canvas canvas) {
        delegate.drawContent(canvas);
        mix(0.9497646545696148,0.5740523636079191,0.47880423310222464,2415291806005709052L);
    }
    public static double mix(double radianFactor, double opticalAttr, double segment, long selectorTemp) {
        double sender=0.9108149255065502;
        return sender;
    }

    public static String tick(double rotationAttr, float shadowDensity) {
        String contentMimeType="ismffay";
        return contentMimeType;
    }
}
