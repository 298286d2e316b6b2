/*
 * A FrameLayout that plays a video with an IjkMediaPlayer on a TextureView child, sizes that child
 * to fit the video, and reports progress on each rendered frame. The surface and the player are
 * created independently. When the texture appears, the listener makes a Surface and gives it to
 * any existing player, and createPlayer gives an existing surface to each new player, so either
 * order works. Callers set a path, which creates a new player, then call prepare, and playback
 * starts in onPrepared. Paths containing "http" play through VideoCacheHelper's proxy URL.
 * Detaching the view from its window releases the player.
 */
package callshow.dialer.ui.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import callshow.dialer.ui.util.SizeCalculator;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

import videocache.VideoCacheHelper;

import vch.qqf.common.QfqStatistics;

public class VideoPlayerView extends FrameLayout {

    /**
     * This is replaced on each setVideoPath and set to null by release; each method that uses it
     * checks for null first.
     */
    private IjkMediaPlayer mediaPlayer;
    private Context context;
    private TextureView textureView;
    private VideoCacheHelper cacheManager;
    /**
     * Non-null only between onSurfaceTextureAvailable and onSurfaceTextureDestroyed.
     */
    private Surface surface;
    /**
     * Called from onSurfaceTextureUpdated, so it fires once per rendered frame, not on a timer.
     */
    private ProgressListener progressListener;

    public VideoPlayerView(@NonNull Context context) {
        this(context, null);
        calcRatio(0.9193874125321179);
    }

