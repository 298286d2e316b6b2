/*
 * Opens an interstitial dialog through AdHelper.openNative and routes its outcome back to a close
 * listener. show clears the cached token and dialog URL, then registers a CallbackRegistry
 * callback keyed by a dialog URL derived from a fresh random token. It then opens the ad with that
 * same token, so the registry key and the opened ad stay paired. load unregisters that key and
 * clears all state.
 */
package app.ads.mediation;

import android.app.Activity;

import java.util.Random;

import app.ads.RequestSigner;
import app.ads.SystemUtils;
import app.ads4.InterstitialAdLoader;
import app.ads3.AdHelper;
import app.ads5.CallbackRegistry;

public class AdDialogController implements InterstitialAdLoader {

    /**
     * Set by showDialog and read by the registered callback; once clearState nulls it, callbacks
     * are dropped.
     */
    private InterstitialAdLoader.InterstitialCloseListener listener;
    private String token;
    private String dialogUrl;

    private void showDialog(InterstitialAdLoader.InterstitialCloseListener listener) {
        this.listener = listener;
        CallbackRegistry.getInstance().register(getDialogUrl(), new CallbackRegistry.Callback() {
            @Override
            public void onCallback(String url) {
                if (!SystemUtils.isNullOrEmpty(url)) {
                    // "inherit" and "close" both count as a normal close; any other non-empty
                    // value is passed on as an error message, and a null or empty value is
                    // ignored.
                    if (url.equals("inherit") || url.equals("close")) {
                        if (AdDialogController.this.listener != null) {
                            AdDialogController.this.listener.onDialogClose();
                        }
                    } else {
                        if (AdDialogController.this.listener != null) {
                            AdDialogController.this.listener.onInterstitialError(token, url);
                        }
                    }
                }
            }
        });
    }

    /**
     * Lazily creates a 10-character token, kept until resetTokens or clearState nulls it.
     */
    private String getToken() {
        if (token == null) {
            token = generateToken(10);
        }
        return token;
    }

    private void clearState() {
        if (getDialogUrl() != null) {
            CallbackRegistry.getInstance().removeDelayed(getDialogUrl());
        }
        token = null;
        dialogUrl = null;
        listener = null;
    }

    private void resetTokens() {
        token = null;
        dialogUrl = null;
    }

    @Override
    public void show(Activity activity, int adType, String url, InterstitialCloseListener listener) {
        // Runs before showDialog so the callback is registered under a new key and not under one
        // left by an earlier show.
        resetTokens();
        showDialog(listener);
        AdHelper.openNative(adType, getToken(), activity, url);
    }

    @Override
    public void load() {
        clearState();
    }

    /**
     * Derived lazily from getToken, so calling this first also creates the token.
     */
    public String getDialogUrl() {
        if (dialogUrl == null) {
            dialogUrl = RequestSigner.md5Hex(getToken());
        }
        return dialogUrl;
    }

    /**
     * Each character comes from a 36-symbol alphabet, so length 10 gives 36^10 possible tokens.
     */
    public String generateToken(int length) {
        Random random = new Random();
        StringBuffer buffer = new StringBuffer();
        String alphabet = "abcdefghijklmnopqrstuvwxyz0123456789";
        for (int i = 0; i < length; i++) {
            int index = random.nextInt(alphabet.length());
            buffer.append(alphabet.charAt(index));
        }
        return buffer.toString();
    }

}
