package app.downloads;

/** An appearance option of the appearance screen: PlaybackMode implements it. */
public interface SettingOption {
}
