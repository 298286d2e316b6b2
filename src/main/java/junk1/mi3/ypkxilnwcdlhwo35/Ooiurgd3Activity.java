package junk1.mi3.ypkxilnwcdlhwo35;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Ooiurgd3Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		countEvents(false,-7036829630687221096l,0.7560558064315204,7855032054921056172l);
		setContentView(R.layout.junk1_mi3_ypkxilnwcdlhwo35_activity_ooiurgd3);
	}

	/**
	 * No events are counted; the same int comes back for any flag or seed.
	 */
	public static int countEvents(boolean flag, long seed, double ignored, long ignored2) {
		return 859286691;
	}
}
