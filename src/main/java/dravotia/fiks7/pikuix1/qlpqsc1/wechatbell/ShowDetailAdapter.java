package dravotia.fiks7.pikuix1.qlpqsc1.wechatbell;

import android.app.Activity;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import callshow.dialer.app.ui.setting.popup.RingSetResultPopup;
import callshow.dialer.app.ui.setting.popup.StoragePermissionDialog;
import app.callshow.core.view.layout.VideoLayoutManager;
import callshow.dialer.ui.widget.SettingShowPopup;
import callshow.dialer.ui.widget.VideoPlayerView;
import callshow.dialer.ui.widget.RingSettingPopup;
import app.dialer.core.home.PermissionAuthActivity;
import app.dialer.core.ui.wallpaper.VideoWallpaperService;
import app.ads.SystemUtils;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowListResponse;
import dravotia.fiks7.pikuix1.vvtsmx5.ShowPosition;
import dravotia.fiks7.pikuix1.vvtsmx5.UserRingModel;

import cn.app_dialer.library.R;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import app.ad.core.loader.AdLoaderManager;

import tv.danmaku.ijk.media.player.IMediaPlayer;

import com.bumptech.glide.Glide;

import event.EventMessage;
import event.ActivityEvent;

import app.ad.listener.StatusCallback;
import app.ad.listener.VideoCallback;

import app.util.AdCacheUtil;

import app.misc.Filter;
import app.misc.Observer2;
import app.misc.Reporter;

import permission.PermissionHelper;

import app.privacy.PrivacyChecker;

import app.config6.AdConfigManager;

import app.show.ShowRepository;

import app.ads3.AdHelper;

import app.ads4.AdManager2;

import app.dialer.core.StatTracker;
import app.util.ToastUtils2;
import app.dialer.core.ApkUpdater;
import app.dialer.core.WallpaperSetter;

import app.withdraw2.WithdrawConfig;

import abtest.AbTestConfig;
import config.AbTestLoader;
import reward.RewardSwitch;
import media.DialerHelper;
import database.RecordDb;
import database.RecordRepository;

import vch.qqf.common.bottom_tab.BottomTabManager;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;
import vch.qqf.common.utils.QfqStringUtil;

public class ShowDetailAdapter extends RecyclerView.Adapter {
    private WeakReference<Activity> activityRef;
    private List<ShowListResponse.Show> shows;
    private RecyclerView recyclerView;
    private VideoLayoutManager layoutManager;

    private Filter listener;
    private RingSettingPopup showStore;
    private SettingShowPopup loadingDialog;
    private Toast dailyToast;

    private List<String> phoneNumbers;
    private String audioLocalPath;
    private String videoLocalPath;
    private boolean wallpaperApplied;
    private boolean muted = false;
    private String lastSetPath;
    private boolean adPending;
    private boolean pendingSet;
    private boolean storageReady;
    private boolean setReady = true;

    private final int STATE_IDLE = 0;
    private final int STATE_DOWNLOADING = 1;
    private final int STATE_DENIED = 2;
    private final int STATE_SUCCESS = -1;
    private final int STATE_ERROR = -2;
    private final int STATE_DONE = 3;
    private int downloadState = STATE_IDLE;

    private int listType = 1;

    public ShowDetailAdapter(Activity context, List<ShowListResponse.Show> shows, RecyclerView recyclerView, VideoLayoutManager layoutManager) {
        this.activityRef = new WeakReference<>(context);
        this.shows = shows;
        this.recyclerView = recyclerView;
        this.layoutManager = layoutManager;
        EventBus.getDefault().register(this);
    }

    public ShowDetailAdapter(Activity context, List<ShowListResponse.Show> shows, RecyclerView recyclerView, VideoLayoutManager layoutManager, int type) {
        this(context, shows, recyclerView, layoutManager);
        this.listType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = (listType == 2) ? LayoutInflater.from(activityRef.get()).inflate(R.layout.item_video_detail, parent, false) : LayoutInflater.from(activityRef.get()).inflate(R.layout.item_show_detail, parent, false);
        ShowDetailViewHolder holder = new ShowDetailViewHolder(view);
        bindClicks(holder);
        return holder;
    }

    private View.OnClickListener createLikeListener(ShowDetailViewHolder holder, ShowListResponse.Show show) {
        return v -> {
            if (show.getStar() == null) {
                return;
            }
            show.getStar().setIslike(!show.getStar().isIslike());
            if (show.getStar().isIslike()) {
                holder.heartAnim.playAnimation();
                show.getStar().setCount(show.getStar().getCount() + 1);
            } else {
                holder.heartAnim.cancelAnimation();
                holder.heartAnim.setFrame(0);
                show.getStar().setCount(show.getStar().getCount() - 1);
            }
            holder.likeCountText.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
            ShowRepository.getInstance().toggleLike(show.getId(), show.isLocalData());

            ShowPosition showPosition = new ShowPosition();
            showPosition.setShow(show);
            showPosition.setPosition(holder.getPosition());
            EventBus.getDefault().post(new EventMessage("REFRESH_INDEX_DATA", showPosition));
        };
    }

