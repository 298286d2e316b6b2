/*
 * Serves a source the caller already holds, reporting the length and media type given at
 * construction instead of deriving them from the data.
 */
package net.jalvovia;

import javax.annotation.Nullable;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.BufferedSource;

/**
 * Adapts a streaming source as a response body.
 */
public final class StreamResponseBody extends ResponseBody {

    private final @Nullable String mediaType;

    /**
     * Returned as given by contentLength, where ResponseBody treats -1 as unknown. Nothing ties
     * this value to the number of bytes the source actually yields.
     */
    private final long rawLength;

    private final BufferedSource bodySource;

    public StreamResponseBody(@Nullable String mediaType, long rawLength, BufferedSource bodySource) {
        this.mediaType = mediaType;
        this.rawLength = rawLength;
        this.bodySource = bodySource;
    }

    @Override
    public long contentLength() {
        return rawLength;
    }

    @Override
    public MediaType contentType() {
        // Parses the stored string on each call. MediaType.parse returns null for a malformed
        // value, so null means either no type was given or it could not be parsed.
        return mediaType != null ? MediaType.parse(mediaType) : null;
    }

    @Override
    public BufferedSource source() {
        // Returns the same source on every call. Reading it consumes the body, so a later read
        // sees only what remains.
        return bodySource;
    }
}
