/*
 * Rebuilds the file browser's entries from a Parcel. The kind chosen at construction fixes both
 * what createFromParcel reads and which array type newArray makes. A MediaContentItem read nests
 * subtitle reads, reusing the same helper that kind 1 uses on its own.
 */
package parcel;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import app.downloads.ExternalSubtitle;
import app.downloads.ItemKind;
import app.downloads.MediaContentItem;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;

/**
 * The parcel creators of the file browser's entries (also e3.a_2): kind 1 reads an
 * ExternalSubtitle, kind 2 a MediaContentItem, each in the order that its writeToParcel writes.
 */
public final class ExternalSubtitleCreator implements Parcelable.Creator {
    public final int kind;

    public ExternalSubtitleCreator(int kind) {
        this.kind = kind;
    }

    private static ExternalSubtitle readSubtitle(Parcel parcel) {
        return new ExternalSubtitle(parcel.readParcelable(Uri.class.getClassLoader(), Uri.class), parcel.readString());
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Only 1 selects a subtitle; every other kind, not just 2, falls through to the item read.
        if (kind == 1) {
            return readSubtitle(parcel);
        }
        Uri uri = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
        String name = parcel.readString();
        long size = parcel.readLong();
        ItemKind itemKind = ItemKind.valueOf(parcel.readString());
        int count = parcel.readInt();
        // The count comes first. For example, 2 means two uri and name pairs follow before the
        // artwork uri. A negative count throws from the ArrayList constructor.
        ArrayList<ExternalSubtitle> subtitles = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            subtitles.add(readSubtitle(parcel));
        }
        Uri artworkUrl = parcel.readParcelable(Uri.class.getClassLoader(), Uri.class);
        // A null that was written comes back as null, and the cast lets it through.
        Instant expiresOn = (Instant) parcel.readSerializable();
        Duration lastPlayedTime = (Duration) parcel.readSerializable();
        Duration duration = (Duration) parcel.readSerializable();
        return new MediaContentItem(uri, name, size, itemKind, subtitles, artworkUrl, expiresOn, lastPlayedTime, duration);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 1 ? new ExternalSubtitle[size] : new MediaContentItem[size];
    }
}
