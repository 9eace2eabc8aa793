package app.drm.codec;

/**
 * Why a playback finished.
 */
public enum PlaybackFinishListener {
    /**
     * The ordinals follow the declaration order: Ended 0, Error 1, UserExited 2.
     */
    Ended, Error, UserExited
}
