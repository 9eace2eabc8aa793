package app.downloads;

/** The receiver of a settings option row's content: SectionRow implements it. */
public interface SettingRowScope {
}
