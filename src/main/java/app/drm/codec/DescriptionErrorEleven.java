/*
 * Error carrying one description string, which getMessage reports prefixed with description= as
 * the message text.
 */
package app.drm.codec;

public final class DescriptionErrorEleven extends DrmAgentError {
    public final String description;

    public DescriptionErrorEleven(String str) {
        this.description = str;
    }

    @Override
    public final String getMessage() {
        return "description=" + this.description;
    }
}
