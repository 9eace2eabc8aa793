package app.downloads;

/** The stored appearance as the root screen reads it: Appearance implements it. */
public interface SettingChoice {
}
