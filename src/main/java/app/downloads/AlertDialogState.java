/*
 * Immutable value describing one alert dialog: four optional texts plus two required callbacks.
 * DialogButtonAction runs one of the callbacks and then clears the activity's dialog state.
 * Equality and hashing cover all six fields, so two states with the same texts but different
 * callback objects count as different.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.HashUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlertDialogState {
    public final String confirmText;
    public final String dismissText;
    public final String message;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final String title;

    /**
     * Only the two callbacks are null-checked; title, message, confirmText and dismissText may
     * each be null, and equals, hashCode and toString all tolerate that.
     */
    public AlertDialogState(String str, String str2, String str3, String str4, Function0 onConfirm, Function0 onDismiss) {
        Intrinsics.checkNotNullParameter(onConfirm, "onConfirm");
        Intrinsics.checkNotNullParameter(onDismiss, "onDismiss");
        this.title = str;
        this.message = str2;
        this.confirmText = str3;
        this.dismissText = str4;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AlertDialogState)) {
            return false;
        }
        AlertDialogState alertDialogState = (AlertDialogState) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two states whose titles are both null
        // still match on title. The callbacks are compared with their own equals.
        return Intrinsics.areEqual(this.title, alertDialogState.title) && Intrinsics.areEqual(this.message, alertDialogState.message) && Intrinsics.areEqual(this.confirmText, alertDialogState.confirmText) && Intrinsics.areEqual(this.dismissText, alertDialogState.dismissText) && Intrinsics.areEqual(this.onConfirm, alertDialogState.onConfirm) && Intrinsics.areEqual(this.onDismiss, alertDialogState.onDismiss);
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        // Hashing uses the usual multiply-by-31 chain, with a null string counting as 0. For
        // example, a null title and a null message give 0 * 31 = 0, and then (0 + 0) * 31 = 0
        // before confirmText is folded in.
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.message;
        // HashUtils.combine folds confirmText into the running value here, in place of the inline
        // null check used for the other strings.
        int iHashCode2 = HashUtils.combine((iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.confirmText);
        String str4 = this.dismissText;
        int iHashCode3 = (iHashCode2 + (str4 != null ? str4.hashCode() : 0)) * 31;
        // The callbacks are non-null (checked in the constructor), so their hashCode is called
        // directly without a null guard.
        int iHashCode4 = (this.onConfirm.hashCode() + iHashCode3) * 31;
        return this.onDismiss.hashCode() + iHashCode4;
    }

    @Override
    public final String toString() {
        return "AlertDialogState(title=" + this.title + ", message=" + this.message + ", confirmText=" + this.confirmText
                + ", dismissText=" + this.dismissText + ", onConfirm=" + this.onConfirm + ", onDismiss=" + this.onDismiss + ")";
    }
}
