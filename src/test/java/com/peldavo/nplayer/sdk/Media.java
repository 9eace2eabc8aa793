package com.peldavo.nplayer.sdk;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test media: PCM WAV files and subtitles served from 127.0.0.1, and a clock that drives playback.
 * Robolectric's AudioTrack takes all audio at once, so a playing item reaches its end at once.
 */
final class Media implements AutoCloseable {
    private final HttpServer server;
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, Integer> statuses = new ConcurrentHashMap<>();

    Media() throws IOException {
        // Port 0 takes any free port, which url() reads back; the server listens on loopback only.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Lookup is by path alone, so a URL with a query such as "?_NDRM_SEEKABLE_=false"
            // still gets the file.
            byte[] body = files.get(exchange.getRequestURI().getPath());
            if (body == null) {
                // A length of -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            int from = 0;
            String range = exchange.getRequestHeaders().getFirst("Range");
            if (range != null && range.startsWith("bytes=")) {
                // Only the range's start is read and the rest of the file is always sent:
                // "bytes=100-" on a 1000-byte file answers "bytes 100-999/1000" with 900 bytes.
                from = Integer.parseInt(range.substring(6, range.indexOf('-')));
                exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + (body.length - 1) + "/" + body.length);
            }
            // A status set by fail() wins over 206 and 200.
            exchange.sendResponseHeaders(statuses.getOrDefault(exchange.getRequestURI().getPath(), range != null ? 206 : 200), body.length - from);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body, from, body.length - from);
            } catch (IOException closedByPlayer) {
                // The player may stop reading and close the connection early.
            }
        });
        server.start();
    }

    /** Serves a mono 16-bit PCM WAV of the given length at path. */
    String wav(String path, Duration length) {
        // 8000 samples a second: 2 s gives 16000 samples, 32000 data bytes and a 32044-byte file.
        int rate = 8000, samples = (int) (rate * length.toMillis() / 1000);
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is the file less its first 8 bytes; then PCM format 1, one channel, 16000
        // bytes a second, 2-byte frames, 16 bits.
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(2 * rate).putShort((short) 2)
                .putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        // A sine of i/8 repeats about every 50 samples, near 159 Hz, at a quarter of full scale.
        for (int i = 0; i < samples; i++) b.putShort((short) (Math.sin(i / 8.0) * 8000));
        return serve(path, b.array());
    }

    String text(String path, String body) {
        return serve(path, body.getBytes(StandardCharsets.UTF_8));
    }

    /** Answers path with the given error status and body. */
    String fail(String path, int status, String body) {
        // The status goes in before the body, so a request never finds the body without its
        // status.
        statuses.put(path, status);
        return text(path, body);
    }

    String serve(String path, byte[] body) {
        files.put(path, body);
        return url(path);
    }

    String url(String path) {
        return "http://127.0.0.1:" + server.getAddress().getPort() + path;
    }

    /** Runs the main looper, moving the clock on in 10 ms steps, until the condition holds. */
    static void until(BooleanSupplier condition) {
        // A 30 s wall-clock cap turns a hang into a failure.
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(30);
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() > end) throw new AssertionError("timed out");
            // Each pass moves the main looper 10 ms on; the 1 ms sleep gives the server and
            // playback threads real time.
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    @Override
    public void close() {
        server.stop(0);
    }
}
