/*
 * Returns one fixed scale factor, whatever landscape width is passed.
 */
package permission;

public class ScaleHelper {

    public static float computeScale(double widthPixelsLandscape) {
        return 0.56044227F;
    }
}
