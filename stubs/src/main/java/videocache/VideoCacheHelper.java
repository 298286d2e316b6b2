package videocache;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for AndroidVideoCache's proxy server (com.danikula.videocache.HttpProxyCacheServer),
 * under the name the code gives it. Instead of a local proxy that caches while it streams, the
 * first request for a video starts a download into the app's cache folder and hands out the
 * original URL; once the download is complete the local file is handed out instead.
 */
public class VideoCacheHelper {
    private static final ExecutorService downloads = Executors.newSingleThreadExecutor();
    private static final Set<String> pending = Collections.synchronizedSet(new HashSet<>());

    private final File dir;

    public VideoCacheHelper(Context context) {
        dir = new File(context.getCacheDir(), "video-cache");
    }

    public String getProxyUrl(String url) {
        File file = fileFor(url);
        if (file.exists()) {
            return file.getAbsolutePath();
        }
        if (pending.add(url)) {
            downloads.execute(() -> {
                try {
                    download(url, file);
                } finally {
                    pending.remove(url);
                }
            });
        }
        return url;
    }

    public boolean isCached(String url) {
        return fileFor(url).exists();
    }

    private File fileFor(String url) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            return new File(dir, String.format("%032x", new BigInteger(1, digest)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes to a part file first, so a broken download never counts as cached. */
    private static void download(String url, File file) {
        File part = new File(file.getPath() + ".download");
        try {
            file.getParentFile().mkdirs();
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                }
            } finally {
                connection.disconnect();
            }
            if (!part.renameTo(file)) {
                part.delete();
            }
        } catch (IOException e) {
            part.delete();
        }
    }
}
