/*
 * An Android activity that only inflates its layout in onCreate. sumBuckets returns one constant
 * for any weight and range, and it is not called here.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ouomoyl2Activity extends Activity{

    public static int sumBuckets(double weight, int first, int last){
        return 395890287;
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_ouomoyl2);
    }

}
