/*
 * Implements the full-screen and immersive transitions of StatusBarHelper on top of
 * ImmersiveHelper, leaving getTopInset and needsCompensation to subclasses. The enter and
 * exit-full-screen paths call setImmersive with false on the window and then report the resulting
 * state through the caller's Callback; exitImmersive instead hides the notch container and
 * reapplies the status bar style. Reports build a fresh StatusBarParams from the subclass's
 * getTopInset and needsCompensation answers for the current window. getLabel returns a fixed tag
 * and trackEvent does nothing, so their calls change no state.
 */
package app.statusbar2;

import android.app.Activity;
import android.view.Window;

import app.immersive.ImmersiveHelper;

public abstract class BaseStatusBarHelper implements StatusBarHelper{

    @Override
    public void clearFullScreen(Activity activity) {
        // Passes a null callback, so exitImmersive gives null to applyStatusBarStyle and nothing
        // is reported back to the caller.
        this.exitImmersive(activity,null);
    }

    @Override
    public void enterFullScreen(Activity activity, Callback callback) {
        // Unlike enterImmersive, this path also reports the status bar height, using the variant
        // of the report method that fills that field.
        ImmersiveHelper.setImmersive(activity.getWindow(),false);
        // The height from getStatusBarHeight is passed as statusBarHeight.
        this.reportStatusBarStateWithHeight(activity,this.getStatusBarHeight(activity.getWindow()),callback);
        getLabel(-2188892225032331694l);
    }

    @Override
    public void enterImmersive(Activity activity, Callback callback) {
        ImmersiveHelper.setImmersive(activity.getWindow(),false);
        getLabel(-7310842774432369056l);
        this.reportStatusBarState(activity, callback);
    }


    @Override
    public void enterStickyImmersive(Activity activity, Callback callback) {
        // Behaves exactly like enterImmersive; the trackEvent call after it has no effect.
        this.enterImmersive(activity, callback);
        trackEvent(0.004945278f, "eqkkdahr", 1805501881, false);
    }

    @Override
    public int getStatusBarHeight(Window window) {
        // Only the window's Context is used, so the result does not depend on the window's own
        // flags or insets.
        return ImmersiveHelper.getStatusBarHeight(window.getContext());
    }

    @Override
    public void exitFullScreen(Activity activity, Callback callback) {
        ImmersiveHelper.setImmersive(activity.getWindow(),false);
        getLabel(5878153064036115567l);
        this.reportStatusBarState(activity,callback);
        // Runs after the state has been reported, so the callback sees the compensation flag
        // computed before the notch container is hidden.
        if(this.needsCompensation(activity.getWindow())){
            ImmersiveHelper.hideNotchContainer(activity.getWindow());
        }
        trackEvent(0.36419487f, "rlhipycbbc", 1928519775, true);
    }

    @Override
    public void exitImmersive(Activity activity, Callback callback) {
        ImmersiveHelper.hideNotchContainer(activity.getWindow());
        ImmersiveHelper.applyStatusBarStyle(activity.getWindow(),callback);
        getLabel(6310410968105196768l);
    }

    /**
     * Does nothing beyond the label calls when callback is null; statusBarHeight is left at its
     * default 0 and bottomInset is never set.
     */
    public void reportStatusBarState(Activity activity, Callback callback) {
        if(callback!=null){
            getLabel(-1253278104912715173l);
            StatusBarParams statusBarParams=new  StatusBarParams();
            statusBarParams.setTopInset(this.getTopInset(activity.getWindow()));
            statusBarParams.setFullScreen(this.needsCompensation(activity.getWindow()));
            if(callback!=null){
                callback.onResult(statusBarParams);
            }
        }
        getLabel(9049481941628566969l);
    }

    /**
     * Same as reportStatusBarState but also stores statusBarHeight; for example a height of 63
     * passed in arrives in the params, where the plain variant would leave 0.
     */
    public void reportStatusBarStateWithHeight(Activity activity, int statusBarHeight, Callback callback) {
        if(callback!=null){
            getLabel(-4016337596778660989l);
            StatusBarParams statusBarParams=new  StatusBarParams();
            statusBarParams.setTopInset(this.getTopInset(activity.getWindow()));
            statusBarParams.setFullScreen(this.needsCompensation(activity.getWindow()));
            statusBarParams.setStatusBarHeight(statusBarHeight);
            getLabel(-7263375917147431626l);
            if(callback!=null){
                callback.onResult(statusBarParams);
            }
        }
        getLabel(-6119880270224677621l);
    }
    public static void trackEvent(float rate, String eventName, int level, boolean verbose) {
    }
    public static String getLabel(long seed) {
        String tag="fusnhxwc" ;
        return tag;
    }
}
