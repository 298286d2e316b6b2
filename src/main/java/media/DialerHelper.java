package media;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * The sound of a caller-show video: whether it has an audio track, and that track taken out into
 * its own file (AAC gets ADTS frame headers, so the file plays on its own).
 */
public class DialerHelper {
    private static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public static boolean hasAudio(String videoPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            return audioTrack(extractor) >= 0;
        } catch (IOException | RuntimeException e) {
            return false;
        } finally {
            extractor.release();
        }
    }

    /**
     * Writes the audio track of the video at videoPath to audioPath. False when the video can't be
     * read or has no audio track.
     */
    public static boolean applyRingtone(String videoPath, String audioPath) {
        MediaExtractor extractor = new MediaExtractor();
        try {
            extractor.setDataSource(videoPath);
            int track = audioTrack(extractor);
            if (track < 0) {
                return false;
            }
            MediaFormat format = extractor.getTrackFormat(track);
            boolean aac = MediaFormat.MIMETYPE_AUDIO_AAC.equals(format.getString(MediaFormat.KEY_MIME));
            int rateIndex = rateIndex(format.getInteger(MediaFormat.KEY_SAMPLE_RATE));
            int channels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            extractor.selectTrack(track);
            File out = new File(audioPath);
            out.getParentFile().mkdirs();
            ByteBuffer buffer = ByteBuffer.allocate(format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE) ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 256 * 1024);
            long written = 0;
            try (FileOutputStream stream = new FileOutputStream(out)) {
                int size;
                while ((size = extractor.readSampleData(buffer, 0)) >= 0) {
                    byte[] sample = new byte[size];
                    buffer.get(sample, 0, size);
                    buffer.clear();
                    if (aac) {
                        stream.write(adtsHeader(size + 7, rateIndex, channels));
                    }
                    stream.write(sample);
                    written += size;
                    extractor.advance();
                }
            }
            return written > 0;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return false;
        } finally {
            extractor.release();
        }
    }

    private static int audioTrack(MediaExtractor extractor) {
        for (int i = 0; i < extractor.getTrackCount(); i++) {
            String mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
            if (mime != null && mime.startsWith("audio/")) {
                return i;
            }
        }
        return -1;
    }

    private static int rateIndex(int sampleRate) {
        for (int i = 0; i < SAMPLE_RATES.length; i++) {
            if (SAMPLE_RATES[i] == sampleRate) {
                return i;
            }
        }
        return 4;
    }

    /**
     * ADTS header of one AAC LC frame of frameLength bytes, header included.
     */
    private static byte[] adtsHeader(int frameLength, int rateIndex, int channels) {
        return new byte[]{(byte) 0xFF, (byte) 0xF1, (byte) ((1 << 6) + (rateIndex << 2) + (channels >> 2)),
                (byte) (((channels & 3) << 6) + (frameLength >> 11)), (byte) ((frameLength & 0x7FF) >> 3),
                (byte) (((frameLength & 7) << 5) + 0x1F), (byte) 0xFC};
    }
}
