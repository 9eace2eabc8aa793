/*
 * Immutable value object for one listed media entry, with a Parcelable form. The three-argument
 * constructor makes a Folder entry with all four optional fields null, and the nine-argument one
 * sets every field. equals, hashCode and toString all cover the same nine fields. writeToParcel
 * writes them in a fixed order that the CREATOR must read back in the same order.
 */
package app.downloads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.time.Duration;
import java.time.Instant;

import java.util.Iterator;
import java.util.List;

public final class MediaContentItem implements Parcelable {
    /**
     * Reading is delegated to a parcel.ExternalSubtitleCreator instance, and whatever it reads
     * must follow the field order of writeToParcel below.
     */
    public static final Parcelable.Creator<MediaContentItem> CREATOR = new parcel.ExternalSubtitleCreator(2);
    /**
     * artworkUrl, expiresOn, lastPlayedTime and duration may be null: the short constructor passes
     * null for all four, and hashCode maps each null to 0.
     */
    public final Uri artworkUrl;
    public final Duration duration;
    public final Instant expiresOn;
    public final ItemKind kind;
    public final Duration lastPlayedTime;
    public final String name;
    public final long size;
    public final List subtitles;
    public final Uri uri;

    public MediaContentItem(Uri uri, String name, long size) {
        // Uses Folder as the kind, k6.s_2.a as the subtitles and null for the four optional
        // fields; size is kept as given.
        this(uri, name, size, ItemKind.Folder, k6.s_2.a, null, null, null, null);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    /**
     * Fields are compared in constructor order and the first mismatch returns false. size is
     * compared with == on the primitive and kind with == on the reference.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MediaContentItem)) {
            return false;
        }
        MediaContentItem mediaContentItem = (MediaContentItem) obj;
        if (!x6.j_2.a(this.uri, mediaContentItem.uri)) {
            return false;
        }
        if (!x6.j_2.a(this.name, mediaContentItem.name)) {
            return false;
        }
        if (this.size != mediaContentItem.size) {
            return false;
        }
        if (this.kind != mediaContentItem.kind) {
            return false;
        }
        if (!x6.j_2.a(this.subtitles, mediaContentItem.subtitles)) {
            return false;
        }
        if (!x6.j_2.a(this.artworkUrl, mediaContentItem.artworkUrl)) {
            return false;
        }
        if (!x6.j_2.a(this.expiresOn, mediaContentItem.expiresOn)) {
            return false;
        }
        if (!x6.j_2.a(this.lastPlayedTime, mediaContentItem.lastPlayedTime)) {
            return false;
        }
        if (x6.j_2.a(this.duration, mediaContentItem.duration)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int nameHash = com.peldavo.nplayer.sdk.HashUtils.combine(this.uri.hashCode() * 31, 31, this.name);
        long size = this.size;
        // The long size is folded to an int by xor of its two halves. For example, 4294967301
        // (2^32 + 5) gives 4294967301 ^ 1 = 4294967300, whose low 32 bits are 4.
        int hashCode = (this.kind.hashCode() + ((((int) (size ^ (size >>> 32))) + nameHash) * 31)) * 31;
        List list = this.subtitles;
        int hashCode2 = (hashCode + list.hashCode()) * 31;
        Uri uri = this.artworkUrl;
        // Each nullable field adds 0 when null, so an item with all four optional fields null
        // still hashes without error.
        int hashCode3 = (hashCode2 + (uri != null ? uri.hashCode() : 0)) * 31;
        Instant instant = this.expiresOn;
        int hashCode4 = (hashCode3 + (instant != null ? instant.hashCode() : 0)) * 31;
        Duration duration = this.lastPlayedTime;
        int hashCode5 = (hashCode4 + (duration != null ? duration.hashCode() : 0)) * 31;
        Duration duration2 = this.duration;
        return hashCode5 + (duration2 != null ? duration2.hashCode() : 0);
    }

    public final String toString() {
        return "MediaContentItem(uri=" + this.uri + ", name=" + this.name + ", size=" + this.size + ", kind=" + this.kind + ", subtitles=" + this.subtitles + ", artworkUrl=" + this.artworkUrl + ", expiresOn=" + this.expiresOn + ", lastPlayedTime=" + this.lastPlayedTime + ", duration=" + this.duration + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        x6.j_2.f(parcel, "out");
        parcel.writeParcelable(this.uri, flags);
        parcel.writeString(this.name);
        parcel.writeLong(this.size);
        // kind travels as the string from name(), not as an object.
        parcel.writeString(this.kind.name());
        List list = this.subtitles;
        // The count goes first so a reader knows how many subtitle records follow. Each subtitle
        // then writes its own fields directly, without the class name that writeParcelable would
        // add.
        parcel.writeInt(list.size());
        Iterator it = list.iterator();
        while (it.hasNext()) {
            ((ExternalSubtitle) it.next()).writeToParcel(parcel, flags);
        }
        parcel.writeParcelable(this.artworkUrl, flags);
        // The three java.time values go through Java serialization via writeSerializable.
        parcel.writeSerializable(this.expiresOn);
        parcel.writeSerializable(this.lastPlayedTime);
        parcel.writeSerializable(this.duration);
    }

    public MediaContentItem(Uri uri, String name, long size, ItemKind kind, List subtitles, Uri artworkUrl, Instant expiresOn, Duration lastPlayedTime, Duration duration) {
        x6.j_2.f(uri, "uri");
        x6.j_2.f(name, "name");
        x6.j_2.f(kind, "kind");
        x6.j_2.f(subtitles, "subtitles");
        this.uri = uri;
        this.name = name;
        this.size = size;
        this.kind = kind;
        this.subtitles = subtitles;
        this.artworkUrl = artworkUrl;
        this.expiresOn = expiresOn;
        this.lastPlayedTime = lastPlayedTime;
        this.duration = duration;
    }
}
