/*
 * Parcelable pair of a subtitle URI and its MIME type, so an external subtitle can be passed in
 * Intents or Bundles. Parcels are written as the URI then the MIME string, and reading through
 * CREATOR has to follow that same order. Equality and hashing use both fields.
 */
package app.downloads;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import parcel.ExternalSubtitleCreator;

public final class ExternalSubtitle implements Parcelable {
    public static final Parcelable.Creator<ExternalSubtitle> CREATOR = new ExternalSubtitleCreator(1);
    public final String mimeType;
    public final Uri uri;

    /**
     * Both fields are null-checked here, which lets hashCode and writeToParcel use them without
     * guards.
     */
    public ExternalSubtitle(Uri uri, String mimeType) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(mimeType, "mimeType");
        this.uri = uri;
        this.mimeType = mimeType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalSubtitle)) {
            return false;
        }
        ExternalSubtitle externalSubtitle = (ExternalSubtitle) obj;
        return Intrinsics.areEqual(this.uri, externalSubtitle.uri) && Intrinsics.areEqual(this.mimeType, externalSubtitle.mimeType);
    }

    @Override
    public final int hashCode() {
        // Computed as uri.hashCode() * 31 + mimeType.hashCode(), matching equals, which compares
        // the same two fields.
        return this.mimeType.hashCode() + (this.uri.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return V.n_2.t(new StringBuilder("ExternalSubtitle(uri=").append(this.uri).append(", mimeType="), this.mimeType, ')');
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The flags argument i is forwarded so the nested Uri parcelable sees the same write
        // flags.
        out.writeParcelable(this.uri, i);
        out.writeString(this.mimeType);
    }
}
