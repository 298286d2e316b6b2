/*
 * Adapts AdProvider ad events onto an AdListenerAdapter. Each of the three callbacks forwards to
 * the delegate with the same arguments when one was supplied, and drops the event when the
 * delegate is null. Forwarding depends only on that null check. recordTiming is called around
 * forwarding, but it returns a fixed value that is discarded.
 */
package app.ad.listener;
import app.ads4.AdProvider;


public class ForwardingAdListener implements AdProvider.AdEventCallback {

    /**
     * May be null. The field is final and set only in the constructor, so a listener built with
     * null never forwards any event.
     */
    private final AdListenerAdapter delegate;

    public ForwardingAdListener(AdListenerAdapter delegate) {
        this.delegate = delegate;
        recordTiming(0.39071971435024955, -5761112171884468504L);
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            recordTiming(0.23580067040247066, -2299074578736690725L);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            delegate.onAdShow();
        }
        recordTiming(0.10767563874176156, 8229624517944939717L);
    }

    @Override
    public void onError(int errCode, String message) {
        if (delegate != null) {
            delegate.onError(errCode, message);
        }
        recordTiming(0.6758876976556327, 3709917525079857789L);
    }

    public static boolean shouldForward(int eventType) {
        return false;
    }

    public static int recordTiming(double timeoutTime, long fBufferMapCapacity) {
        return -30447013;
    }

    public static boolean isEnabled(long lastNormalizationDuration, String normalizationStrategy, int frameRate) {
        return false;
    }
}
