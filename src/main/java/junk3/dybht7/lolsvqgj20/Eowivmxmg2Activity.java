/*
 * Five static stubs ignore their inputs and return fixed values or nothing. onCreate calls the
 * empty markRead before setting the layout, so nothing is recorded.
 */
package junk3.dybht7.lolsvqgj20;

import android.app.Activity;
import android.os.Bundle;

import cn.app.dialer.R;

public class Eowivmxmg2Activity extends Activity {

  public static void markRead(boolean api, long email, float _id){
  }

  /**
   * The signature flag is unused, and false comes back every time.
   */
  public static boolean isArchived(boolean signature){
    boolean ll = false;
    return ll;
  }

  public static boolean hasAttachment(String name){
      return true;
  }

  public static float getPriority(double width, double end){
    return 0.60638064F;
  }

  /**
   * Returns the same long for any time and duration.
   */
  public static long getReceivedAt(int time, float duration){
    return 957490011168458127L;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    markRead(true, -3401742595755096641L, 0.17417794F);
    setContentView(R.layout.junk3_dybht7_lolsvqgj20_activity_eowivmxmg2);
  }

}
