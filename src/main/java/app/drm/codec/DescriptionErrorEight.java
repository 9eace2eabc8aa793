/*
 * Error holding a description string; getMessage returns it after description=, giving
 * description=null when null.
 */
package app.drm.codec;

public final class DescriptionErrorEight extends DrmAgentError {
    public final String description;

    public DescriptionErrorEight(String str) {
        this.description = str;
    }

    @Override
    public final String getMessage() {
        return "description=" + this.description;
    }
}
