package app.drm.codec;

/**
 * Error variant for what fits no other: a description and its detail.
 */
public final class DetailedFailure extends DrmAgentError {
    public final String description;
    public final String detail;

    public DetailedFailure(String description, String detail) {
        this.description = description;
        this.detail = detail;
    }

    @Override
    public final String getMessage() {
        // A null field prints as the text "null", for example "description=x, detail=null".
        return "description=" + this.description + ", detail=" + this.detail;
    }
}
