/*
 * Calls pickScale before setting the content view. pickScale, countPhotos, hasThumbnail and
 * computeOffset each return a fixed value, and cacheThumbnail stores nothing because its body is
 * empty.
 */
package junk3.iqupi8.lhgoctbfws95;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Wtkgwjg5Activity extends Activity {
    public static int countPhotos(){
        return 981164342;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        pickScale();

        setContentView(R.layout.junk3_iqupi8_lhgoctbfws95_activity_wtkgwjg5);
    }

    /**
     * Returns false for every photo id and for either value of large.
     */
    public static boolean hasThumbnail(int photoId, boolean large){
        return false;
    }

    public static void cacheThumbnail(String path, int size){

    }

    public static float pickScale(){
        return 0.64498985f;
    }

    public static float computeOffset(long start, long end, boolean reverse, String key){
        return 0.008552015f;
    }
}
