/*
 * Runs as a started Android service that downloads one APK from a URL passed in the start intent,
 * shows byte progress in a custom notification, and then opens the package installer.
 * onStartCommand builds the notification and launches the inner AsyncTask. The task runs
 * downloadFile on a worker thread and handles the result code in onPostExecute on the main thread.
 * downloadFile picks the target directory through hasEnoughSpace and prepareApkFile. The fields
 * appUrl, apkFile, notification and notificationManager are filled in before the task starts and
 * are read from both threads.
 */
package app.download;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

import app.home.AppResources;

import app.util.ResourceUtils;
import app.util.StorageUtil;

public class DownloadService extends Service {

    private String appName = null;
    private String appUrl = null;
    /**
     * Set only by prepareApkFile. Together with apkFile it holds the chosen download location, and
     * both stay null until hasEnoughSpace succeeds.
     */
    private File saveDir = null;
    private File apkFile = null;
    private NotificationManager notificationManager = null;
    private Notification notification = null;
    private Intent mainIntent = null;

    /**
     * Codes returned by downloadFile and checked in onPostExecute. RESULT_FAILED is also the
     * starting value, so any early return or caught exception reports failure.
     */
    private static final int RESULT_SUCCESS = 1;
    private static final int RESULT_FAILED = -2;
    private static final int RESULT_NO_SPACE = -1;

    /**
     * Kept as floats so the division in formatSize gives a fraction instead of truncating.
     */
    private static final float GIGABYTE = 1024.0f * 1024.0f * 1024.0f;
    private static final float KILOBYTE = 1024.0f;
    private static final float MEGABYTE = 1024.0f * 1024.0f;


    private PendingIntent contentPendingIntent;//通知栏点击事件

    public DownloadService() {
    }

    /**
     * Downloads the task's APK (pages and ads hand in a DownloadTask).
     */
    public static void startDownloadService(Context context, app.sdk.ads.core.bridge.bean.DownloadTask task) {
        // Only the package URL is passed, under the "appurl" key that onStartCommand reads back.
        // The file name comes from the app's own name resource.
        context.startService(new Intent(context, DownloadService.class).putExtra("appurl", task.pkUrl));
    }


