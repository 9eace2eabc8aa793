/*
 * A plain holder: its four values are fixed by the constructor and read directly as public final
 * fields. Nothing here checks them, so any of the three object values may be null.
 */
package app.drm.codec;

import com.peldavo.nplayer.sdk.WatermarkSettings;

/**
 * The session settings that the agent hands out for a media URL.
 */
public final class AgentSettings {
    public final boolean captureAllowed;
    public final WatermarkSettings watermark;
    public final DrmAgentCallbackSettings callback;
    public final DrmAgentContentSettings content;

    public AgentSettings(boolean captureAllowed, WatermarkSettings watermark, DrmAgentCallbackSettings callback, DrmAgentContentSettings content) {
        this.captureAllowed = captureAllowed;
        this.watermark = watermark;
        this.callback = callback;
        this.content = content;
    }
}
