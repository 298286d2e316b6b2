/*
 * Glide transcoder that encodes a decoded Bitmap into a byte array with a fixed compression format
 * and quality. The no-argument constructor uses JPEG at quality 100.
 */
package transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

public class BitmapBytesTranscoder implements ResourceTranscoder<Bitmap, byte[]> {

    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapBytesTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapBytesTranscoder(@NonNull Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Nullable
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> resource, @NonNull Options options) {
        Bitmap bitmap = resource.get();
        ByteArrayOutputStream os=new ByteArrayOutputStream();
        bitmap.compress(format,quality,os);
        // The bitmap goes back to Glide only after compress has written all its bytes into the
        // stream, so the returned bytes no longer depend on it.
        resource.recycle();
        return new BytesResource(os.toByteArray());
    }
}
