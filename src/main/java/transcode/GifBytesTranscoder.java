/*
 * Glide transcoder that takes the encoded GIF data from a decoded GifDrawable as a byte array,
 * without re-encoding any frames.
 */
package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.load.resource.bytes.BytesResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.load.Options;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

	@Nullable
	@Override
	public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
			@NonNull Options options) {
		final GifDrawable gifData = toTranscode.get();
		// getBuffer gives the source data the drawable was decoded from. ByteBufferUtil.toBytes
		// turns it into the byte array held by the returned resource.
		ByteBuffer byteBuffer = gifData.getBuffer();
		return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
	}
}