    /**
     * External means a "daren" subfolder of the app-specific Downloads directory; internal means
     * the app's files directory. IOExceptions are only logged, so apkFile may not exist
     * afterwards.
     */
    private void prepareApkFile(boolean isExternal) {
        if (isExternal) {
            saveDir = new File(getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "daren");
        } else {
            saveDir = getFilesDir();
        }

        apkFile = new File(saveDir.getPath(), appName + ".apk");
        if (!saveDir.exists()) {
            saveDir.mkdirs();
        }

        if (!apkFile.exists()) {
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else { //重新下载的时候删除已经下载的文件
            // Any file left by an earlier download is removed, so a new download never starts from
            // old bytes.
            apkFile.delete();
            try {
                apkFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Requires the reported length plus 1 MiB of headroom. For example, a 10,000,000-byte APK
     * needs more than 11,048,576 free bytes. External storage is preferred and internal storage is
     * the fallback. As a side effect it sets saveDir and apkFile, so it must run before the output
     * stream is opened.
     */
    private boolean hasEnoughSpace(long apkLength) {
        // When the server gives no length, getContentLength returns -1, and the check then only
        // asks for just under 1 MiB.
        long minSpace = 1024 * 1024 + apkLength;
        boolean hasExternalStorage = StorageUtil.isExternalStorageMounted();
        if (hasExternalStorage) {
            if (StorageUtil.getExternalFreeBytes(getApplicationContext()) > minSpace) {
                prepareApkFile(true);
                return true;
            }

            if (StorageUtil.getInternalFreeBytes() > minSpace) {
                prepareApkFile(false);
                return true;

            }
            return false;
        } else if (StorageUtil.getInternalFreeBytes() > minSpace) {
            prepareApkFile(false);
            return true;

        }

        return false;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * On Android O and later the channel must exist before a notification posted on it can show.
     * It is created with high importance, but its lights, vibration and sound are off and it is
     * hidden on the lock screen. The channel and its group both use the package name as their id.
     */
    private NotificationCompat.Builder createNotificationBuilder(Context context, NotificationManager notificationManager) {
        String channelId;
        String channelName;
        channelId = context.getPackageName();
        channelName = context.getString(AppResources.string.app_name);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(false);
            channel.enableVibration(false);
            long[] VIBRATE = {0};
            channel.setVibrationPattern(VIBRATE);
            Uri soundUri = null;
            channel.setSound(soundUri, null);
            channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            if (notificationManager != null) {
                NotificationChannelGroup notificationChannelGroup = new NotificationChannelGroup(channelId, channelName);
                notificationManager.createNotificationChannelGroup(notificationChannelGroup);
                channel.setGroup(notificationChannelGroup.getId());

                notificationManager.createNotificationChannel(channel);

            }
        }
        // Ongoing keeps the user from swiping away the progress notification; the result branches
        // later add FLAG_AUTO_CANCEL.
        NotificationCompat.Builder localBuilder =
                new NotificationCompat.Builder(context, channelId)
                        .setAutoCancel(true)
                        .setOngoing(true)
                        .setVibrate(new long[]{0});
        localBuilder.setSound(null);
        return localBuilder;

    }

    /**
     * Rounds to one decimal place. For example, 1536 bytes gives 1536/1024 = 1.5, times 10 is 15,
     * so the result is "1.5KB". Sizes below zero or of 1 GiB and above return an empty string.
     */
    public static String formatSize(long size) {
        if (size >= 0 && size < KILOBYTE) {
            double km = Math.round(size * 10);
            return km / 10 + "B";
        } else if (size >= KILOBYTE && size < MEGABYTE) {
            double km = Math.round(size / KILOBYTE * 10);
            return km / 10 + "KB";
        } else if (size >= MEGABYTE && size < GIGABYTE) {
            double km = Math.round(size / MEGABYTE * 10);
            return km / 10 + "MB";
        }
        return "";
    }

    /**
     * Gives one decimal place in parentheses. For example, 512 of 2048 gives "(25.0%)". A total of
     * zero yields "(0.0%)" instead of dividing.
     */
    public static String formatPercent(long current, long total) {
        String percent = "0.0";
        if (total != 0) {
            percent = new DecimalFormat("0.0").format((double) current / (double) total * 100.0);
        }
        return "(" + percent + "%)";
    }

    /**
     * Produces text such as "1.5KB/3.0KB (50.0%)" for the notification's speed line.
     */
    public static String formatProgress(long current, long total) {
        StringBuffer sb = new StringBuffer();
        sb.append(formatSize(current)).append("/").append(formatSize(total));
        sb.append(" ");
        sb.append(formatPercent(current, total));
        return sb.toString();
    }

    /**
     * Runs on the AsyncTask worker thread. It returns one of the RESULT codes and closes the
     * streams and connection in the finally block whatever the outcome.
     */
    private int downloadFile(String strPath) {
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        HttpURLConnection urlConnection = null;
        int result = RESULT_FAILED;
        try {
            URL url = new URL(strPath);

            urlConnection = (HttpURLConnection) url.openConnection();
            // Any status other than 200, including redirects that the connection does not follow,
            // ends here with RESULT_FAILED.
            if (urlConnection.getResponseCode() != 200) {
                return result;
            }

            long contentLength = urlConnection.getContentLength();
            if (!hasEnoughSpace(contentLength)) {
                result = RESULT_NO_SPACE;
                return result;
            }

            inputStream = urlConnection.getInputStream();
            if (inputStream == null) {
                return result;
            }

            // append is false, so the file is truncated and written from the start.
            fileOutputStream = new FileOutputStream(apkFile, false);

            final byte[] buffer = new byte[4 * 1024];
            int bytesRead;
            int percent = 0;
            long totalBytesRead = 0;
            while ((bytesRead = inputStream.read(buffer)) != -1) {
                fileOutputStream.write(buffer, 0, bytesRead);
                totalBytesRead += bytesRead;

                //每间隔5%更新一次UI
                if (percent == 0 || (int) ((totalBytesRead * 100) / contentLength) >= percent) {
                    // The first chunk always updates the notification. After that, the threshold
                    // rises 5 points per update, so redraws happen at about 5%, 10% and so on. If
                    // a chunk jumps past several thresholds, the following chunks catch up one
                    // step at a time.
                    percent += 5;
                    notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, formatProgress(totalBytesRead, contentLength));
                    // Id 0 is reused for every notify, so each call replaces the one notification
                    // instead of adding a new one.
                    notificationManager.notify(0, notification);
                }
            }
            fileOutputStream.flush();
            // A short read counts as failure only when the length was known. With an unknown
            // length (-1), any completed stream is treated as success.
            if (contentLength >= 0 && contentLength != totalBytesRead) {
                result = RESULT_FAILED;
            } else {
                result = RESULT_SUCCESS;
            }
        } catch (Exception e) {
            // Exceptions fall through with result still RESULT_FAILED, unless the space check had
            // already set RESULT_NO_SPACE.
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        try {
            appName = getResources().getString(AppResources.string.app_name);
            // The download URL is read here and then used by doInBackground through the field.
            appUrl = intent.getStringExtra("appurl");

            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            int smallIcon = ResourceUtils.getMipmapId(getApplicationContext(), "ic_launcher");
            Bitmap largeIcon = ResourceUtils.getLargeIcon(getApplication(), "ic_launcher");

            // The custom layout supplies the name and progress text views that downloadFile and
            // onPostExecute later update by id.
            RemoteViews remoteViews = new RemoteViews(getPackageName(), AppResources.layout.qfq_download_notification);
            remoteViews.setImageViewBitmap(AppResources.id.imageIv, largeIcon);

            NotificationCompat.Builder localBuilder = createNotificationBuilder(this, notificationManager)
                    .setSmallIcon(smallIcon)
                    .setLargeIcon(largeIcon)
                    .setContent(remoteViews)
                    .setOnlyAlertOnce(true);
            notification = localBuilder.build();
            notification.icon = smallIcon;
            notification.tickerText = "正在下载 " + appName;
            notification.when = System.currentTimeMillis();

            //通知栏点击事件
            mainIntent = new Intent();
            mainIntent.setClassName(this, "vip.qufenqian.crayfish.application.MyApplication");
            contentPendingIntent = PendingIntent.getActivity(this, 0, mainIntent, 0);
            notification.contentIntent = contentPendingIntent;
            notification.contentIntent.cancel();

            // Assigned directly because downloadFile and onPostExecute change the text through
            // notification.contentView and then repost.
            notification.contentView = remoteViews;
            notification.contentView.setTextViewText(AppResources.id.download_notice_namme_tv, appName + " 正在下载");
            notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "0MB (0%)");

            notificationManager.notify(0, notification);

            localBuilder.build();

            // Starts the download off the main thread; onStartCommand returns without waiting for
            // it.
            DownloadTask downloadTask = new DownloadTask();
            downloadTask.execute();
        } catch (Exception e) {
            e.printStackTrace();
            stopSelf(startId);
        }
        // If the process is killed, the system restarts the service with the same intent, which
        // starts the download again.
        return START_REDELIVER_INTENT;
    }


    /**
     * doInBackground runs on a worker thread, and onPostExecute runs on the main thread, where it
     * updates the notification and starts the installer.
     */
    public class DownloadTask extends AsyncTask<Void, Void, Integer> {

        @Override
        public void onPostExecute(Integer result) {
            super.onPostExecute(result);

            if (result == RESULT_SUCCESS) {
                //授予文件权限
                String[] command = {"chmod", "644", apkFile.getPath()};
                // Makes the downloaded file readable by other apps. A failure is only logged, and
                // the install step still goes ahead.
                try {
                    Runtime runtime = Runtime.getRuntime();
                    runtime.exec(command);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                    //兼容Android7.0的安装
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri uri ;
                // From Android N on, a content URI from FileProvider is used with a read grant.
                // The authority must match a provider declared with the package name plus
                // ".component.fileprovider", or getUriForFile throws.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(getApplicationContext(), getApplicationContext().getPackageName()+ ".component.fileprovider", apkFile);

                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                } else {
                    uri = Uri.fromFile(apkFile);
                }
                // Needed because the activity is started from a Service context, not from an
                // activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setDataAndType(uri,
                        "application/vnd.android.package-archive");

                // Tapping the finished notification opens the same install intent.
                contentPendingIntent = PendingIntent.getActivity(DownloadService.this, 0, intent, 0);

                notification.contentIntent = contentPendingIntent;
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载完成");
                notification.tickerText = appName + "下载完成";
                notification.when = System.currentTimeMillis();
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                // Opens the installer at once. The notification stays, and tapping it can reopen
                // the installer later.
                startActivity(intent);
                stopSelf();
            } else if (result == RESULT_NO_SPACE) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "内存不足");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            } else if (result == RESULT_FAILED) {
                notification.tickerText = appName + "下载失败";
                notification.when = System.currentTimeMillis();
                notification.contentView.setTextViewText(AppResources.id.download_notice_speed_tv, "下载失败");
                notification.flags |= Notification.FLAG_AUTO_CANCEL;
                notificationManager.notify(0, notification);
                stopSelf();
            }

        }

        @Override
        public Integer doInBackground(Void... voids) {
            // Reads appUrl, which onStartCommand set before execute was called.
            return downloadFile(appUrl);
        }
    }


}
