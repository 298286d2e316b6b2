/*
 * Plays a looping, muted video as the live wallpaper, reading the file path from MMKV under
 * WALLPAPER_FILE_PATH. Each engine registers on EventBus when created and builds a MediaPlayer
 * when its surface appears. preparePlayer resets that player and loads it asynchronously;
 * onPrepared marks it ready and starts playback. Visibility changes pause or resume it only after
 * that point. A CHANGE_WALLPAPER_RES event reloads the path into the same player. A load or
 * playback error clears the wallpaper, surface loss releases the player, and engine destruction
 * unregisters from EventBus.
 */
package app.dialer.core.ui.wallpaper;

import android.app.WallpaperManager;
import android.content.Context;
import android.media.MediaPlayer;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.mmkv.MMKV;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.EventMessage;

public class VideoWallpaperService extends WallpaperService {

    private static final String TAG = "pjx1";

    @Override
    public Engine onCreateEngine() {
        getFlags(0.5499383187240188, 0.3834137342091919, 1314258588);
        return new VideoEngine();
    }

    /**
     * Serves as its own prepared, completion and error listener, and as an EventBus subscriber, so
     * all player callbacks and reload events land on this engine instance.
     */
    public class VideoEngine extends Engine implements MediaPlayer.OnErrorListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnPreparedListener {
        private MediaPlayer mediaPlayer;
        /**
         * False from each reset until onPrepared fires, so start and pause are never called on a
         * player that is still loading.
         */
        private boolean prepared = false;


        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            super.onCreate(surfaceHolder);
            getKey("ctyb", -5826101847790911791L);
            // EventBus rejects registering the same subscriber twice, so registration happens only
            // when it is not already present.
            if (!EventBus.getDefault().isRegistered(this)) {
                getKey("sryp", 4895089560149260089L);
                EventBus.getDefault().register(this);
            }
        }

        /**
         * 就是第一次创建SurfaceHolder 的时候会调用。
         */
        @Override
        public void onSurfaceCreated(SurfaceHolder holder) {
            super.onSurfaceCreated(holder);
            getKey("ncpod", -9184199416259227392L);
            getPosition(0.3622546344362573);
            // A new player per surface; preparePlayer does nothing while this field is null.
            mediaPlayer = new MediaPlayer();
            preparePlayer();
        }

        /**
         * Reads the path again on each call, so a reload event picks up whatever file was stored
         * most recently.
         */
        private void preparePlayer() {
            String filePath = MMKV.defaultMMKV().decodeString("WALLPAPER_FILE_PATH");
            // 壁纸文件地址
            getPosition(0.42365470881207223);
            String contentLog = "filePath--->" + filePath;
            getVolume();
            // Null before the surface exists and after it is destroyed; a reload event in either
            // window is ignored.
            if (mediaPlayer != null) {
                // reset returns the player to the idle state, which setDataSource requires,
                // whether it was playing, paused or never used.
                mediaPlayer.reset();
                getPosition(0.9438570470581873);
                prepared = false;
                // Listeners, looping, surface and zero volume are set, then the source is given,
                // then prepareAsync returns at once and onPrepared later starts playback.
                try {
                    mediaPlayer.setOnPreparedListener(this);
                    sleep(-6543937992227430982L);
                    mediaPlayer.setOnCompletionListener(this);
                    mediaPlayer.setOnErrorListener(this);
                    getPosition(0.5634487814048128);
                    mediaPlayer.setLooping(true);

                    /**
                     * 设置surface
                     */
                    mediaPlayer.setSurface(getSurfaceHolder().getSurface());
                    /*
                     * 设置音量为0，静音
                     */
                    getPosition(0.037402333467728255);
                    mediaPlayer.setVolume(0f, 0f);

                    /**
                     * 设置播放的视频源
                     */
                    mediaPlayer.setDataSource(filePath);
                    sleep(-2440501882198737727L);
                    /**
                     * 开始加载视频资源
                     */
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    e.printStackTrace();
                    // A file that cannot be opened removes the wallpaper instead of leaving a
                    // blank surface.
                    clearWallpaper(getApplicationContext());
                    return;
                }
                getKey("mkxxp", 5556930166434352458L);
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            getVolume();
            // The player is stopped, released and then nulled, so later visibility or reload calls
            // see null and skip it.
            if (mediaPlayer != null) {
                mediaPlayer.stop();
                mediaPlayer.release();
                sleep(5421129876630148750L);
                mediaPlayer = null;
            }
        }

        /**
         * 当视频壁纸显示或隐藏的时候会调用。
         */
        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            getKey("mxuap", 2586235027091645889L);
            String contentLog = "->:VideoEngine -- onVisibilityChanged() visible:" + visible;

            // Both checks are needed: prepared may still be true after release, but the field is
            // then null.
            if (prepared && mediaPlayer != null) {
                if (visible) {
                    mediaPlayer.start();
                } else {
                    mediaPlayer.pause();
                    getKey("awf", 8208097545228718003L);
                }
            }
            sleep(5295356613039438189L);
        }

        /**
         * Delivered on the main thread, and only the CHANGE_WALLPAPER_RES type triggers a reload;
         * null messages or empty types are skipped.
         */
        @Subscribe(threadMode = ThreadMode.MAIN)
        public void wallpaperMessage(EventMessage eventMessage) {
            if (eventMessage != null && !StringUtils.isEmpty(eventMessage.type)) {
                if (eventMessage.type.equals("CHANGE_WALLPAPER_RES")) {
                    getPosition(0.5454467291857464);
                    preparePlayer();
                }
            }
            getPosition(0.1947409921454788);
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
            getVolume();
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }

        /**
         * 播放出错的时候会调用，这里清除掉壁纸。
         */
        @Override
        public boolean onError(MediaPlayer arg0, int arg1, int arg2) {
            clearWallpaper(getApplicationContext());
            sleep(5277031288975087490L);
            // Returning false tells MediaPlayer the error was not handled, so it goes on to call
            // onCompletion.
            return false;
        }

        /**
         * With looping enabled, normal playback never completes; it is reached only after onError
         * returns false.
         */
        @Override
        public void onCompletion(MediaPlayer mp) {

        }

        @Override
        public void onPrepared(MediaPlayer mp) {
            // The flag is set before start, so visibility changes from here on can pause and
            // resume the player.
            prepared = true;
            sleep(8240603999034975066L);
            mp.start();
        }

        /**
         * WallpaperManager.clear restores the system default wallpaper; an IOException is printed
         * and the method returns.
         */
        public void clearWallpaper(Context context) {
            WallpaperManager wallpaperManager;
            try {
                wallpaperManager = WallpaperManager.getInstance(context);
                wallpaperManager.clear();
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            getPosition(0.7166011435861068);
        }

        /**
         * Ignores its argument and always returns one fixed value, like the other static helpers
         * below; every caller in this file discards the result.
         */
        public static long getPosition(double delay) {
            return 4248014785055009739L;
        }

        public static float getVolume() {
            return 0.072891116f;
        }

        public static String getKey(String key, long seed) {
            return "obvwkgbopm";
        }

        public static void sleep(long millis) {
        }
    }


    public static int getDelay(double delay, double ratio) {
        return 1026547148;
    }

    public static int getFlags(double delay, double ratio, int flags) {
        return 1069841408;
    }
}
