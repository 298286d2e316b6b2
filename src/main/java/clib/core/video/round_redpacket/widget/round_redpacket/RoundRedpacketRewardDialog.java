package clib.core.video.round_redpacket.widget.round_redpacket;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import app.ad.core.loader.AdLoaderManager;
import app.network.NetworkClient;
import app.toast.VideoToast;
import app.video.VideoConfig;
import clib.core.video.round_redpacket.R;
import event.RoundRedpacketResultEvent;

/**
 * The round red packet's reward dialog: the coins it holds (VideoConfig's round amounts), claimed
 * by watching a reward video ("speedup": opened by the speedup page). Its outcome goes out as a
 * RoundRedpacketResultEvent: completed when the dialog ends, success when the video was watched
 * through, rewarded when the server credited the coins.
 */
public class RoundRedpacketRewardDialog extends AppCompatActivity {
    private int coins;
    private boolean ended;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.round_redpacket_reward_dialog);
        TextView coinView = findViewById(R.id.round_redpacket_coin);
        VideoConfig.getInstance().fetchRoundCoins(amount -> {
            coins = amount;
            coinView.setText(getString(R.string.round_redpacket_coin, amount));
        });
        findViewById(R.id.round_redpacket_watch).setOnClickListener(v -> watchVideo());
        findViewById(R.id.round_redpacket_close).setOnClickListener(v -> end(false, false));
    }

    private void watchVideo() {
        AdLoaderManager.loadRewardVideoByCode(this, "round_redpacket_reward", (watched, playId) -> {
            if (!watched) {
                VideoToast.getInstance().show(this);
                return;
            }
            if (coins <= 0) {
                end(true, false);
                return;
            }
            JSONObject params = new JSONObject();
            try {
                params.put("coin", coins);
                params.put("title", getString(R.string.round_redpacket_title));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            NetworkClient.getInstance().request("reward", params, response -> end(true, true), error -> end(true, false));
        });
    }

    private void end(boolean success, boolean rewarded) {
        if (!ended) {
            ended = true;
            EventBus.getDefault().post(new RoundRedpacketResultEvent(true, success, rewarded));
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        end(false, false);
    }
}