    private void bindClicks(ShowDetailViewHolder holder) {
        if (listType == 2) {
            holder.backButton.setOnClickListener(this::onBackClick);
            holder.playIcon.setVisibility(View.INVISIBLE);

            holder.dialerText.setOnClickListener(this::onSetDialerClick);

            holder.itemView.setOnClickListener(v -> {
                if (holder.videoView.isVideoPlaying()) {
                    holder.videoView.pause();
                    holder.playIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoView.resume();
                    holder.playIcon.setVisibility(View.INVISIBLE);
                }
            });
            return;
        }
        holder.backButton.setOnClickListener(this::onCloseClick);
        holder.soundButton.setOnClickListener(v -> toggleMute(holder, v));
        holder.setRingButton.setOnClickListener(this::onSetRingClick);
        holder.wallpaperLayout.setOnClickListener(this::onWallpaperBtnClick);

        QfqFunctionUtil.setClickEvent(holder.wechatLayout, this::loadWechatAd);
    }

    private boolean isVideoType() {
        return listType == 2;
    }

    private void onBackClick(View v) {
        activityRef.get().finish();
    }

    private void onCloseClick(View v) {
        activityRef.get().finish();
    }

    private void onSetDialerClick(View v) {
        setRingtone();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull RecyclerView.ViewHolder holder, int position, @NonNull @NotNull List payloads) {
        if (listType == 2) {
            ImageView playIcon = holder.itemView.findViewById(R.id.iv_play_icon);
            if (payloads != null && payloads.size() > 0) {
                for (int i = 0; i < payloads.size(); i++) {
                    if (payloads.get(i) instanceof String) {
                        String flag = (String) payloads.get(i);
                        if (flag.equals("刷新播放按钮")) {
                            playIcon.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else {
                this.onBindViewHolder(holder, position);
            }
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void onSetRingClick(View v) {
        setRingtone();
    }

    private void toggleMute(ShowDetailViewHolder holder, View v) {
        muted = !muted;
        holder.soundButton.setImageDrawable(ResourcesCompat.getDrawable(
                activityRef.get().getResources(),
                muted ? R.drawable.show_detail_nosound : R.drawable.show_detail_sound,
                null));
        float vol = muted ? 0f : 1f;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(vol, vol);
        }
    }

    private void onWallpaperBtnClick(View v) {
        openWallpaperSetting();
    }

    private void loadWechatAd() {
        AdConfigManager.getInstance().fetchConfig(config -> handleWechatAdConfig(config));
    }

    private void handleWechatAdConfig(JSONObject config) {
        if (Objects.nonNull(config)) {
            JSONObject adConfig = config.optJSONObject("ad_Config");
            if (Objects.nonNull(adConfig)) {
                JSONObject wechat = adConfig.optJSONObject("DialerSettingWechat");
                if (Objects.nonNull(wechat) && wechat.optBoolean("onoff")) {
                    String adType = wechat.optString("adType");
                    if (!StringUtils.isEmpty(adType)) {
                        if (adType.equals("reward")) {
                            showWechatAd(4, "dialer_wechat_reward");
                            return;
                        }
                        if (adType.equals("fullscreen")) {
                            showWechatAd(5, "dialer_wechat_fullscreen");
                            return;
                        }
                    }
                }
            }
        }
        openVideoPreview();
    }

    private void showWechatAd(int adType, String codeId) {
        AdLoaderManager.loadVideoByCodeAndType(activityRef.get(), adType, codeId, new StatusCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                openVideoPreview();
            }

            @Override
            public void onStatusChanged(String status) {
            }
        });
    }

    private void openVideoPreview() {
        Intent intent = new Intent(activityRef.get(), WechatBellGuideActivity.class);
        activityRef.get().startActivity(intent);
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        EventBus.getDefault().unregister(this);
    }

    private void checkStoragePermission(ShowListResponse.Show show) {
        boolean granted = PermissionUtils.isGranted("STORAGE");
        if (!granted) {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    if (PermissionHelper.getInstance().isHuaweiAndroidP() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        checkAllFilesAccess(show);
                    } else {
                        if (checkSetupPrerequisites()) {
                            setVideoAsRingtone(show);
                        }
                    }
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                    if (deniedForever != null && deniedForever.size() > 0) {
                        StoragePermissionDialog dialog = new StoragePermissionDialog(activityRef.get(), null, () -> open());
                        dialog.showPopupWindow();
                    } else if (denied != null && denied.size() > 0) {
                        showSetupDialog();
                    }
                }

                private void open() {
                    PermissionHelper.getInstance().startPermissionSettings(activityRef.get(), 101);
                }
            }).request();
        } else if (PermissionHelper.getInstance().isHuaweiAndroidP() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            checkAllFilesAccess(show);
        } else if (checkSetupPrerequisites()) {
            setVideoAsRingtone(show);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.R)
    private void checkAllFilesAccess(ShowListResponse.Show show) {
        if (!Environment.isExternalStorageManager()) {
            StoragePermissionDialog dialog = new StoragePermissionDialog(activityRef.get(), "前往开启所有文件管理权限", () -> openAllFilesSettings());
            dialog.showPopupWindow();
        } else if (checkSetupPrerequisites()) {
            setVideoAsRingtone(show);
        }
    }

    private void openAllFilesSettings() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        activityRef.get().startActivityForResult(intent, 4000);
    }

