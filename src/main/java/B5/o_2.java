package B5;

import app.downloads.MediaContentItem;

import java.util.Comparator;

/** The file browser's entry order: by kind (folders, then media, subtitles, other files). */
public final class o_2 implements Comparator {
    public o_2(int kind) {
    }

    @Override
    public int compare(Object first, Object second) {
        // Entries of equal kind compare as 0, so a stable sort keeps their input order.
        return ((MediaContentItem) first).kind.compareTo(((MediaContentItem) second).kind);
    }
}
