/*
 * Converts the agent's session settings to and from a ByteBuffer and estimates the space
 * writeSettings needs. It also holds a Compose chevron for settings rows and a shortcut to the
 * notification center. Reader and writer share one layout: a byte flag before each optional part
 * (any nonzero byte means present), a four-byte length before each UTF-8 string, and
 * ValueConverter for each duration. A new field must be added to the reader, the writer and the
 * estimate alike.
 */
package common;

import agent.DrmAgentKt2;
import app.drm.codec.AgentSettings;
import app.drm.codec.DrmAgentCallbackSettings;
import app.drm.codec.DrmAgentContentSettings;
import app.drm.codec.ValueConverter;
import com.peldavo.nplayer.sdk.WatermarkSettings;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * The session settings record on the wire: captureAllowed, optional watermark, optional
 * callback, then content.
 */
public final class CommonUtils {
    /**
     * Reads back exactly what writeSettings puts, in the same order. A buffer that ends early
     * makes ByteBuffer throw BufferUnderflowException.
     */
    public static AgentSettings readSettings(ByteBuffer buf) {
        boolean captureAllowed = buf.get() != 0;
        WatermarkSettings watermark = null;
        if (buf.get() != 0) {
            // Java evaluates these constructor arguments left to right, which keeps the reads in
            // record order. The position is stored one above its ordinal, so 1 reads as TopLeft
            // and 11 as RandomInRegion6, while 0 or anything above 11 throws
            // ArrayIndexOutOfBoundsException.
            watermark = new WatermarkSettings(readString(buf), buf.getDouble(), readString(buf), buf.getDouble(),
                    WatermarkSettings.Position.values()[buf.getInt() - 1], ValueConverter.readDuration(buf), ValueConverter.readDuration(buf));
        }
        DrmAgentCallbackSettings callback = null;
        if (buf.get() != 0) {
            // The authorization string has its own presence flag inside the callback part.
            callback = new DrmAgentCallbackSettings(readString(buf), ValueConverter.readDuration(buf), buf.get() != 0 ? readString(buf) : null);
        }
        return new AgentSettings(captureAllowed, watermark, callback,
                new DrmAgentContentSettings(buf.get() != 0 ? ValueConverter.readDuration(buf) : null));
    }

    public static void writeSettings(AgentSettings settings, ByteBuffer buf) {
        buf.put((byte) (settings.captureAllowed ? 1 : 0));
        WatermarkSettings watermark = settings.watermark;
        buf.put((byte) (watermark == null ? 0 : 1));
        if (watermark != null) {
            writeString(watermark.getText(), buf);
            buf.putDouble(watermark.getTextSize());
            writeString(watermark.getTextColor(), buf);
            buf.putDouble(watermark.getTextOpacity());
            // Written as ordinal plus one, so TopLeft is 1 and Center is 5; readSettings undoes
            // this.
            buf.putInt(watermark.getPosition().ordinal() + 1);
            ValueConverter.writeDuration(watermark.getDuration(), buf);
            ValueConverter.writeDuration(watermark.getInterval(), buf);
        }
        DrmAgentCallbackSettings callback = settings.callback;
        buf.put((byte) (callback == null ? 0 : 1));
        if (callback != null) {
            writeString(callback.url, buf);
            ValueConverter.writeDuration(callback.interval, buf);
            buf.put((byte) (callback.authorization == null ? 0 : 1));
            if (callback.authorization != null) {
                writeString(callback.authorization, buf);
            }
        }
        // lastPlayedTime is the one optional field of content, flagged like the other optional
        // parts.
        buf.put((byte) (settings.content.lastPlayedTime == null ? 0 : 1));
        if (settings.content.lastPlayedTime != null) {
            ValueConverter.writeDuration(settings.content.lastPlayedTime, buf);
        }
    }

    /**
     * An upper bound: three bytes a character, as the other converters reserve.
     */
    public static long estimateSerializedSize(AgentSettings settings) {
        // Settings with neither a watermark nor a callback estimate 3 + 12 = 15 bytes. A watermark
        // with a 2-character text and a 7-character color adds 8 + 6 + 8 + 21 + 8 + 4 + 24 = 79.
        // Three bytes a character holds because one UTF-16 char never encodes to more than three
        // UTF-8 bytes.
        long size = 3L;
        if (settings.watermark != null) {
            size += 8L + settings.watermark.getText().length() * 3L + 8L + settings.watermark.getTextColor().length() * 3L + 8L + 4L + 24L;
        }
        if (settings.callback != null) {
            size += 4L + settings.callback.url.length() * 3L + 12L + 1L;
            if (settings.callback.authorization != null) {
                size += 4L + settings.callback.authorization.length() * 3L;
            }
        }
        return size + 12L;
    }

    /**
     * Expects a four-byte length followed by that many UTF-8 bytes, so writeEncoded must lay
     * strings out the same way.
     */
    private static String readString(ByteBuffer buf) {
        byte[] bytes = new byte[buf.getInt()];
        buf.get(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }

    private static void writeString(String value, ByteBuffer buf) {
        ByteBuffer encoded = StandardCharsets.UTF_8.encode(value);
        DrmAgentKt2.writeEncoded(encoded, buf, encoded);
    }

    /** The chevron at the end of a settings row that opens another screen. */
    public static void trailingIcon(int changed, androidx.compose.runtime.Composer composerArg) {
        V.s_2 composer = V.s_2.of(composerArg);
        composer.W(-1040178463);
        // When changed is 0 and composer.A() returns true, it calls composer.P() and draws
        // nothing. Otherwise it draws the KeyboardArrowRight icon with a null second argument.
        if (changed == 0 && composer.A()) {
            composer.P();
        } else {
            R.m0_2.b(androidx.compose.material.icons.automirrored.filled.KeyboardArrowRightKt.getKeyboardArrowRight(
                    androidx.compose.material.icons.Icons.AutoMirrored.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            // The lambda stored in scope.d runs trailingIcon again, with changed | 1 passed
            // through V.d_2.W and with the composer it is given.
            scope.d = (c, ch) -> {
                trailingIcon(V.d_2.W(changed | 1), (androidx.compose.runtime.Composer) c);
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /** The app's notification center (NotificationCenter.sharedInstance()). */
    public static app.downloads.NotificationCenter getSharedInstance() {
        return app.downloads.NotificationCenter.sharedInstance();
    }
}
