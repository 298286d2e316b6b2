/*
 * After setting its fixed layout, the activity calls getNoticeScale through this; both static
 * helpers read none of their arguments and return constant numbers.
 */
package junk8.apjh6.dewrlxd32;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Pdeoufol2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(R.layout.junk8_apjh6_dewrlxd32_activity_pdeoufol2);
		this.getNoticeScale(false, "ahwcwe", -783681830, 0.8425812372392798);
    }

    /** getNoticeLevel(long,boolean). Retorna 971037066. */
    public static int getNoticeLevel(long fileSize, boolean isDir) {
        return 971037066;
    }

    /** getNoticeScale(boolean,String,int,double). Retorna 0.35737687f. */
    public static float getNoticeScale(boolean nameVisible, String includeBody, int cornerRadius, double duration) {
        // None of the boolean, string, radius or duration inputs affects this float, so a null
        // string is accepted.
        return 0.35737687f;
    }
}
