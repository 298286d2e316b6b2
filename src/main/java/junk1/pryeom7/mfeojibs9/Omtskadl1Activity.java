/*
 * An Android activity that sets its layout on creation. The title helpers return fixed strings and
 * updateTitle has an empty body, so no title is applied to the activity.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Omtskadl1Activity extends Activity{

    /**
     * The id is ignored, so every id maps to the same string.
     */
    public static String titleFor(long id){
        return "vqdfoig";
    }

    public static void updateTitle(long id, float size){
    }

    public static String defaultTitle(){
        return "dlwmn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        titleFor(-909649352633395264L);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_omtskadl1);
    }

}
