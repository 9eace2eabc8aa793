package app.drm.codec;

/**
 * The download states that the agent is told of.
 */
public enum DownloadStatusListener {
    /**
     * The declaration order sets the ordinals: Started is 0, Canceled 1, Failed 2, Completed 3.
     */
    Started, Canceled, Failed, Completed
}