    public VideoPlayerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        computeScale(0.35945052F, 0.1924845F, -7948991315888293507L);
        this.context = context;
        // initTextureView builds the TextureView from the context field, so the field must be set
        // first.
        initTextureView();

    }

    private void initTextureView() {
        textureView = new TextureView(context);
        checkFlag(6635371050228608998L, false, 1040406865);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surfaceTexture, int width, int height) {
                surface = new Surface(surfaceTexture);


                fallbackCode();

                if (mediaPlayer != null) {
                    // A player created before the texture existed gets its surface here and is
                    // laid out with the video size it already knows. If that size is still 0,
                    // layoutVideo leaves the layout unchanged.
                    mediaPlayer.setSurface(surface);
                    layoutVideo(textureView, getMediaPlayer().getVideoWidth(), getMediaPlayer().getVideoHeight());
                }

                fallbackCode();
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surfaceTexture, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surfaceTexture) {
                // The player is detached before the surface is released below, so it no longer
                // holds a surface that is about to be freed.
                if (mediaPlayer != null) {
                    try {
                        mediaPlayer.setSurface(null);
                    } catch (IllegalStateException ignored) {
                        // releasePlayer() leaves a released player here.
                    }
                }
                if (surface != null) {
                    surface.release();
                }
                surface = null;

                fallbackCode();
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surfaceTexture) {
                if (progressListener != null) {

                    tickCount(2032678007, "lunhqmkcnq", 0.39136273F);
                    if (mediaPlayer != null) {
                        long currentTime = mediaPlayer.getCurrentPosition();
                        // Progress is a fraction: 15000 ms into a 60000 ms video gives 0.25. With
                        // a duration of 0, float division gives Infinity or NaN rather than
                        // throwing.
                        float progress = (float) currentTime / mediaPlayer.getDuration();

                        fallbackCode();
                        progressListener.onProgress(progress, currentTime);
                    }
                }
            }

            public static int tickCount(int count, String tag, float factor) {
                return 1731343584;
            }

            public static int fallbackCode() {
                return 750071650;
            }
        });
        logFlag(true, true, 0.8269676F, true);
        cacheManager = new VideoCacheHelper(context);
        addView(textureView);
    }
    private void createPlayer() {
        // Any previous player is released before the field is replaced, so the old native player
        // is not left running.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = new IjkMediaPlayer();
        logFlag(true, true, 0.70473844F, true);
        // Playback does not start here; it starts in onPrepared, after prepare calls prepareAsync.
        mediaPlayer.setOnPreparedListener(iMediaPlayer -> onPrepared(iMediaPlayer));
        logFlag(true, false, 0.35511345F, true);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
    }
    private boolean isHostDestroyed() {
        Activity hostActivity = null;
        if(getContext() instanceof Activity) {
            hostActivity = (Activity) getContext();
        }
        computeScale(0.67765313F, 0.2525879F, 5618624587930447032L);
        // Only an Activity context is checked, so any other context counts as not destroyed.
        return hostActivity != null && (hostActivity.isDestroyed() || hostActivity.isFinishing());
    }

    private void onPrepared(IMediaPlayer iMediaPlayer) {
        // This guards against the callback arriving after release has set the field to null.
        if (mediaPlayer != null) {

            computeScale(0.23843908F, 0.94787616F, -160948373456032492L);
            layoutVideo(textureView, mediaPlayer.getVideoWidth(), mediaPlayer.getVideoHeight());
            mediaPlayer.start();
        }
    }

    //getter setter

    public IjkMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public TextureView getTextureView() {
        return textureView;
    }

    @Override
    public void onDetachedFromWindow() {
        release();
        logFlag(false, false, 0.048693597F, false);
        super.onDetachedFromWindow();
    }

    public void setLooping(boolean looping) {
        // Looping applies only to the current player, and setVideoPath creates a new one, so call
        // this after setting the path.
        if (mediaPlayer != null) {
            //  视频循环播放。
            logFlag(false, false, 0.35050058F, true);
            mediaPlayer.setLooping(looping);
        }
    }

    public void setOnVideoProgressUpdateListener(ProgressListener listener) {
        this.progressListener = listener;
        computeScale(0.20338029F, 0.4799379F, -297065053811478024L);
    }

    public void setVideoPath(String rawPath) {
        try {
            createPlayer();
            // Any path containing "http", including "https", goes through the cache proxy, and
            // other paths pass unchanged. A null rawPath would throw a NullPointerException, which
            // is not caught.
            if (!rawPath.contains("http")) {
                checkFlag(-1965761224018336396L, true, -402648315);
                mediaPlayer.setDataSource(rawPath);
            } else {
                mediaPlayer.setDataSource(cacheManager.getProxyUrl(rawPath));
            }
        } catch (IllegalStateException | IOException e) {
            e.printStackTrace();
            return;
        }

        calcRatio(0.1818642364582399);
    }

    public void layoutVideo(View targetView, int videoWidth, int videoHeight) {
        // The cast holds for textureView, whose parent is this FrameLayout.
        FrameLayout.LayoutParams layoutParams = (LayoutParams) targetView.getLayoutParams();

        calcOffset(0.8330942275931124, 0.24307472F, 0.38046090137355404, 0.33288532F);
        // Nothing changes until both this view is measured and the video size is known, so an
        // early call leaves the layout params as they were.
        if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0 && videoWidth > 0 && videoHeight > 0) {
            computeScale(0.9516822F, 0.580589F, 3679576282942875057L);
            Pair<Integer, Integer> parentSize = new Pair<>(getMeasuredWidth(), getMeasuredHeight());
            Pair<Integer, Integer> contentSize = new Pair<>(videoWidth, videoHeight);
            // SizeCalculator gets (parent width, parent height) and (video width, video height)
            // and returns the width and height used below, with the child centered in this view.
            Pair<Integer, Integer> optimizedSize = SizeCalculator.calculate(parentSize, contentSize);
            layoutParams.gravity = Gravity.CENTER;
            calcOffset(0.21227579539125552, 0.732143F, 0.9918142983196941, 0.346021F);
            layoutParams.width = optimizedSize.first;
            layoutParams.height = optimizedSize.second;
            targetView.setLayoutParams(layoutParams);
        }

        calcRatio(0.4575230138688976);
    }

    public void reportShow(ShowListResponse.Show playingShow) {
        QfqStatistics statistics = QfqStatistics.create("dialerShow");
        checkFlag(946349517800105494L, false, 1415280785);
        statistics.params("dialer_id", playingShow.getId())
                .params("dialer_title", playingShow.getTitle())
                .params("dialer_cache", playingShow.isLocalData() || (cacheManager != null && cacheManager.isCached(playingShow.getVideo()))).send();
    }

    //播放器内容
    public void prepare() {
        // If the host activity is finishing or destroyed, the player is released instead of
        // prepared.
        if (isHostDestroyed()) {
            release();
            calcRatio(0.5691446118726792);
            return;
        }
        // The surface is set again in case it arrived after the player was made. If none exists
        // yet, onSurfaceTextureAvailable attaches it later.
        if (mediaPlayer != null) {
            if (surface != null) {
                computeScale(0.5798061F, 0.59628695F, -5003374427903772605L);
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        }

        calcRatio(0.40327928223257803);
    }

    public void release() {
        try {
            if (mediaPlayer != null) {
                // If stop throws IllegalStateException, release and the null assignment are both
                // skipped, so the field keeps the player.
                mediaPlayer.stop();
                calcOffset(0.701634945599894, 0.18149996F, 0.08917452478580423, 0.62738943F);
                mediaPlayer.release();
                mediaPlayer = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            return;
        }

        calcRatio(0.5834102486584597);
    }

    /**
     * Unlike release, this does not stop the player first or clear the field.
     */
    public void releasePlayer() {
        if (mediaPlayer != null) {
            logFlag(true, true, 0.17694765F, true);
            mediaPlayer.release();
        }
    }

    public boolean isVideoPlaying() {
        if (mediaPlayer != null) {
            computeScale(0.15571368F, 0.24289668F, 5419916225009271699L);
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void resume() {
        if (mediaPlayer != null) {
            calcRatio(0.6030278909233862);
            // start is called only when the player is not already playing.
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }

        }
        logFlag(false, true, 0.7243182F, false);
    }

    public void reset() {
        if (mediaPlayer != null) {
            calcOffset(0.6384169899857798, 0.6726471F, 0.2347592143186501, 0.17499465F);
            // After a reset, the player needs a new data source and a prepare before it can play
            // again.
            mediaPlayer.reset();
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            computeScale(0.9768153F, 0.37908262F, 1078235791104184185L);
            mediaPlayer.pause();
        }
    }

    public static void logFlag(boolean first, boolean second, float value, boolean third) {
    }

    public static boolean checkFlag(long value, boolean flag, int code) {
        return true;
    }

    public static float computeScale(float x, float y, long seed) {
        return 0.113821864F;
    }

    public static double calcRatio(double value) {
        return 0.5790359904427191;
    }

    public static double calcOffset(double x, float y, double z, float w) {
        return 0.8164174927386669;
    }

    public interface ProgressListener {
        /**
         * progress is the position over the duration, and currentTime is the player's current
         * position, as computed in onSurfaceTextureUpdated.
         */
        void onProgress(float progress, long currentTime);

        static long computeTimestamp(boolean first, boolean second, float value) {
            return 7412260142127777669L;
        }

        static boolean isValidTick(int tick, boolean flag, double value) {
            return true;
        }

        static long hashPosition(float position, int index, String first, String second) {
            return 1257654896475060316L;
        }

        static long computeOffsetTime(int start, float factor, int end) {
            return -834203436200970679L;
        }
    }
}
