/*
 * Parses subtitle bytes through a native agent reached via UniFFI and turns the result into
 * TextTrack objects. The bytes are lowered into a Rust buffer and the native function fills a call
 * status; on success, the returned buffer is lifted into sections whose cues become TextCue
 * objects. Every other status becomes a DrmAgentException, which is rethrown unchecked. A shared
 * instance is read from a lazy provider when the class loads, and the companion can replace it.
 */
package com.peldavo.nplayer.sdk;

import kotlin.collections.CollectionsKt;
import converters.ConverterDispatch;
import app.drm.codec.DrmAgentException;
import app.drm.codec.DrmCyreRio;
import app.drm.codec.Item;
import app.drm.codec.Section;
import app.drm.codec.ValueConverter;
import kotlin.LazyKt;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import uniffi.drm_agent.RustBuffer;
import uniffi.drm_agent.RustBufferOps;
import uniffi.drm_agent.StringConverter;
import uniffi.drm_agent.UniffiLib;
import uniffi.drm_agent.UniffiRustCallStatus;

public final class PlayerAgent {
    public static final int $stable = 0;
    public static final Companion Companion = new Companion();
    /**
     * getValue forces the lazy value at once, so the provider runs when PlayerAgent is first
     * initialized.
     */
    public static PlayerAgent shared = (PlayerAgent) LazyKt.lazy(PlayerAgentProvider.instance).getValue();

    public final List<TextTrack> parseSubtitle(byte[] data) {
        try {
            ValueConverter trackListConverter = ValueConverter.sectionList;
            // A fresh status for each call; the native side writes its code and any error buffer
            // into it.
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            RustBuffer.ByValue value = ((UniffiLib) DrmCyreRio.agent.getValue())
                    .uniffi_drmagent_fn_func_drm_agent_parse_subtitle(ConverterDispatch.lower(ValueConverter.bytes, data), status);
            if (status.isSuccess()) {
                // On success, the returned buffer is lifted into a list of sections.
                Iterable sections = (List) ConverterDispatch.lift(trackListConverter, value);
                // collectionSizeOrDefault presizes the list from the collection's size, or uses 10
                // when the iterable is not a Collection.
                int sectionCount = CollectionsKt.collectionSizeOrDefault(sections, 10);
                ArrayList<TextTrack> tracks = new ArrayList<>(sectionCount);
                for (Section section : (Iterable<Section>) sections) {
                    String label = section.label;
                    Iterable cues = section.cues;
                    int cueCount = CollectionsKt.collectionSizeOrDefault(cues, 10);
                    ArrayList textCues = new ArrayList<>(cueCount);
                    for (Item cue : (Iterable<Item>) cues) {
                        String id = cue.id;
                        String text = cue.text;
                        Duration startTime = cue.startTime;
                        Duration endTime = cue.endTime;
                        // TextCue takes the start and end times before the text, which is not the
                        // order the cue fields are read in.
                        textCues.add(new TextCue(id, startTime, endTime, text));
                    }
                    String language = section.language;
                    String mimeType = section.mimeType;
                    tracks.add(new TextTrack(label, language, mimeType, textCues));
                }
                return tracks;
            }
            // When the status is neither success nor error: a panic with a message throws that
            // message, a panic with an empty buffer throws a generic one, and any other code is
            // reported by its number.
            if (!status.isError()) {
                if (!status.isPanic()) {
                    String message = "Unknown rust call status: " + status.code;
                    throw new DrmAgentException(message);
                }
                if (status.error_buf.len > 0L) {
                    String message = StringConverter.lift(status.error_buf);
                    throw new DrmAgentException(message, 0);
                }
                throw new DrmAgentException("Rust panic", 0);
            }
            // For an error status, the error buffer is freed before the generic exception is
            // thrown, since it is not read here.
            RustBuffer.ByValue error_buf = status.error_buf;
            RustBufferOps.free(error_buf);
            throw new DrmAgentException("Unexpected CALL_ERROR", 0);
        } catch (Throwable throwable) {
            // Every throwable, including the DrmAgentExceptions thrown above, goes through rethrow
            // unchanged.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unwrapped;
        // the RuntimeException return type exists only so callers can write throw.
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion() {
        }

        public final PlayerAgent getShared() {
            return PlayerAgent.shared;
        }

        /**
         * Replaces the instance that every later getShared call returns.
         */
        public final void setShared(PlayerAgent playerAgent) {
            PlayerAgent.shared = playerAgent;
        }
    }
}
