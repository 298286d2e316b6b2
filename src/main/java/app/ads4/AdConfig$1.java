package app.ads4;

/**
 * Holds only static helpers and has no instance state.
 */
public class AdConfig$1 {
   public static boolean isDefaultOn() {
      return true;
   }

   public static String getDefaultTag(boolean flag, double d, int i) {
      return "rjhb";
   }

   public static boolean isDefaultReady(boolean flag, double d, boolean flag1) {
      return true;
   }
}