    private boolean checkSetupPrerequisites() {
        Activity activity = activityRef.get();
        if (!PermissionHelper.getInstance().hasAllRequiredPermissions(activity)) {
            PermissionAuthActivity.launch(activity);
            return false;
        }
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            PermissionHelper.getInstance().requestWriteSettingsPermission(activity);
            return false;
        }
        storageReady = true;
        return true;
    }

    private void checkStorageForWallpaper(ShowListResponse.Show show) {
        boolean granted = PermissionUtils.isGranted("STORAGE");
        if (!granted) {
            PermissionUtils.permission("STORAGE").callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NotNull List<String> permissionsGranted) {
                    if (PermissionHelper.getInstance().isHuaweiAndroidP() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        if (!Environment.isExternalStorageManager()) {
                            StoragePermissionDialog dialog = new StoragePermissionDialog(activityRef.get(), "前往开启所有文件管理权限", () -> openAll());
                            dialog.showPopupWindow();
                        } else {
                            applyWallpaperTo(show);
                        }
                    } else {
                        applyWallpaperTo(show);
                    }
                }

                @Override
                public void onDenied(@NonNull @NotNull List<String> deniedForever, @NonNull @NotNull List<String> denied) {
                    if (deniedForever != null && deniedForever.size() > 0) {
                        StoragePermissionDialog dialog = new StoragePermissionDialog(activityRef.get(), null, () -> open());
                        dialog.showPopupWindow();
                    }
                }

                private void openAll() {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
                    activityRef.get().startActivityForResult(intent, 5000);
                }

                private void open() {
                    PermissionHelper.getInstance().startPermissionSettings(activityRef.get(), 6000);
                }
            }).request();
        } else if (PermissionHelper.getInstance().isHuaweiAndroidP() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (!Environment.isExternalStorageManager()) {
                StoragePermissionDialog dialog = new StoragePermissionDialog(activityRef.get(), "前往开启所有文件管理权限", () -> openAllFilesSettingsRetry());
                dialog.showPopupWindow();
            } else {
                applyWallpaperTo(show);
            }
        } else {
            applyWallpaperTo(show);
        }
    }

    private void openAllFilesSettingsRetry() {
        Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
        activityRef.get().startActivityForResult(intent, 5000);
    }

    private void applyLiveWallpaper() {
        if (Objects.nonNull(activityRef) && Objects.nonNull(activityRef.get())) {
            WallpaperManager wpMgr = WallpaperManager.getInstance(activityRef.get());
            WallpaperInfo wpInfo = wpMgr.getWallpaperInfo();
            if (Objects.nonNull(wpInfo)) {
                String pkgName = wpInfo.getPackageName();
                String appPkgName = activityRef.get().getPackageName();
                if (!StringUtils.isEmpty(pkgName) && !StringUtils.isEmpty(appPkgName)) {
                    if (pkgName.equals(appPkgName)) {
                        getLoadingDialog().dismiss();
                        ToastUtils.showShort("设置成功");

                        EventBus.getDefault().post(new EventMessage("CHANGE_WALLPAPER_RES", null));
                        return;
                    }
                }
            }
        }
        try {
            getLoadingDialog().dismiss();
            Intent intent = new Intent();
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
                String appPkgName = activityRef.get().getApplicationContext().getPackageName();
                String serviceName = VideoWallpaperService.class.getCanonicalName();
                ComponentName component = new ComponentName(appPkgName, serviceName);
                intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, component);
            } else {
                intent.setAction(WallpaperManager.ACTION_LIVE_WALLPAPER_CHOOSER);
            }
            activityRef.get().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static boolean hasAudioTrack(String path) {
        if (StringUtils.isEmpty(path)) {
            return false;
        }
        return DialerHelper.hasAudio(path);
    }

    public void openWallpaperSetting() {
        int position = layoutManager.findLastVisibleItemPosition();
        ShowListResponse.Show show = shows.get(position);
        if (Objects.isNull(show) || QfqStringUtil.isStringEmpty(show.getVideo())) {
            ToastUtils2.showToast(activityRef.get(), "视频路径不存在!");
            return;
        }
        if (!show.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        QfqFunctionUtil.throttle("clickWallpaper", () -> checkStorageForWallpaper(show), 800);
    }

    private void applyWallpaperTo(ShowListResponse.Show show) {
        adPending = false;
        AdConfigManager.getInstance().fetchConfig(config -> handleWallpaperAdConfig(show, config));
    }

    private void handleWallpaperAdConfig(ShowListResponse.Show show, JSONObject config) {
        if (config != null) {
            JSONObject adConfig = config.optJSONObject("ad_Config");
            if (adConfig != null) {
                JSONObject wallpaper = adConfig.optJSONObject("dialerSettingWallpaper");
                if (wallpaper != null && wallpaper.optBoolean("onoff")) {
                    String adType = wallpaper.optString("adType");
                    if (!StringUtils.isEmpty(adType)) {
                        if (adType.equals("reward")) {
                            adPending = true;
                            showWallpaperAd(false);
                        } else if (adType.equals("fullscreen")) {
                            adPending = true;
                            showWallpaperAd(true);
                        }
                    }
                }
            }
        }
        // While an ad is showing, the loading text appears only after the ad closes
        if (!adPending) {
            getLoadingDialog().showWithText("资源下载中...");
        }
        downloadWallpaper(show);
    }

    private void showWallpaperAd(boolean fullscreen) {
        Activity activity = activityRef.get();
        AdLoaderManager.loadVideoAd(activity, fullscreen, fullscreen ? "dialer_wallpaper_fullscreen" : "dialer_wallpaper_reward", new StatusCallback() {
            @Override
            public void onResponse(boolean success, String message) {
                if (downloadState == STATE_DOWNLOADING) {
                    adPending = false;
                    getLoadingDialog().showWithText("资源下载中...");
                } else if (downloadState == STATE_DONE) {
                    applyLiveWallpaper();
                } else {
                    ToastUtils.showShort("资源下载失败");
                }
            }

            @Override
            public void onStatusChanged(String status) {
            }
        });
    }

    private void downloadWallpaper(ShowListResponse.Show show) {
        if (show != null) {
            buildLocalPaths(show.getTitle() + "-" + show.getId());
            downloadVideo(show.getVideo(), true);
        }
    }

    public void setVideoAsRingtone(ShowListResponse.Show show) {
        getLoadingDialog().showWithText("");
        buildLocalPaths(show.getTitle() + "-" + show.getId());
        if (show.isLocalData()) {
            videoLocalPath = show.getVideo();
            saveVideoRecord();
        } else {
            downloadRemoteVideo(show.getVideo());
        }
        if (Objects.nonNull(show)) {
            StatTracker.track(show.getId() + "", show.getTitle(), "", SystemUtils.getDeviceId(activityRef.get()));
        }
    }

    private void saveVideoRecord() {
        List<String> phones = phoneNumbers;
        if (phones == null || phones.size() == 0) {
            UserRingModel record = new UserRingModel();
            record.setVideoLocalPath(videoLocalPath);
            record.setAudioLocalPath(audioLocalPath);
            RecordRepository.getInstance().insert(record);
        } else {
            for (String phoneNumber : phones) {
                UserRingModel record = new UserRingModel();
                record.setVideoLocalPath(videoLocalPath);
                record.setAudioLocalPath(audioLocalPath);
                record.setPhoneNumber(phoneNumber);
                RecordDb.insert(activityRef.get(), record);
            }
        }
        checkVideoAudioAsync();
    }

    private void downloadRemoteVideo(String url) {
        downloadVideo(url, false);
    }

    private void downloadVideo(String videoUrl, boolean applyWallpaper) {
        downloadState = STATE_DOWNLOADING;
        new ApkUpdater().startUpdate(activityRef.get(), videoUrl, videoLocalPath, new Reporter() {
            @Override
            public void onSuccess(String filePath) {
                if (applyWallpaper) {
                    MMKV.defaultMMKV().encode("WALLPAPER_FILE_PATH", videoLocalPath);
                    downloadState = STATE_DONE;
                    if (!adPending) {
                        applyLiveWallpaper();
                    }
                } else {
                    saveVideoRecord();
                }
                if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                    File file = new File(filePath);
                    activityRef.get().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                            Uri.parse("file://" + file.getAbsolutePath())));
                }
            }

            @Override
            public void onFailure(String errorCode) {
                if ("denied".equals(errorCode)) {
                    lastSetPath = videoUrl;
                    downloadState = STATE_DENIED;
                } else {
                    downloadState = STATE_ERROR;
                }
                String message = "downloadFail popSuccessTipFace code:" + errorCode;
                if (!applyWallpaper) {
                    tryApplyPending();
                } else if (!adPending) {
                    ToastUtils.showShort("视频资源下载失败");
                    getLoadingDialog().dismiss();
                }
            }
        });
    }

    private void buildLocalPaths(String rawName) {
        String baseName = toFileName(rawName);
        try {
            if (Build.BRAND.equalsIgnoreCase("Huawei")) {
                videoLocalPath =
                        String.format("%s/video/%s.mp4", Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), baseName);
            } else {
                videoLocalPath =
                        String.format("%s/video/%s.mp4", activityRef.get().getExternalFilesDir(null).getAbsolutePath(), baseName);
            }
            String dir = Environment.getExternalStorageDirectory().getAbsolutePath();
            audioLocalPath =
                    String.format("%s/Download/%s/audio/%s.aac", dir, activityRef.get().getPackageName(), baseName);
        } catch (Exception e) {
            videoLocalPath = String.format("%s/video/%s.mp4", activityRef.get().getFilesDir().getAbsolutePath(), baseName);
            audioLocalPath = String.format("%s/audio/%s.aac", activityRef.get().getFilesDir().getAbsolutePath(), baseName);
        }
    }

    private static String toFileName(String name) {
        String fileName = String.valueOf(name).replace('/', '_').replace('\\', '_').replace('\u0000', '_');
        if (fileName.equals(".") || fileName.equals("..")) {
            fileName = fileName.replace('.', '_');
        }
        return fileName;
    }

    private void checkVideoAudioAsync() {
        ThreadUtils.executeByCached(new ThreadUtils.Task<Boolean>() {
            @Override
            public Boolean doInBackground() {
                return DialerHelper.applyRingtone(videoLocalPath, audioLocalPath);
            }

            @Override
            public void onSuccess(Boolean result) {
                if (Objects.nonNull(result)) {
                    if (result) {
                        downloadState = STATE_SUCCESS;
                    } else {
                        downloadState = STATE_ERROR;
                    }
                } else {
                    downloadState = STATE_ERROR;
                }
                ThreadUtils.runOnUiThread(() -> afterSuccess());
            }

            private void afterSuccess() {
                tryApplyPending();
            }

            @Override
            public void onCancel() {
                downloadState = STATE_ERROR;
                ThreadUtils.runOnUiThread(() -> afterCancel());
            }

            private void afterCancel() {
                tryApplyPending();
            }

            @Override
            public void onFail(Throwable t) {
                downloadState = STATE_ERROR;
                String message = "" + t.getMessage();
                ToastUtils.showShort("onFail->" + t.getMessage());
                ThreadUtils.runOnUiThread(() -> afterFail());
            }

            private void afterFail() {
                tryApplyPending();
            }
        });
    }

    private void tryApplyPending() {
        if (pendingSet && storageReady) {
            if (downloadState < 0 || downloadState == STATE_DENIED) {
                pendingSet = false;
                storageReady = false;
                getLoadingDialog().dismiss();
                if (downloadState == STATE_SUCCESS
                        && PermissionHelper.getInstance().hasAllRequiredPermissions(activityRef.get())
                        && PermissionHelper.getInstance().canWriteSettings(activityRef.get())) {
                    WallpaperSetter.applySetting(
                            activityRef.get(),
                            wallpaperApplied,
                            PermissionHelper.getInstance().isHuaweiAndroidP() ? videoLocalPath : audioLocalPath,
                            () -> onRingtoneSelected(),
                            listType == 2);
                } else {
                    showSetupDialog();
                }
                downloadState = STATE_IDLE;
            }
        }
    }

    private void showSetupDialog() {
        new RingSetResultPopup(activityRef.get(), false, isVideoType()).showPopupWindow();
    }

    private void showPermissionDialog() {
        new RingSetResultPopup(activityRef.get(), true, isVideoType()).showPopupWindow();
    }

    private void onRingtoneSelected() {
        finishAndSelectRingtone();
    }

    private void finishAndSelectRingtone() {
        activityRef.get().finish();
        BottomTabManager.getInstance().putValue("RINGTONE");
    }

    private void showDailyToast() {
        if (AdConfigManager.getInstance().isAdPopupEnabled()) {
            Context context = activityRef.get();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String date = sdf.format(new Date());
            String stored = QfqPreferencesUtil.getString(context, "video_toast_daily_count", "").replace(date, "");
            try {
                int count = (TextUtils.isEmpty(stored) || !TextUtils.isDigitsOnly(stored)) ? 0 : Integer.valueOf(stored);
                if (count > 2) return;
                if (Objects.isNull(dailyToast)) {
                    dailyToast = new Toast(context);
                    dailyToast.setGravity(Gravity.CENTER, 0, 0);
                }
                dailyToast.setDuration(Toast.LENGTH_LONG);
                View view = LayoutInflater.from(context).inflate(R.layout.dialog_video_toast, null);
                dailyToast.setView(view);
                dailyToast.show();
                QfqPreferencesUtil.putString(context, "video_toast_daily_count", String.format("%s%d", date, count + 1));
            } catch (Exception e) {
            }
        }
    }

    private SettingShowPopup getLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new SettingShowPopup(activityRef.get(), new Observer2() {
                @Override
                public void onBegin() {
                    storageReady = true;
                    tryApplyPending();
                }

                @Override
                public void onEnd() {
                    storageReady = true;
                    tryApplyPending();
                }
            });
        }
        return loadingDialog;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return shows != null ? shows.size() : 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ShowListResponse.Show show = shows.get(position);
        ShowDetailViewHolder detailHolder = (ShowDetailViewHolder) holder;
        if (listType == 2) {
            Glide.with(activityRef.get()).load(show.getDetailcover()).into(detailHolder.coverImage);
            if (WithdrawConfig.windowShown) {
                detailHolder.dialerText.setVisibility(View.VISIBLE);
            } else {
                detailHolder.dialerText.setVisibility(View.GONE);
            }
            if (Objects.nonNull(detailHolder.wallpaperLayout)) {
                detailHolder.wallpaperLayout.setVisibility(View.GONE);
            }
        } else {
            detailHolder.nicknameText.setText("@" + show.getNickname());
            detailHolder.titleText.setText(show.getTitle());
            Glide.with(activityRef.get()).load(show.getDetailcover()).into(detailHolder.coverImage);
            if (Objects.nonNull(show.getStar())) {
                detailHolder.likeCountText.setText("  " + String.format("%.2f", show.getStar().getCount() / 10000.0) + "w");
                int frame = 0;
                if (show.getStar().isIslike()) {
                    frame = 47;
                }
                detailHolder.heartAnim.setFrame(frame);
            }
            if (WithdrawConfig.windowShown) {
                detailHolder.setRingButton.setVisibility(View.VISIBLE);
                if (Objects.nonNull(detailHolder.wallpaperLayout)) {
                    detailHolder.wallpaperLayout.setVisibility(View.VISIBLE);
                }
                if (Objects.nonNull(detailHolder.wechatLayout)) {
                    detailHolder.wechatLayout.setVisibility(View.VISIBLE);
                }
            } else {
                detailHolder.setRingButton.setVisibility(View.GONE);
                if (Objects.nonNull(detailHolder.wallpaperLayout)) {
                    detailHolder.wallpaperLayout.setVisibility(View.GONE);
                }
                if (Objects.nonNull(detailHolder.wechatLayout)) {
                    detailHolder.wechatLayout.setVisibility(View.GONE);
                }
            }
            detailHolder.likeCountText.setOnClickListener(createLikeListener(detailHolder, show));
            detailHolder.heartAnim.setOnClickListener(createLikeListener(detailHolder, show));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage message) {
        if (Objects.isNull(message) || StringUtils.isEmpty(message.type)) return;
        if (message.type.equals("REQUEST_STORAGE_PERMISSION")) {
            if (PermissionUtils.isGranted("STORAGE")) {
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                ShowListResponse.Show show = shows.get(lastVisible);
                if (Objects.nonNull(show)) {
                    checkStoragePermission(show);
                }
            }
        } else if (message.type.equals("GUIDE_CLICK_SET_WALLPAPER")) {
            openWallpaperSetting();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActivityEvent event) {
        Activity activity = activityRef.get();
        int eventType = event.getType();
        if (eventType == 0
                && !PermissionHelper.getInstance().hasAllRequiredPermissions(activity)) {
            showSetupDialog();
            QfqFunctionUtil.throttle("dialer_permissback_newinteraction", () -> {
                if (AdManager2.getNativeAdLoader().hasTurns()) {
                    AdConfigManager.getInstance().fetchConfig(filter -> {
                        if (Objects.nonNull(filter)) {
                            JSONObject adConfig = filter.optJSONObject("ad_Config");
                            if (Objects.nonNull(adConfig)) {
                                JSONObject permissBack = adConfig.optJSONObject("PermissionBack");
                                if (Objects.nonNull(permissBack) && permissBack.optBoolean("onoff")) {
                                    String adType = permissBack.optString("adType");
                                    if (!StringUtils.isEmpty(adType)) {
                                        if (adType.equals("reward")) {
                                            AdLoaderManager.loadRewardVideoByCode(activity, "dialer_permissionback_reward", null);
                                        } else if (adType.equals("fullscreen")) {
                                            AdLoaderManager.loadFullScreenVideoByCode(activity, "dialer_permissback_newinteraction", null);
                                        }
                                    }
                                }
                            }
                        }
                    });
                }
            }, 2000);
            return;
        } else if (eventType == 4) {
            if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
                showSetupDialog();
                return;
            }
        }
        if (!PermissionHelper.getInstance().canWriteSettings(activity)) {
            PermissionHelper.getInstance().requestWriteSettingsPermission(activity);
            return;
        }
        storageReady = true;
        int lastVisible = layoutManager.findLastVisibleItemPosition();
        ShowListResponse.Show show = shows.get(lastVisible);
        if (Objects.nonNull(show)) {
            setVideoAsRingtone(show);
        }
    }

    public class ShowDetailViewHolder extends RecyclerView.ViewHolder {
        public VideoPlayerView videoView;
        public ImageView coverImage;
        public ImageButton backButton;
        public ImageButton soundButton;
        public TextView nicknameText;
        public TextView titleText;
        public TextView likeCountText;
        public LottieAnimationView setRingButton;
        public LottieAnimationView heartAnim;
        public TextView dialerText;
        public ImageView playIcon;
        private ConstraintLayout wallpaperLayout;
        private LinearLayout wechatLayout;

        public ShowDetailViewHolder(View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.video_view);
            coverImage = itemView.findViewById(R.id.videoCoverIv);
            backButton = itemView.findViewById(R.id.backIb);
            soundButton = itemView.findViewById(R.id.soundIb);
            nicknameText = itemView.findViewById(R.id.nickNameTv);
            titleText = itemView.findViewById(R.id.songTitleTv);
            likeCountText = itemView.findViewById(R.id.likeNumTv);
            setRingButton = itemView.findViewById(R.id.setPRingBtn);
            heartAnim = itemView.findViewById(R.id.anim_heart);
            dialerText = itemView.findViewById(R.id.tv_set_dialer);
            playIcon = itemView.findViewById(R.id.iv_play_icon);
            wallpaperLayout = itemView.findViewById(R.id.cl_wallpaper);
            wechatLayout = itemView.findViewById(R.id.ll_wechat_bell);
        }
    }

    private ShowDetailViewHolder getViewHolder(int position) {
        if (position < 0) {
            position = layoutManager.getCurrentPosition();
        }
        if (position >= 0) {
            return (ShowDetailViewHolder) recyclerView.findViewHolderForLayoutPosition(position);
        }
        return null;
    }

    public void playVideoAt(int position) {
        ShowDetailViewHolder holder = getViewHolder(position);
        if (holder != null) {
            holder.videoView.release();
            holder.coverImage.setVisibility(View.VISIBLE);
        }
    }

    public void resumeCurrent() {
        ShowDetailViewHolder holder = getViewHolder(-1);
        if (holder != null) {
            holder.videoView.resume();
            if (listType == 2) {
                if (Objects.nonNull(holder.playIcon)) {
                    holder.playIcon.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setWallpaperOfLastVisible() {
        int position = layoutManager.findLastVisibleItemPosition();
        ShowListResponse.Show show = shows.get(position);
        if (Objects.nonNull(show)) {
            checkStoragePermission(show);
        }
    }

    public void stopVideo() {
        ShowDetailViewHolder holder = getViewHolder(-1);
        if (holder != null) {
            holder.videoView.pause();
        }
    }

    public void onPermissionGranted(ShowListResponse.Show show) {
        checkStoragePermission(show);
    }

    public void setListener(Filter listener) {
        this.listener = listener;
    }

    public void addShows(List<ShowListResponse.Show> list) {
        shows.addAll(list);
        notifyDataSetChanged();
    }

    public void prepareVideo(int showIndex) {
        Activity activity = null;
        if (recyclerView.getContext() instanceof Activity) {
            activity = (Activity) recyclerView.getContext();
        }
        ShowListResponse.Show show = shows.get(showIndex);
        if (Objects.nonNull(show)) {
            show.setCanPlay(true);
        }
        final ShowDetailViewHolder holder = (ShowDetailViewHolder) recyclerView.findViewHolderForLayoutPosition(showIndex);
        if (Objects.nonNull(activity) && (activity.isDestroyed() || activity.isFinishing())) {
            if (holder != null) {
                holder.videoView.release();
            }
            return;
        }
        if (holder == null || holder.videoView.isVideoPlaying()) return;
        if (QfqStringUtil.isStringEmpty(show.getVideo())) {
            return;
        }
        holder.videoView.setVideoPath(show.getVideo());
        holder.videoView.getMediaPlayer().setOnInfoListener((mp, info, arg) -> {
            if (info == 3) {
                holder.coverImage.setVisibility(View.INVISIBLE);
            }
            return false;
        });
        holder.videoView.setOnVideoProgressUpdateListener((percent, duration) -> {
        });

        if (Objects.nonNull(holder) && Objects.nonNull(holder.videoView) && Objects.nonNull(holder.videoView.getMediaPlayer())) {
            holder.videoView.getMediaPlayer().setOnErrorListener(new IMediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(IMediaPlayer mp, int what, int extra) {
                    ToastUtils.showShort("无法播放该视频，请检查视频格式是否正确");
                    if (Objects.nonNull(show)) {
                        show.setCanPlay(false);
                    }
                    return true;
                }
            });
        }

        holder.videoView.reportShow(show);
        holder.videoView.setLooping(true);
        holder.videoView.prepare();
        float vol = muted ? 0f : 1f;
        if (holder.videoView.getMediaPlayer() != null) {
            holder.videoView.getMediaPlayer().setVolume(vol, vol);
        }
    }

    public void setRingtone() {
        int position = layoutManager.findLastVisibleItemPosition();
        ShowListResponse.Show show = shows.get(position);
        if (Objects.isNull(show) || QfqStringUtil.isStringEmpty(show.getVideo())) {
            ToastUtils2.showToast(activityRef.get(), "视频路径不存在!");
            return;
        }
        if (show.isLocalData() && !FileUtils.isFileExists(show.getVideo())) {
            ToastUtils2.showToast(activityRef.get(), "本地文件路径不存在!");
            return;
        }
        if (!hasAudioTrack(show.getVideo())) {
            ToastUtils.showShort("该视频文件不存在音频,请检查视频源");
            return;
        }
        QfqFunctionUtil.throttle("callOnSetRingBtnClicked", () -> startSetRingtone(show), 800);
    }

    private void startSetRingtone(ShowListResponse.Show show) {
        if (!show.isCanPlay()) {
            ToastUtils.showShort("无法解析该视频，请检查视频格式是否正确");
            return;
        }
        if (!setReady) {
            return;
        }
        setReady = false;
        if (Objects.nonNull(listener)) {
            listener.apply(false);
        }
        boolean adReady = PrivacyChecker.isPrivacyRequired(activityRef.get())
                || ((AbTestConfig.getInstance().getInt("ABTEST_4_SHOW_VIDEO_TYPE_ON_SET_DIALER") > 0) ?
                RewardSwitch.getInstance().isRewardEnabled()
                : AdConfigManager.getInstance().isDialerPopupEnabled());
        AdCacheUtil.loadNativeFeed(activityRef.get(), "dialer_permission_nativefeed");
        AdLoaderManager.loadVideoAd(activityRef.get(), adReady,
                adReady ? "dialer_settingdialer_fullscreen" : "dialer_settingdialer_reward", new VideoCallback() {
                    @Override
                    public void onResponse(boolean success, String message) {
                        pendingSet = true;
                        wallpaperApplied = true;
                        setReady = true;
                        if (Objects.nonNull(listener)) {
                            listener.apply(true);
                        }
                        new AbTestLoader().loadAbTest(AbTestConfig.getInstance().getInt("ABTEST_4_SET_DIALER"), config
                                -> handleAbConfig(show, config));
                    }

                    private void handleAbConfig(ShowListResponse.Show show, JSONObject config) {
                        String group = "";
                        if (Objects.nonNull(config)) {
                            group = config.optString("parameters", "");
                        }
                        switch (group) {
                            case "dialer_setting_ABtest_groupB":
                                if (AdHelper.isReady() || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)) {
                                    checkStoragePermission(show);
                                } else {
                                    showPermissionDialog();
                                }
                                break;
                            case "dialer_setting_ABtest_groupC":
                                if (AdHelper.isReady()) {
                                    checkStoragePermission(show);
                                } else {
                                    showPermissionDialog();
                                }
                                break;
                            default:
                                checkStoragePermission(show);
                        }
                    }

                    @Override
                    public void onVideoShow() {
                        showDailyToast();
                    }
                });
    }
}
