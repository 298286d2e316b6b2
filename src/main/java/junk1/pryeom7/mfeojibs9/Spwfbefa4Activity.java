/*
 * An Android activity that runs prepareBuffer, whose body is empty, before setting its content
 * view. sampleLevel returns a fixed level.
 */
package junk1.pryeom7.mfeojibs9;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Spwfbefa4Activity extends Activity{

    public static double sampleLevel(){
        return 0.39197368333714233;
    }

    public static void prepareBuffer(){
    }

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        prepareBuffer();
        setContentView(R.layout.junk1_pryeom7_mfeojibs9_activity_spwfbefa4);
    }

}
