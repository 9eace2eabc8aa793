package app.downloads;

/** The stored appearance as the root screen reads it: PlaybackMode implements it. */
public interface SettingChoice {
}
