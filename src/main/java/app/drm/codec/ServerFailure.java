/*
 * Carries only a description, and getMessage prints it as description= followed by the text, or
 * null when none was given.
 */
package app.drm.codec;

public final class ServerFailure extends DrmAgentError {
    public final String description;

    public ServerFailure(String str) {
        this.description = str;
    }

    @Override
    public final String getMessage() {
        return "description=" + this.description;
    }
}
