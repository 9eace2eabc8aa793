package app.downloads;

/**
 * What a file browser entry is (also written MediaKind): it decides the row, the icon and what a tap
 * does, and it goes into a parcel by name.
 */
public enum ItemKind {
    /**
     * Folder and Media each get their own row. Subtitle and Other share MediaActionRow and differ
     * only in their icon.
     */
    Folder,
    Media,
    Subtitle,
    Other
}
