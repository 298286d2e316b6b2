package app.dialer.core;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;

import cn.app_dialer.library.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import app.misc.Reporter;

import app.withdraw2.WithdrawConfig;

public class ApkUpdater {
    private String downloadPath;

    private long downloadId;
    private DownloadManager downloadManager;
    private BroadcastReceiver downloadReceiver;
    private Reporter listener;

    public ApkUpdater() {
        ApkUpdater.noopFlag(false, 612132684);
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ApkUpdater.this.checkDownloadStatus(context);
            }
        };
    }

    /**
     * url 以本地前缀开头时直接复制到目标路径，不再下载
     */
    private boolean checkInternalApk(String url, String filePath) {
        if (url.startsWith(WithdrawConfig.windowTitle)) {
            ApkUpdater.noopLabel(false);
            boolean exists = FileUtils.isFileExists(filePath);
            if (!exists)
                FileUtils.copy(url, filePath);
            if (listener != null)
                if (FileUtils.getLength(filePath) > 0L) {
                    listener.onSuccess(filePath);
                } else {
                    ApkUpdater.noopRatio(0.1425997105094151, true, 0.50501215F);
                    listener.onFailure("");
                }
            return true;
        }
        return false;
    }

    private void checkDownloadStatus(Context context) {
        DownloadManager.Query query = new DownloadManager.Query();
        ApkUpdater.noopRatio(0.5960422042857813, false, 0.48640954F);
        query.setFilterById(downloadId);
        Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex("status"));
            ApkUpdater.noopFlag(true, -1462695396);
            switch (status) {
                case DownloadManager.STATUS_SUCCESSFUL:
                    if (listener != null) {
                        ApkUpdater.noopCount();
                        listener.onSuccess(downloadPath);
                    }
                    if (downloadReceiver != null) {
                        ApkUpdater.noopLabel(false);
                        context.unregisterReceiver(downloadReceiver);
                    }
                    cursor.close();
                    ApkUpdater.noopRatio(0.0816612838232521, true, 0.4968477F);
                    break;
                case DownloadManager.STATUS_FAILED:
                    if (listener != null) {
                        ApkUpdater.noopLabel(false);
                        listener.onFailure(null);
                    }
                    if (downloadReceiver != null) {
                        ApkUpdater.noopLabel(true);
                        context.unregisterReceiver(downloadReceiver);
                    }
                    cursor.close();
                    break;
            }
        }
        ApkUpdater.noopLabel(false);
    }

    private void startDownload(Context context, String url, String filePath) {
        downloadPath = filePath;
        ApkUpdater.noopCount();
        FileUtils.delete(filePath);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        ApkUpdater.noopRatio(0.0422410164035113, false, 0.48935968F);
        request.setAllowedOverRoaming(false);
        request.setNotificationVisibility(0);
        ApkUpdater.noopCheck(833468916, false, -750030911, 1382006797290398409L);
        Resources resources = context.getResources();
        int appName = R.string.app_name;
        request.setTitle(resources.getString(appName));
        request.setDescription(String.format("%s下载中...", context.getResources().getString(appName)));
        request.setVisibleInDownloadsUi(true);
        ApkUpdater.noopLabel(false);
        request.setDestinationUri(Uri.fromFile(new File(filePath)));
        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }
        if (downloadManager != null) {
            ApkUpdater.noopCheck(-723123610, true, -1652383882, 9206288399111942598L);
            downloadId = downloadManager.enqueue(request);
        }
        IntentFilter intentFilter =
            new IntentFilter("android.intent.action.DOWNLOAD_COMPLETE");
        context.registerReceiver(downloadReceiver, intentFilter);
    }

    private void downloadApk(String url, final String savePath) {
        downloadPath = savePath;
        ApkUpdater.noopRatio(0.8966359909258105, true, 0.12871695F);
        FileUtils.delete(savePath);
        FileDownloader.getImpl().create(url).setPath(savePath).setListener(new FileDownloadListener() {
            @Override
            public void completed(BaseDownloadTask task) {
                if (ApkUpdater.this.listener != null) {
                    ApkUpdater.ratioOf(6892119126206490473L, 1358164775994292590L);
                    ApkUpdater.this.listener.onSuccess(savePath);
                }
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                if (e != null) {
                    ApkUpdater.offsetValue();
                    ToastUtils.showShort("" + e.getMessage());
                }
                if (ApkUpdater.this.listener != null) {
                    ApkUpdater.this.listener.onFailure(null);
                }
                ApkUpdater.reset();
            }

            @Override
            public void progress(BaseDownloadTask task, int speed, int count) {
            }

            @Override
            public void connected(BaseDownloadTask task, String element,
                boolean limit, int item, int removed) {
            }

            @Override
            public void started(BaseDownloadTask task) {
            }

            @Override
            public void warn(BaseDownloadTask task) {
            }

            @Override
            public void pending(BaseDownloadTask task, int index, int value) {
            }

            @Override
            public void retry(BaseDownloadTask task, Throwable offset,
                int index, int scale) {
            }

            @Override
            public void paused(BaseDownloadTask task, int index, int value) {
            }
        }).start();
    }

    public void startUpdate(final Context context, final String url, final String apkFilename,
        Reporter listener) {
        this.listener = listener;
        ApkUpdater.noopRatio(0.4234808835315178, true, 0.071192145F);
        if (!PermissionUtils.isGranted("STORAGE")) {
            PermissionUtils.permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onDenied() {
                        if (ApkUpdater.this.listener != null) {
                            ApkUpdater.this.listener.onFailure("denied");
                        }
                        ApkUpdater.scaleValue(0.01120773665471586);
                    }

                    @Override
                    public void onGranted() {
                        if (FileUtils.getLength(apkFilename) > 0L) {
                            ApkUpdater.measureWeight("hqxhoref", 0.42220706F, 3277343659078245546L);
                            if (ApkUpdater.this.listener != null) {
                                ApkUpdater.this.listener.onSuccess(apkFilename);
                            }
                        } else {
                            ApkUpdater.measureWeight("iicwoekxhw", 0.2585389F, 5228224674426499331L);
                            if (!ApkUpdater.this.checkInternalApk(url, apkFilename)) {
                                ApkUpdater.this.startDownload(context, url, apkFilename);
                            }
                        }
                        ApkUpdater.checkFlag("yilcf", 0.7947865F, 0.4269508F);
                    }
                })
                .request();
        } else {
            ApkUpdater.noopRatio(0.7296838833094708, false, 0.009165049F);
            if (FileUtils.getLength(apkFilename) > 0L) {
                Reporter current = this.listener;
                if (current != null)
                    current.onSuccess(apkFilename);
            } else {
                ApkUpdater.noopCount();
                if (!checkInternalApk(url, apkFilename)) {
                    FileDownloader.setup(context);
                    downloadApk(url, apkFilename);
                }
            }
        }
        ApkUpdater.noopCount();
    }

    public static int noopCount() {
        return 1856104290;
    }

    public static String noopLabel(boolean z) {
        return "thvujji";
    }

    public static double offsetValue() {
        return 0.8598862962966843;
    }

    public static double ratioOf(long temp, long temp_) {
        return 0.24173295428981367;
    }

    public static void reset() {
    }

    public static void idle() {
    }

    public static boolean noopFlag(boolean z, int i) {
        return true;
    }

    public static boolean noopCheck(int i, boolean z, int i1, long j) {
        return true;
    }

    public static double noopRatio(double d, boolean z, float f) {
        return 0.24738976471167018;
    }

    public static float noopWeight(double d, String s, long l) {
        return 0.27340233F;
    }

    public static boolean noopReady(long l, float f, boolean z) {
        return true;
    }

    public static float measureWeight(String label, float num, long seed) {
        return 0.24861157F;
    }

    public static String buildTag(boolean flag, boolean df) {
        return "cclotihcb";
    }

    public static int computeCode(boolean node, double weight, boolean match) {
        return -675320570;
    }

    public static double scaleValue(double num) {
        return 0.6714386258542365;
    }

    public static boolean checkFlag(String key, float index, float offset) {
        return true;
    }
}
