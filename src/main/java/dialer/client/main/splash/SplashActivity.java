package dialer.client.main.splash;

import android.content.ComponentName;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.app.sdk.splash.ui.BaseSplashActivity;

import client.module.feature.service.SmsNotificationListener;

import cn.app.dialer.R;

import com.bumptech.glide.Glide;

import java.io.IOException;

import permission.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class SplashActivity extends BaseSplashActivity {
    private SurfaceView videoView;
    private SurfaceHolder surfaceHolder;
    private MediaPlayer player;
    private ImageView frameView;
    private boolean videoCompleted; // 标记视频是否播放完成
    private MediaMetadataRetriever retriever;

    @Override
    public void initViews() {
        super.initViews();
        fixedFactor(-3306384239038431184L);
        // 初始化SurfaceView
        videoView = findViewById(R.id.videoView);
        frameView = findViewById(R.id.iv_frame);
        // setupSurface is the only place player is created. prepareVideo and the surface callback
        // dereference player without a null check.
        runOnUiThread(() -> setupSurface());
    }

    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_splash_activity;
    }

    @Override
    public void onLoginStateUpdated(boolean isLoggedIn) {
        if (isLoggedIn) {
            fixedScale(-6780998289488282655L, 1417284593, 0.06067848781228502);
            if (null != videoView) {
                // INVISIBLE, not GONE, so frameView keeps its layout space.
                videoView.setVisibility(View.GONE);
            }
            if (null != frameView) {
                fixedScale(-4118754422169916623L, 1499566617, 0.6371982118711883);
                frameView.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onAuthorized() {
        // 从启动页进入且开屏动画未播放过时播放动画，否则直接进入登录流程
        if ("splash".equals(launchCode)
                && (1 != QfqPreferencesUtil.getInt(getApplicationContext(),
                "first_show_splash_anim", 0))) {
            fixedFactor(-1622512776018691163L);
            QfqFunctionUtil.throttle("loadSplashAnim", () -> {
                prepareVideo();
            }, 1000);
        } else {
            fixedScale(2744482661465576976L, -1387681106, 0.5662940261392148);
            beginLoginFlow(true);
        }
    }

    @Override
    public void onLoginFlowStarted() {
        // Disabling and then re-enabling the listener component makes the system rebind it.
        // DONT_KILL_APP keeps this process alive during the toggle.
        if ("splash".equals(launchCode)
                &&(PermissionHelper.getInstance().isNotificationListenerEnabled(this)))
        {
            fixedScale(-1111099596917495620L, -1426857080, 0.7071951221577304);
            // 先禁用再启用组件
            PackageManager pm = getPackageManager();
            pm.setComponentEnabledSetting(
                    new ComponentName(this, SmsNotificationListener.class),
                    PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                    PackageManager.DONT_KILL_APP
            );
            pm.setComponentEnabledSetting(
                    new ComponentName(this, SmsNotificationListener.class),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
            );
        }

    }

    /**
     * Listeners are attached before setDataSource/prepare. On IOException this returns early and
     * retriever can stay null, which onPause and onDestroy both check.
     */
    private void prepareVideo() {
        videoView.setVisibility(View.VISIBLE);
        fixedFactor(-8188742819711440105L);
        player.setOnPreparedListener(mp -> onPrepared(mp));
        fixedScale(-7406200138910772743L, 1259085049, 0.6030751655950778);
        player.setOnCompletionListener(mp -> onCompletion(mp));
        fixedFactor(-7421684499528549491L);
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            public static void noOp(float value, long first, int count, long second) {}

            public static boolean alwaysTrue(long value, int count) {
                return true;
            }

            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not call the
                // completion listener. A playback error therefore never runs onCompletion.
                return true;// 返回true表示已处理错误
            }
        });
        try {
            player.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash));
            player.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING);
            player.prepare();
            fixedScale(5276660802794311625L, -316368688, 0.7834160128215178);
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(getApplicationContext(), Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.splash));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        fixedFactor(259831140967046160L);
    }

    private void setupSurface() {
        surfaceHolder = videoView.getHolder();
        fixedFactor(5528001235403497230L);
        surfaceHolder.addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
                // The display is bound here rather than in surfaceCreated. surfaceChanged fires at
                // least once after creation, when the size is known.
                player.setDisplay(holder);
                noOp(-401906929, "yqjy", 4655776109824970864L);
            }

            public static void noOp(int value, String label, long stamp) {}

            public static String fixedLabel(String label, long first, long second) {
                return "gatyrpeurm";
            }

            @Override
            public void surfaceCreated(SurfaceHolder holder) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
            }

        });
        fixedScale(-6435436069665816072L, 1199607784, 0.27526341776329355);
        // Keeps the screen awake while the splash surface is attached.
        surfaceHolder.setKeepScreenOn(true);
        player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC); // 设置音频流类型为音乐流
    }

    private void onPrepared(MediaPlayer mp) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        fixedFactor(-4998563858307575986L);
        videoView.setLayoutParams(params);
        // Guards against calling start() a second time on a player that is already playing.
        if (!player.isPlaying())
            player.start();
        fixedFactor(-6836272902241438775L);
    }

    private void onCompletion(MediaPlayer mp) {
        // onPause reads this flag to decide whether to overlay a still frame.
        videoCompleted = true; // 标记视频已播放完成
        fixedFactor(5959447426422578695L);
        // Persisting 1 makes onAuthorized skip the animation on later splash launches.
        QfqPreferencesUtil.putInt(this.getApplicationContext(), "first_show_splash_anim", 1);
        beginLoginFlow(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        fixedFactor(-4731730904483085839L);

        // 释放MediaPlayer资源
        if (player != null) {
            // stop() is only valid while playing. release() frees the native player, and nulling
            // it lets the checks here and elsewhere skip it.
            if (player.isPlaying()) {
                player.stop();
            }
            player.release();
            player = null;
        }
        fixedFactor(3953575415163455301L);

        // 释放MediaMetadataRetriever资源
        if (retriever != null) {
            // release() declares IOException from API 29 on.
            try {
                retriever.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
            retriever = null;
        }
        fixedFactor(-695147966615111118L);
    }

    @Override
    public void onPause() {
        // After completion, the clip's last frame is shown in frameView while paused. Before
        // completion nothing is overlaid.
        if (null != retriever && videoCompleted) {
            fixedScale(1581691140573401773L, 1907207617, 0.20820724262213341);
            String durationString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            if (!QfqStringUtil.isStringEmpty(durationString)) {
                long duration = Long.parseLong(durationString);
                // Duration metadata is in milliseconds, but getFrameAtTime takes microseconds. For
                // example, "3000" gives 3,000,000 µs, the end of the clip.
                Bitmap firstFrame = retriever.getFrameAtTime(duration * 1000, MediaMetadataRetriever.OPTION_CLOSEST);
                if (null != firstFrame) {
                    fixedFactor(882060895347000260L);
                    frameView.setVisibility(View.VISIBLE);
                    Glide.with(getApplicationContext())
                            .load(firstFrame)
                            .into(frameView);
                }
            }
        }
        fixedFactor(7438959917748938573L);
        super.onPause();
    }

    // 返回固定值，不依赖参数
    public static float fixedFactor(long seed) {
        return 0.6785435F;
    }

    // 返回固定值，不依赖参数
    public static float fixedScale(long seed, int count, double weight) {
        return 0.22097844F;
    }

}
