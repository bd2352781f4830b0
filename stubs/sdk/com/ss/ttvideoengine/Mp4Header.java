// Part of the video SDK stand-in (no counterpart in the SDK's API): reads a video's duration from the
// movie header ("moov/mvhd") of the MP4 bytes in the cache, which is all the player stand-in learns
// about a video: it decodes nothing.
package com.ss.ttvideoengine;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

final class Mp4Header {
    private Mp4Header() {}

    /** The duration in milliseconds, or 0 when the header is not among the cached bytes. */
    static int durationMs(File file) {
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            return durationIn(in, 0, in.length());
        } catch (IOException | RuntimeException e) {
            return 0;
        }
    }

    private static int durationIn(RandomAccessFile in, long start, long end) throws IOException {
        long pos = start;
        while (pos + 8 <= end) {
            in.seek(pos);
            long size = in.readInt() & 0xffffffffL;
            String type = type(in.readInt());
            long header = 8;
            if (size == 1) {
                size = in.readLong();
                header = 16;
            } else if (size == 0) {
                size = end - pos;
            }
            if (size < header) return 0;
            if (type.equals("moov")) return durationIn(in, pos + header, Math.min(end, pos + size));
            if (type.equals("mvhd")) return mvhd(in, pos + header, end);
            pos += size;
        }
        return 0;
    }

    private static int mvhd(RandomAccessFile in, long pos, long end) throws IOException {
        in.seek(pos);
        int version = in.readUnsignedByte();
        in.skipBytes(3);
        long timescale;
        long duration;
        if (version == 1) {
            if (pos + 32 > end) return 0;
            in.skipBytes(16);
            timescale = in.readInt() & 0xffffffffL;
            duration = in.readLong();
        } else {
            if (pos + 20 > end) return 0;
            in.skipBytes(8);
            timescale = in.readInt() & 0xffffffffL;
            duration = in.readInt() & 0xffffffffL;
        }
        return timescale == 0 ? 0 : (int) (duration * 1000 / timescale);
    }

    private static String type(int code) {
        return new String(new char[] {(char) (code >>> 24 & 0xff), (char) (code >>> 16 & 0xff), (char) (code >>> 8 & 0xff), (char) (code & 0xff)});
    }
}
