package app.downloads;

/** The receiver of a settings row's content: SectionRow implements it. */
public interface SectionScope {
}
