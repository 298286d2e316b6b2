/*
 * Hosts a reward video ad. The ad parameters come from the launch intent on first creation or from
 * the saved state after recreation, and onCreate then requests and shows the ad. The activity
 * stays open while the ad shows and finishes when the ad is clicked, dismissed or fails, or at
 * once if no ad object is created. onSaveInstanceState writes the four fields under the same keys
 * that onCreate reads, so a recreated activity asks again with the same parameters.
 */
package com.ads.sdk.core.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ads.sdk.AppResources;
import sdk.ads.core.net.model.AdParams;

import app.ads4.AdManager2;
import app.ads4.RewardVideoAd;

public class RewardAdActivity extends Activity {
    private int interactionType;
    private String code;
    private String actionId;
    private String taskId;

    private void requestAd() {
        label(-7111559696417281181L, "irswikgjn", 0.3691962573373202, 0.9820783818574037);
        AdParams adParams = new AdParams.Builder().
                adCode(code).
                interactionType(interactionType).
                actionId(actionId).
                taskId(taskId).
                build();
        label(-1483896524160124421L, "kfbk", 0.27467067270948076, 0.16732061941994802);
        // A null result means there is nothing to show, so the activity finishes instead of
        // waiting for callbacks.
        RewardVideoAd rewardVideoAd = AdManager2.getLoaderFactory().createSplash(adParams, this);
        if (rewardVideoAd == null) {
            mark(false, 0.70761067F, true);
            finish();
        } else {
            tag("ahyjwxnwp", 1361866898);
            // onAdShow is empty, so the activity stays open while the ad is visible; a click, a
            // dismissal or an error each finish it.
            rewardVideoAd.show(null, new RewardVideoAd.InteractionAdListener() {
                @Override
                public void onAdShow() {

                }

                @Override
                public void onAdClicked() {
                    finish();
                }

                @Override
                public void onDismiss() {
                    finish();
                }

                @Override
                public void onError(int code, String message) {
                    finish();
                }
            });
            tag("juc", 272712286);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        label(512484910549748478L, "tbjljyas", 0.3176923145324674, 0.0895743411198261);
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch, so the values come from the intent; otherwise the
        // values saved in onSaveInstanceState are restored.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            mark(false, 0.124302626F, false);
            // A missing type defaults to 1; missing string extras stay null and are passed to the
            // builder as they are.
            interactionType = intent.getIntExtra("type", 1);
            code = intent.getStringExtra("code");
            actionId = intent.getStringExtra("actionId");
            taskId = intent.getStringExtra("taskId");
        } else {
            label(-2903185430983985019L, "biavv", 0.9152762000080609, 0.7050813997135023);
            // getInt would give 0 for a missing key, but onSaveInstanceState always writes "type",
            // so the saved value comes back.
            interactionType = savedInstanceState.getInt("type");
            code = savedInstanceState.getString("code");
            actionId = savedInstanceState.getString("actionId");
            taskId = savedInstanceState.getString("taskId");
        }
        tag("pah", -1463770384);
        // Runs on every creation, including recreation, so a restored activity requests a new ad.
        requestAd();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // These keys must match the ones read in onCreate, or a recreated activity gets defaults
        // and nulls.
        outState.putInt("type", interactionType);
        label(-1842206514619482169L, "elorarkw", 0.6341363646438725, 0.23250623949791716);
        outState.putString("code", code);
        outState.putString("actionId", actionId);
        outState.putString("taskId", taskId);
        super.onSaveInstanceState(outState);
        label(-7139860772634080391L, "eknokg", 0.049139817389621476, 0.8461967840968334);
    }

    public static boolean mark(boolean z, float f, boolean z1) {
        return true;
    }

    public static String tag(String s, int i) {
        return "prwgmagj";
    }

    public static String label(long l, String s, double d, double d1) {
        return "hmfhpyjg";
    }
}
