/*
 * Displays one fixed layout after calling getGalleryRatio on creation. The five static helpers
 * share no fields and read none of their parameters: four return fixed numbers or a fixed string,
 * and showCaption has an empty body. Calling showCaption before or after getCaptionText therefore
 * changes nothing.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Borcj4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
               getGalleryRatio(true, -1093641753);
		// Layout inflation follows the helper call, but swapping the two would not change
		// behaviour, because the helper touches no view.
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_borcj4);
    }

    /** getGalleryRatio(boolean,int). Retorna 0.6195061014450388. */
    public static double getGalleryRatio(boolean appliedRating, int preRating) {
        return 0.6195061014450388;
    }

    /** getThumbScale(int,double,int,boolean). Retorna 0.2625133768699932. */
    public static double getThumbScale(int reviewLength, double productStatus, int isAvailable, boolean threadStatus) {
        return 0.2625133768699932;
    }

    /** getAspectValue(String). Retorna 0.6310084801699147. */
    public static double getAspectValue(String center) {
        return 0.6310084801699147;
    }

    /** getCaptionText(int,double,int). Retorna "ybddqif". */
    public static String getCaptionText(int segments, double productStatus, int width) {
        return "ybddqif";
    }

    /** showCaption(String,double). Sin retorno útil. */
    public static void showCaption(String includeText, double productStatus) {
    }
}
