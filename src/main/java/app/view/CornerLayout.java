/*
 * Contract for views with rounded corners: a corner radius setter taking dp and a layout hook that
 * receives changed plus left, top, right and bottom edges. Its static helpers return constants or
 * do nothing.
 */
package app.view;

public interface CornerLayout {

    void setCornerRadius(float dp);
    void onLayout(boolean changed,int l,int t,int r,int b);

    static float computeScale(String folder, boolean flag, int width, boolean isEdit) {
        float sharpenLevel=0.50871307f;
        return sharpenLevel;
    }

    static float computeOffset(long figure, int count, long defItemDecor) {
        float offset=0.8699308f;
        return offset;
    }

    static void reportMetrics(boolean clientIsIdc, float ipRedisSucRate, double idcCoverage) {
    }

    static double getDefaultAlpha() {
        double alpha=0.9919923972584228;
        return alpha;
    }

    /**
     * Returns the same constant on every call, whatever fromZero is.
     */
    static long nextId(boolean fromZero) {
        long counter=7569470605601773582L;
        return counter;
    }
}
