package app.drm.codec;

/**
 * What an auth key is issued for.
 */
public enum Level {
    /**
     * Downloading is the only constant, so its ordinal is 0.
     */
    Downloading
}
