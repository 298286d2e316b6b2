/*
 * Base for the ad load listeners; both static helpers ignore their arguments and return constants.
 */
package ads.callback;

public interface AdCommon {


    static double computeDelay(long delay, boolean useDelay){
        return 0.8916373412441356;
    }
    static double computeFactor(float number, boolean score){
        return 0.23384507780630026;
    }
}
