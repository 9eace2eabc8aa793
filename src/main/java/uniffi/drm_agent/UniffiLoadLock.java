/*
 * Exposes native agent functions as static Java methods. Each method turns its arguments into
 * native buffers, calls the function on the library instance from DrmCyreRio.agent, and lifts the
 * result back to Java. Strings are UTF-8 encoded into fresh buffers sized to their encoded byte
 * count, while modes, events, listeners, durations and bookmark lists are lowered through
 * ValueConverter entries via ConverterDispatch. Every call gets its own UniffiRustCallStatus.
 * checkStatus runs before any result is read, so failures surface as thrown exceptions rather than
 * as returned values.
 */
package uniffi.drm_agent;

import app.drm.codec.DrmAgentError;
import app.drm.codec.DrmAgentException;
import app.drm.codec.DrmCyreRio;
import app.drm.codec.DownloadStatusListener;
import app.drm.codec.Event;
import app.drm.codec.Level;
import app.drm.codec.AgentSettings;
import app.drm.codec.PlaybackFinishListener;
import app.drm.codec.ValueConverter;

import converters.ConverterDispatch;

import java.time.Duration;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class UniffiLoadLock {
    /**
     * Lowers mode with the level converter and sends it with the UTF-8 bytes of text. The returned
     * buffer is lifted by the optionalString converter and cast to String. A null mode fails the
     * Kotlin check before any native work begins.
     */
    public static final String issueAuthKey(Level mode, String text) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        ValueConverter optionalString = ValueConverter.optionalString;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        RustBuffer.ByValue loweredMode = ConverterDispatch.lower(ValueConverter.level, mode);
        // The bytes are encoded before any native buffer exists, and CodingErrorAction.REPORT is
        // passed through to the encoding helper.
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        // The native buffer is sized from the encoded limit, so an encoding with limit 3 produces
        // a 3-byte buffer that the put below fills.
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        // Copies the encoded bytes into the native view; put throws BufferOverflowException if the
        // view has fewer bytes remaining than the source.
        asByteBuffer.put(encodeToBuffer);
        RustBuffer.ByValue result = uniffiApi.uniffi_drmagent_fn_func_drm_agent_issue_auth_key(loweredMode, createRustBuffer, status);
        // The status is checked before the result is lifted, so a failed call throws without the
        // returned buffer ever being read.
        checkStatus(status);
        return (String) ConverterDispatch.lift(optionalString, result);
    }

    /**
     * Sends the UTF-8 text and a flag, then returns the result decoded by StringConverter.lift,
     * which also frees the returned buffer.
     */
    public static final String openVideoStream(String text, boolean enabled) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        // The boolean crosses the boundary as a byte: true becomes 1 and false becomes 0.
        RustBuffer.ByValue result = uniffiApi.uniffi_drmagent_fn_func_drm_agent_open_video_stream(createRustBuffer, enabled ? (byte) 1 : (byte) 0, status);
        checkStatus(status);
        return StringConverter.lift(result);
    }

    /**
     * Sends only the UTF-8 text. Success is signalled by checkStatus returning normally, and there
     * is no result to lift.
     */
    public static final void closeVideoStream(String text) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_close_video_stream(createRustBuffer, status);
        checkStatus(status);
    }

    /**
     * Sends the text buffer first and the log, lowered through ValueConverter.event, second. A
     * null log fails the Kotlin check before any encoding.
     */
    public static final void addSessionLog(String text, Event log) {
        Intrinsics.checkNotNullParameter(log, "log");
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        ValueConverter converter = ValueConverter.event;
        RustBuffer.ByValue lower = ConverterDispatch.lower(converter, log);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_add_session_log(createRustBuffer, lower, status);
        checkStatus(status);
    }

    /**
     * The parameter named status is the listener value sent to native code. The call status is
     * status2, and only status2 is passed to checkStatus.
     */
    public static final void notifyPlaybackFinish(String text, PlaybackFinishListener status) {
        UniffiRustCallStatus status2 = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        // The listener is lowered with the converter held in ValueConverter.status, which is
        // unrelated to the call status object.
        ValueConverter converter = ValueConverter.status;
        RustBuffer.ByValue lower = ConverterDispatch.lower(converter, status);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_notify_playback_finish(createRustBuffer, lower, status2);
        checkStatus(status2);
    }

    /**
     * Encodes authKey through the shared helper but encodes url directly with a new
     * CharsetEncoder. That encoder's encode throws the checked CharacterCodingException declared
     * here when url cannot be encoded.
     */
    public static final void commitOfflineUrl(String authKey, String url) throws CharacterCodingException {
        Intrinsics.checkNotNullParameter(authKey, "authKey");
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        Charset charset = kotlin.text.Charsets.UTF_8;
        CharsetEncoder encoder = charset.newEncoder();
        CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(encoder, codingErrorAction, authKey, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        CharsetEncoder encoder2 = charset.newEncoder();
        // A fresh UTF-8 encoder set to report malformed input makes a lone surrogate in url throw
        // MalformedInputException instead of being replaced.
        encoder2.onMalformedInput(codingErrorAction);
        // CharsetEncoder.encode returns a buffer at position 0 whose limit is the byte count. For
        // example, "é/x" gives limit 4, and a 4-byte native buffer is created below.
        ByteBuffer encode = encoder2.encode(CharBuffer.wrap(url));
        Intrinsics.checkNotNullExpressionValue(encode, "run(...)");
        RustBuffer.ByValue rustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encode.limit(), companion);
        ByteBuffer asByteBuffer2 = rustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer2);
        asByteBuffer2.put(encode);
        // authKey's buffer is the first argument and url's buffer is the second, in the order the
        // native function takes them.
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_commit_offline_url(createRustBuffer, rustBuffer, status);
        checkStatus(status);
    }

    /**
     * Uses the same two-string encoding as commitOfflineUrl and adds the listener, lowered by
     * ValueConverter.mode, as the third argument. A CharacterCodingException from id is not
     * declared; it escapes unchecked through rethrow.
     */
    public static final void notifyDownloadStatus(String authKey, String id, DownloadStatusListener status) {
        try {
            Intrinsics.checkNotNullParameter(authKey, "authKey");
            Intrinsics.checkNotNullParameter(status, "status");
            UniffiRustCallStatus status2 = new UniffiRustCallStatus();
            UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
            Charset charset = kotlin.text.Charsets.UTF_8;
            CharsetEncoder encoder = charset.newEncoder();
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(encoder, codingErrorAction, authKey, "run(...)");
            RustBufferOps companion = RustBuffer.Companion;
            RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
            ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.put(encodeToBuffer);
            CharsetEncoder encoder2 = charset.newEncoder();
            encoder2.onMalformedInput(codingErrorAction);
            ByteBuffer encode = encoder2.encode(CharBuffer.wrap(id));
            Intrinsics.checkNotNullExpressionValue(encode, "run(...)");
            RustBuffer.ByValue rustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encode.limit(), companion);
            ByteBuffer asByteBuffer2 = rustBuffer.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer2);
            asByteBuffer2.put(encode);
            ValueConverter converter = ValueConverter.mode;
            // Lowers the listener value named status, not the call status held in status2.
            RustBuffer.ByValue lower = ConverterDispatch.lower(converter, status);
            uniffiApi.uniffi_drmagent_fn_func_drm_agent_notify_download_status(createRustBuffer, rustBuffer, lower, status2);
            checkStatus(status2);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Lowers the position through ValueConverter.duration and sends it after the UTF-8 text. A
     * null position fails the Kotlin check before any encoding.
     */
    public static final void updateCurrentPosition(String text, Duration position) {
        Intrinsics.checkNotNullParameter(position, "position");
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        ValueConverter converter = ValueConverter.duration;
        RustBuffer.ByValue lower = ConverterDispatch.lower(converter, position);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_update_current_position(createRustBuffer, lower, status);
        checkStatus(status);
    }

    /**
     * bookmarks is lowered with ValueConverter.bookmarkList, the same converter that getBookmarks
     * lifts results with, so both directions share one list encoding.
     */
    public static final void updateBookmarks(String text, ArrayList bookmarks) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        ValueConverter converter = ValueConverter.bookmarkList;
        RustBuffer.ByValue lower = ConverterDispatch.lower(converter, bookmarks);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_update_bookmarks(createRustBuffer, lower, status);
        checkStatus(status);
    }

    /**
     * Turns a call status into either a return or an exception. Success returns. An error status
     * lifts error_buf through ValueConverter.failure and throws it as a DrmAgentError. A panic
     * throws DrmAgentException with the buffer's text when it is non-empty, or "Rust panic"
     * otherwise. Any other code is reported as unknown.
     */
    public static final void checkStatus(UniffiRustCallStatus status) {
        try {
            if (status.isSuccess()) {
                return;
            }
            if (status.isError()) {
                RustBuffer.ByValue byValue = status.error_buf;
                Intrinsics.checkNotNullParameter(byValue, "error_buf");
                // If the lifted value is not a DrmAgentError, the cast throws ClassCastException,
                // which leaves through rethrow in the same way.
                throw ((DrmAgentError) ConverterDispatch.lift(ValueConverter.failure, byValue));
            }
            if (status.isPanic()) {
                if (status.error_buf.len > 0L) {
                    // StringConverter.lift frees error_buf after decoding the panic message.
                    throw new DrmAgentException(StringConverter.lift(status.error_buf), 0);
                }
                throw new DrmAgentException("Rust panic", 0);
            }
            throw new DrmAgentException("Unknown rust call status: " + status.code);
        } catch (Throwable th) {
            // Every throwable, including checked types, leaves undeclared through rethrow, so
            // callers never need a throws clause.
            throw rethrow(th);
        }
    }

    /**
     * Encodes url with the shared helper and token with a plain CharsetEncoder, sends both, and
     * decodes the returned buffer with StringConverter.lift. A CharacterCodingException from token
     * escapes unchecked through rethrow.
     */
    public static final String urlWithAccessToken(String url, String token) {
        try {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
            Charset charset = kotlin.text.Charsets.UTF_8;
            CharsetEncoder encoder = charset.newEncoder();
            CodingErrorAction codingErrorAction = CodingErrorAction.REPORT;
            ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(encoder, codingErrorAction, url, "run(...)");
            RustBufferOps companion = RustBuffer.Companion;
            RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
            ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer);
            asByteBuffer.put(encodeToBuffer);
            CharsetEncoder encoder2 = charset.newEncoder();
            encoder2.onMalformedInput(codingErrorAction);
            // The limit of the encoded token gives its byte count; for example, "ab" yields limit
            // 2 and a 2-byte buffer.
            ByteBuffer encode = encoder2.encode(CharBuffer.wrap(token));
            Intrinsics.checkNotNullExpressionValue(encode, "run(...)");
            RustBuffer.ByValue rustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encode.limit(), companion);
            ByteBuffer asByteBuffer2 = rustBuffer.asByteBuffer();
            Intrinsics.checkNotNull(asByteBuffer2);
            asByteBuffer2.put(encode);
            RustBuffer.ByValue result = uniffiApi.uniffi_drmagent_fn_func_drm_agent_url_with_access_token(createRustBuffer, rustBuffer, status);
            checkStatus(status);
            return StringConverter.lift(result);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The returned buffer is lifted by the bookmark list converter after the status check.
     */
    public static final List getBookmarks(String text) {
        ValueConverter bookmarkList = ValueConverter.bookmarkList;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        // Only the text is sent; all bookmarks come back in the single returned buffer.
        RustBuffer.ByValue result = uniffiApi.uniffi_drmagent_fn_func_drm_agent_get_bookmarks(createRustBuffer, status);
        checkStatus(status);
        return (List) ConverterDispatch.lift(bookmarkList, result);
    }

    /**
     * Has the same shape as updateCurrentPosition and lowers duration through
     * ValueConverter.duration, but calls the native update_duration function.
     */
    public static final void updateDuration(String text, Duration duration) {
        Intrinsics.checkNotNullParameter(duration, "duration");
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        ValueConverter converter = ValueConverter.duration;
        RustBuffer.ByValue lower = ConverterDispatch.lower(converter, duration);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_update_duration(createRustBuffer, lower, status);
        checkStatus(status);
    }

    /**
     * Encodes authKey, passing RustBuffer.Companion directly rather than through a local. The
     * result is lifted through the optionalString converter only after checkStatus passes.
     */
    public static final String getDownloadUrl(String authKey) {
        Intrinsics.checkNotNullParameter(authKey, "authKey");
        ValueConverter optionalString = ValueConverter.optionalString;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, authKey, "run(...)");
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), RustBuffer.Companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        RustBuffer.ByValue result = uniffiApi.uniffi_drmagent_fn_func_drm_agent_get_download_url(createRustBuffer, status);
        checkStatus(status);
        return (String) ConverterDispatch.lift(optionalString, result);
    }

    /**
     * Returns nothing. The native call runs, checkStatus throws on failure, and no result buffer
     * is read.
     */
    public static final void getSessionResult(String text) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_get_session_result(createRustBuffer, status);
        checkStatus(status);
    }

    /**
     * After the status check, the returned buffer is lifted by ValueConverter.optionalSettings and
     * cast to AgentSettings.
     */
    public static final AgentSettings getSessionSettings(String text) {
        ValueConverter optionalSettings = ValueConverter.optionalSettings;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        RustBuffer.ByValue result = uniffiApi.uniffi_drmagent_fn_func_drm_agent_get_session_settings(createRustBuffer, status);
        checkStatus(status);
        return (AgentSettings) ConverterDispatch.lift(optionalSettings, result);
    }

    /**
     * Sends only the UTF-8 text. Callers learn of a failure solely through the exception thrown by
     * checkStatus.
     */
    public static final void keepaliveSession(String text) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_keepalive_session(createRustBuffer, status);
        checkStatus(status);
    }

    /**
     * Makes the same single-string call as keepaliveSession, but targets the native playback
     * progress function.
     */
    public static final void notifyPlaybackProgress(String text) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        UniffiLib uniffiApi = (UniffiLib) DrmCyreRio.agent.getValue();
        ByteBuffer encodeToBuffer = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBufferOps companion = RustBuffer.Companion;
        RustBuffer.ByValue createRustBuffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encodeToBuffer.limit(), companion);
        ByteBuffer asByteBuffer = createRustBuffer.asByteBuffer();
        Intrinsics.checkNotNull(asByteBuffer);
        asByteBuffer.put(encodeToBuffer);
        uniffiApi.uniffi_drmagent_fn_func_drm_agent_notify_playback_progress(createRustBuffer, status);
        checkStatus(status);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Java evaluates the arguments left to right, so appId is lowered before env, and both buffers
     * go straight into the native call.
     */
    public static final void init(String appId, String env) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        ((UniffiLib) DrmCyreRio.agent.getValue()).uniffi_drmagent_fn_func_drm_agent_init(lowerString(appId), lowerString(env), status);
        checkStatus(status);
    }

    /**
     * Lowers deviceId with lowerString and checks the status; no result is returned.
     */
    public static final void setDeviceId(String deviceId) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        ((UniffiLib) DrmCyreRio.agent.getValue()).uniffi_drmagent_fn_func_drm_agent_set_device_id(lowerString(deviceId), status);
        checkStatus(status);
    }

    /**
     * The url with the configurations stored for it when it was downloaded, or as it is.
     */
    public static final String offlineUrlWithConfigurations(String url) {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        RustBuffer.ByValue result = ((UniffiLib) DrmCyreRio.agent.getValue()).uniffi_drmagent_fn_func_drm_agent_offline_url_with_configurations(lowerString(url), status);
        checkStatus(status);
        // StringConverter.lift decodes the returned buffer as UTF-8 and frees it once decoding
        // ends.
        return StringConverter.lift(result);
    }

    /**
     * Used by init, setDeviceId and offlineUrlWithConfigurations. Encodes text as UTF-8, passing
     * CodingErrorAction.REPORT, then copies the bytes into a native buffer sized from the encoded
     * limit, so an encoding with limit 5 gives a 5-byte buffer.
     */
    private static RustBuffer.ByValue lowerString(String text) {
        ByteBuffer encoded = com.peldavo.nplayer.sdk.StringEncodingKt.encodeToBuffer(kotlin.text.Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, text, "run(...)");
        RustBuffer.ByValue buffer = com.peldavo.nplayer.sdk.DrmAgentBufferKt.createRustBuffer(encoded.limit(), RustBuffer.Companion);
        buffer.asByteBuffer().put(encoded);
        return buffer;
    }
}
