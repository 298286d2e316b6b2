package transcode;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.nio.ByteBuffer;

import app.gif.GifDrawable;
import util.SearchRepository;
import bytes.AdBridge;
import resource.Resource;
import options.RefreshLayout;

public class GifBytesTranscoder implements ResourceTranscoder<GifDrawable, byte[]> {

	@Nullable
	@Override
	public Resource<byte[]> transcode(@NonNull Resource<GifDrawable> toTranscode,
			@NonNull RefreshLayout options) {
		final GifDrawable gifData = toTranscode.get();
		// Bytes come from the drawable's backing buffer. Unlike the bitmap transcoder, the input
		// resource is not recycled here.
		ByteBuffer byteBuffer = gifData.getBuffer();
		return new AdBridge(SearchRepository.toBytes(byteBuffer));
	}
}
