package com.peldavo.nplayer.sdk;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * Test media: a Matroska file with two 16-bit PCM audio tracks (English and French), which Media3
 * reads without a decoder.
 */
final class TwoTrackAudio {
    private TwoTrackAudio() {
    }

    static byte[] matroska(int seconds) {
        int rate = 8000, blockMs = 100;
        ByteArrayOutputStream blocks = new ByteArrayOutputStream();
        for (int ms = 0; ms < seconds * 1000; ms += blockMs) {
            for (int track = 1; track <= 2; track++) {
                ByteBuffer block = ByteBuffer.allocate(4 + 2 * rate * blockMs / 1000).order(ByteOrder.LITTLE_ENDIAN);
                block.put((byte) (0x80 | track)).put((byte) (ms >> 8)).put((byte) ms).put((byte) 0x80);
                for (int i = 0; i < rate * blockMs / 1000; i++) block.putShort((short) (Math.sin(i / (4.0 * track)) * 8000));
                write(blocks, element(0xA3, block.array()));
            }
        }
        byte[] header = element(0x1A45DFA3, concat(uint(0x4286, 1), uint(0x42F7, 1), uint(0x42F2, 4), uint(0x42F3, 8),
                element(0x4282, "matroska".getBytes(StandardCharsets.US_ASCII)), uint(0x4287, 4), uint(0x4285, 2)));
        byte[] info = element(0x1549A966, concat(uint(0x2AD7B1, 1_000_000), element(0x4489, float64(seconds * 1000.0))));
        byte[] tracks = element(0x1654AE6B, concat(track(1, "eng", rate), track(2, "fra", rate)));
        byte[] cluster = element(0x1F43B675, concat(uint(0xE7, 0), blocks.toByteArray()));
        return concat(header, element(0x18538067, concat(info, tracks, cluster)));
    }

    private static byte[] track(int number, String language, int rate) {
        return element(0xAE, concat(uint(0xD7, number), uint(0x73C5, number), uint(0x83, 2),
                element(0x86, "A_PCM/INT/LIT".getBytes(StandardCharsets.US_ASCII)),
                element(0x22B59C, language.getBytes(StandardCharsets.US_ASCII)),
                element(0xE1, concat(element(0xB5, float64(rate)), uint(0x9F, 1), uint(0x6264, 16)))));
    }

    private static byte[] uint(int id, long value) {
        return element(id, ByteBuffer.allocate(8).putLong(value).array());
    }

    private static byte[] float64(double value) {
        return ByteBuffer.allocate(8).putDouble(value).array();
    }

    private static byte[] element(int id, byte[] data) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int shift = 24; shift >= 0; shift -= 8) {
            if ((id >>> shift) != 0) out.write(id >>> shift);
        }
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
        out.write(bytes, from, bytes.length - from);
    }
}
