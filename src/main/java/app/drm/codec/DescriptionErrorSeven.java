/*
 * Error carrying a single description string, which its message shows after description=, with
 * null printed literally.
 */
package app.drm.codec;

public final class DescriptionErrorSeven extends DrmAgentError {
    public final String description;

    public DescriptionErrorSeven(String str) {
        this.description = str;
    }

    @Override
    public final String getMessage() {
        return "description=" + this.description;
    }
}
