package app.downloads;

/** An appearance option of the appearance screen: Appearance implements it. */
public interface SettingOption {
}
