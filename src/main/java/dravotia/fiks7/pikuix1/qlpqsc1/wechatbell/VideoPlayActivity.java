/*
 * Plays one of two looping videos picked by the "type" intent extra, with a seek bar and time
 * labels in whole seconds, a play/pause toggle and a native feed ad. initContent reads the extra,
 * binds views and wires listeners, then loads the video and the ad. The seek bar stays disabled
 * until the player's prepared callback starts playback, sets the bar's maximum and fills in the
 * total time label. The isSeeking flag is shared by the seek-bar listener and the progress
 * listener so that playback updates do not move the bar while the user drags it. The lifecycle
 * callbacks pause, resume and release the player.
 */
package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import callshow.dialer.ui.widget.VideoPlayerView;
import dravotia.fiks7.pikuix1.qlpqsc1.dialog.BaseStatusBarActivity;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.StringUtils;

import app.ui.widget.NativeFeedAdView;

import app.dialer.core.TimeFormatter;

import vch.qqf.common.utils.QfqFunctionUtil;

public class VideoPlayActivity extends BaseStatusBarActivity {

    private VideoPlayerView videoView;
    private ImageView backIcon;
    private ImageView playStatusIcon;
    private TextView nowTimeText;
    private TextView allTimeText;
    private SeekBar seekBar;
    private NativeFeedAdView nativeAdView;

    /**
     * Picks the clip in loadVideo: 1 and 2 each map to a video, and any other value leaves the
     * path null so nothing is prepared.
     */
    private int type = 1;
    /**
     * Set between onStartTrackingTouch and onStopTrackingTouch; the progress listener skips its
     * bar and label updates while it is true.
     */
    private boolean isSeeking = false; // 标记是否正在拖动

    @Override
    public int getLayoutResId() {
        return R.layout.activity_wechat_video;
    }

    @Override
    public int getStatusBarColor() {
        return 0;
    }

    @Override
    public void initContent(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra keeps the default 1, so the first video plays.
            type = getIntent().getIntExtra("type", 1);
        }
        // Views must be bound before setListeners and loadVideo, which use backIcon, seekBar and
        // videoView.
        bindViews();
        setListeners();
        loadVideo();
        loadNativeAd();
    }

    private void bindViews() {
        backIcon = findViewById(R.id.iv_back);
        playStatusIcon = findViewById(R.id.iv_play_status);
        nowTimeText = findViewById(R.id.tv_video_now_time);
        allTimeText = findViewById(R.id.tv_video_all_time);
        seekBar = findViewById(R.id.seekBar);
        nativeAdView = findViewById(R.id.native_feed);
        videoView = findViewById(R.id.video_view);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backIcon, this::closePage);
        QfqFunctionUtil.setClickEvent(playStatusIcon, this::togglePlayPause);
        // Disabled until onPrepared knows the duration and sets the max, so the user cannot drag a
        // bar whose range is not yet set.
        seekBar.setEnabled(false);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // 拖动时更新当前时间显示
                if (fromUser) {
                    if (nowTimeText != null) {
                        // progress is in seconds, the same unit that setMax and the progress
                        // listener use.
                        nowTimeText.setText(TimeFormatter.formatDuration(progress));
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // 开始拖动，标记正在seek
                isSeeking = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // 停止拖动，执行seek并重置isSeeking
                isSeeking = false;
                if (videoView != null && videoView.getMediaPlayer() != null) {
                    int progress = seekBar.getProgress();
                    // The bar counts seconds, so progress 75 seeks to 75000 ms; playback only
                    // jumps when the thumb is released, not during the drag.
                    videoView.getMediaPlayer().seekTo(progress * 1000); // 转换为毫秒
                }
            }
        });
    }

    private void loadVideo() {
        String videoPath = null;
        if (type == 1) {
            videoPath = "https://res.media-cdn.example/dialer/video/0b0a0f1085d04ab4ba9add2f271c6a7e.mp4";
        } else if (type == 2) {
            videoPath = "https://res.media-cdn.example/dialer/video/c7ad8cb0dea3438a9f0e2a38e86e4803.mp4";
        }

        // An unknown type returns here, leaving the seek bar disabled and the time labels unset.
        if (StringUtils.isEmpty(videoPath) || videoView == null) {
            return;
        }
        videoView.setVideoPath(videoPath);
        videoView.setLooping(true);

        // 设置进度更新监听器
        videoView.setOnVideoProgressUpdateListener(new VideoPlayerView.ProgressListener() {
            @Override
            public void onProgress(float percent, long currentPositionMs) {
                // 更新进度条（转换为秒）
                int currentSeconds = (int) (currentPositionMs / 1000);
                
                // 更新SeekBar进度（如果用户没有在拖动）
                if (seekBar != null && !isSeeking) {
                    seekBar.setProgress(currentSeconds);
                }
                
                // 更新当前时间显示
                if (nowTimeText != null && !isSeeking) {
                    nowTimeText.setText("" + TimeFormatter.formatDuration(currentSeconds));
                }
            }
        });

        // The prepared listener is attached before prepare() is called below, so it is in place
        // when preparation completes.
        if (videoView.getMediaPlayer() != null) {
            videoView.getMediaPlayer().setOnPreparedListener(new tv.danmaku.ijk.media.player.IMediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(tv.danmaku.ijk.media.player.IMediaPlayer iMediaPlayer) {
                    // 视频准备完成后开始播放
                    if (videoView.getMediaPlayer() != null) {
                        // The texture view is sized to the video's own width and height before
                        // start.
                        videoView.layoutVideo(
                                videoView.getTextureView(),
                                videoView.getMediaPlayer().getVideoWidth(),
                                videoView.getMediaPlayer().getVideoHeight()
                        );
                        videoView.getMediaPlayer().start();
                    }
                    // 获取总时长并设置SeekBar最大值
                    SeekBar mSeekBarQa = seekBar;
                    mSeekBarQa.setEnabled(true);
                    // Milliseconds are converted to whole seconds, so 125900 ms gives a max of 125
                    // and a label of formatDuration(125).
                    int totalSeconds = (int) videoView.getMediaPlayer().getDuration() / 1000;
                    mSeekBarQa.setMax(totalSeconds);
                    if (allTimeText != null) {
                        allTimeText.setText("" + TimeFormatter.formatDuration(totalSeconds));
                    }
                }
            });
        }

        // prepare runs last, after the path, looping and both listeners are set.
        videoView.prepare();
    }

    private void loadNativeAd() {
        if (nativeAdView != null) {
            nativeAdView.loadAd();
        }
    }

    private void togglePlayPause() {
        if (videoView != null) {
            // The icon shows the action available next: the play icon while paused and the pause
            // icon while playing.
            if (videoView.isVideoPlaying()) {
                videoView.pause();
                playStatusIcon.setImageResource(R.drawable.icon_playback_play);
            } else {
                videoView.resume();
                playStatusIcon.setImageResource(R.drawable.icon_playback_pause);
            }
        }
    }

    private void closePage() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            // The player is paused while the activity is in the background, and onResume resumes
            // it.
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            // The player is released when the activity is destroyed.
            videoView.releasePlayer();
        }
    }
}
