package com.peldavo.nplayer.sdk;

import android.graphics.SurfaceTexture;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.view.Surface;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.Player;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaCodecList;

/**
 * Test media: a Matroska file with two 16-bit PCM audio tracks (English and French), which Media3
 * plays without a decoder, and a 320x240 VP8 video track, which the host's decoder takes; a cue makes it seekable.
 */
final class TestMatroska {
    private TestMatroska() {
    }

    /** The host's part for video: a VP8 decoder in Robolectric's codec list. */
    static void installVideoDecoder() {
        MediaFormat format = MediaFormat.createVideoFormat(MimeTypes.VIDEO_VP8, 320, 240);
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("host.vp8.decoder")
                .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(format)
                        .setColorFormats(new int[] {MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible}).build()).build());
        // The input buffer of 64 bytes holds the 4-byte video payload, and 320*240*3/2 = 115200
        // bytes is one YUV 4:2:0 frame. The codec callback does nothing, so frames are only passed
        // through.
        ShadowMediaCodec.addDecoder("host.vp8.decoder", new ShadowMediaCodec.CodecConfig(64, 320 * 240 * 3 / 2, (in, out) -> { }));
    }

    /** The host's part for video: the surface that Robolectric's SurfaceView doesn't give. */
    static void giveSurface(Player player) {
        // The SurfaceTexture is created in its default (not single-buffer) mode.
        player.setVideoSurface(new Surface(new SurfaceTexture(false)));
    }

    static byte[] matroska(int seconds) {
        // Each 100 ms block at 8000 Hz holds 800 mono samples, 1600 bytes, plus a 4-byte block
        // header.
        int rate = 8000, blockMs = 100;
        ByteArrayOutputStream blocks = new ByteArrayOutputStream();
        for (int ms = 0; ms < seconds * 1000; ms += blockMs) {
            // A video block for track 3, with its timecode split into two bytes relative to the
            // cluster, followed by a fixed payload.
            write(blocks, element(0xA3, new byte[] {(byte) 0x83, (byte) (ms >> 8), (byte) ms, (byte) 0x80, 0x10, 0x20, 0x30, 0x40}));
            for (int track = 1; track <= 2; track++) {
                ByteBuffer block = ByteBuffer.allocate(4 + 2 * rate * blockMs / 1000).order(ByteOrder.LITTLE_ENDIAN);
                block.put((byte) (0x80 | track)).put((byte) (ms >> 8)).put((byte) ms).put((byte) 0x80);
                // The sine step is divided by 4 times the track number, so the two audio tracks
                // carry different pitches at an amplitude of 8000.
                for (int i = 0; i < rate * blockMs / 1000; i++) block.putShort((short) (Math.sin(i / (4.0 * track)) * 8000));
                write(blocks, element(0xA3, block.array()));
            }
        }
        byte[] header = element(0x1A45DFA3, concat(uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
                element(0x4282, "matroska".getBytes(StandardCharsets.US_ASCII)), uint(0x4287, 4), uint(0x4285, 2)));
        byte[] info = element(0x1549A966, concat(uint(0x2AD7B1, 1_000_000), element(0x4489, float64(seconds * 1000.0))));
        byte[] tracks = element(0x1654AE6B, concat(track(1, "eng", rate), track(2, "fra", rate),
                element(0xAE, concat(uint(0xD7, 3), uint(0x73C5, 3), uint(0x83, 1), element(0x86, "V_VP8".getBytes(StandardCharsets.US_ASCII)),
                        element(0xE0, concat(uint(0xB0, 320), uint(0xBA, 240)))))));
        byte[] cluster = element(0x1F43B675, concat(uint(0xE7, 0), blocks.toByteArray()));
        // One cue at the cluster, which lies behind info, tracks and the cues (all sizes are 8-byte), makes it seekable.
        byte[] cues = cues(0);
        // The first call only measures the length. Because uint always writes 8 bytes, cues(0) and
        // the rebuilt cues have equal lengths. The position counts from the start of the segment's
        // data, where info begins in the concatenation below.
        cues = cues(info.length + tracks.length + cues.length);
        return concat(header, element(0x18538067, concat(info, tracks, cues, cluster)));
    }

    private static byte[] cues(long clusterPosition) {
        return element(0x1C53BB6B, element(0xBB, concat(uint(0xB3, 0), element(0xB7, concat(uint(0xF7, 3), uint(0xF1, clusterPosition))))));
    }

    private static byte[] track(int number, String language, int rate) {
        // The audio track is mono 16-bit at the given rate, matching the samples that matroska()
        // writes.
        return element(0xAE, concat(uint(0xD7, number), uint(0x73C5, number), uint(0x83, 2),
                element(0x86, "A_PCM/INT/LIT".getBytes(StandardCharsets.US_ASCII)),
                element(0x22B59C, language.getBytes(StandardCharsets.US_ASCII)),
                element(0xE1, concat(element(0xB5, float64(rate)), uint(0x9F, 1), uint(0x6264, 16)))));
    }

    private static byte[] uint(int id, long value) {
        // Values are always written as 8 big-endian bytes, whatever their size. For example, 320
        // becomes seven zero bytes followed by 0x01 0x40.
        return element(id, ByteBuffer.allocate(8).putLong(value).array());
    }

    private static byte[] float64(double value) {
        return ByteBuffer.allocate(8).putDouble(value).array();
    }

    private static byte[] element(int id, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Leading zero bytes of the ID are skipped, so 0xA3 is written as one byte and 0x1A45DFA3
        // as four.
        for (int shift = 24; shift >= 0; shift -= 8) {
            if ((id >>> shift) != 0) out.write(id >>> shift);
        }
        // The 0x01 marker followed by seven length bytes (the long from index 1) gives an 8-byte
        // size. For example, a length of 10 becomes 01 00 00 00 00 00 00 0A.
        out.write(0x01);
        write(out, ByteBuffer.allocate(8).putLong(data.length).array(), 1);
        write(out, data);
        return out.toByteArray();
    }

    private static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) write(out, part);
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes) {
        write(out, bytes, 0);
    }

    private static void write(ByteArrayOutputStream out, byte[] bytes, int from) {
        // The from offset lets the size field drop the first byte of the 8-byte long.
        out.write(bytes, from, bytes.length - from);
    }
}
