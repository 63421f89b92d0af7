package app.audio;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A decoded sound file, the type of RingdroidEditActivity.soundFile. Only 16-bit PCM WAV is read
 * and written; any other file makes scanAudio throw an IOException.
 * A frame is one sample for every channel: 44100 Hz stereo has 44100 frames of 4 bytes a second.
 */
public class AudioFileUtils {

    /**
     * Told how far reading has got, from 0 to 1. Returning false stops reading.
     */
    public interface ProgressListener {
        boolean reportProgress(double fractionComplete);
    }

    public int sampleRate;
    public int channels;
    public int numFrames;
    /**
     * The PCM data as stored in the file: 16-bit little-endian samples, channels interleaved.
     */
    public byte[] samples;

    /**
     * Reads and checks a WAV file. Walks the RIFF chunks after the 12-byte "RIFF....WAVE" head,
     * keeping the "fmt " format (it must be 1 = PCM with 16 bits) and the "data" bytes.
     */
    public static AudioFileUtils scanAudio(String path, ProgressListener progressListener) throws IOException {
        File file = new File(path);
        byte[] bytes = new byte[(int) file.length()];
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            in.readFully(bytes);
        }
        ByteBuffer buffer = ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
        if (bytes.length < 12 || !"RIFF".equals(chunkId(bytes, 0)) || !"WAVE".equals(chunkId(bytes, 8))) {
            throw new IOException("Not a WAV file: " + path);
        }
        AudioFileUtils soundFile = new AudioFileUtils();
        int bitsPerSample = 0;
        int format = 0;
        int position = 12;
        while (position + 8 <= bytes.length) {
            String id = chunkId(bytes, position);
            int size = buffer.getInt(position + 4);
            int body = position + 8;
            if (size < 0 || body + size > bytes.length) {
                // A truncated last chunk keeps only the bytes that are there.
                size = bytes.length - body;
            }
            if (id.equals("fmt ") && size >= 16) {
                format = buffer.getShort(body) & 0xffff;
                soundFile.channels = buffer.getShort(body + 2) & 0xffff;
                soundFile.sampleRate = buffer.getInt(body + 4);
                bitsPerSample = buffer.getShort(body + 14) & 0xffff;
            } else if (id.equals("data")) {
                soundFile.samples = new byte[size];
                System.arraycopy(bytes, body, soundFile.samples, 0, size);
            }
            // Chunks are padded to an even length.
            position = body + size + (size & 1);
            if (progressListener != null && !progressListener.reportProgress((double) position / bytes.length)) {
                return null;
            }
        }
        if (format != 1 || bitsPerSample != 16 || soundFile.channels == 0 || soundFile.sampleRate <= 0
                || soundFile.samples == null) {
            throw new IOException("Only 16-bit PCM WAV is supported: " + path);
        }
        soundFile.numFrames = soundFile.samples.length / (2 * soundFile.channels);
        return soundFile;
    }

    public static String chunkId(byte[] bytes, int offset) {
        return new String(bytes, offset, 4, StandardCharsets.US_ASCII);
    }

    /**
     * Writes numFrames frames from startFrame as a new WAV with this file's format. The range is
     * cut to the frames that exist: start 1000 and 5000 frames of a 3000-frame file write 2000.
     */
    public void writeSegment(File outFile, int startFrame, int numFrames) throws IOException {
        int start = Math.max(0, Math.min(startFrame, this.numFrames));
        int count = Math.max(0, Math.min(numFrames, this.numFrames - start));
        int blockAlign = channels * 2;
        int dataLength = count * blockAlign;

        // The 44-byte header: RIFF size, then a 16-byte PCM "fmt " chunk, then the "data" length.
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + dataLength);
        header.put("WAVE".getBytes(StandardCharsets.US_ASCII));
        header.put("fmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16);
        header.putShort((short) 1).putShort((short) channels).putInt(sampleRate);
        header.putInt(sampleRate * blockAlign).putShort((short) blockAlign).putShort((short) 16);
        header.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(dataLength);

        try (OutputStream out = new FileOutputStream(outFile)) {
            out.write(header.array());
            out.write(samples, start * blockAlign, dataLength);
        }
    }
}
