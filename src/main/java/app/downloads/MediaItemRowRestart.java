/*
 * A two-argument function that holds every argument of one FileBrowserKt.MediaItemRow call, so the
 * same row can be drawn again with a new composer. invoke ignores its second argument and repeats
 * the call with the stored delete and cancel actions, dialog texts, file data, durations and
 * content.
 */
package app.downloads;

import java.time.Duration;
import java.time.Instant;

public final class MediaItemRowRestart extends x6.k_2 implements w6.e_2 {
    public final w6.a_2 onDelete;
    public final w6.a_2 onCancel;
    public final boolean showDialog;
    public final String dialogTitle;
    public final String dialogMessage;
    public final long fileSize;
    public final Instant modifiedDate;
    public final Duration minDuration;
    public final Duration maxDuration;
    public final w6.e_2 content;
    public final int changedFlags;
    public final int flags;

    public MediaItemRowRestart(w6.a_2 onDelete, w6.a_2 onCancel, boolean showDialog, String dialogTitle, String dialogMessage, long fileSize, Instant modifiedDate, Duration minDuration, Duration maxDuration, w6.e_2 content, int changedFlags, int flags) {
        super(2);
        this.onDelete = onDelete;
        this.onCancel = onCancel;
        this.showDialog = showDialog;
        this.dialogTitle = dialogTitle;
        this.dialogMessage = dialogMessage;
        this.fileSize = fileSize;
        this.modifiedDate = modifiedDate;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.content = content;
        this.changedFlags = changedFlags;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        V.s_2 composer = (V.s_2) p0;
        ((Number) p1).intValue();
        // Bit 0 of the stored changed flags is set before they pass through V.d_2.W, so 6 becomes
        // 7 and 7 stays 7. flags is passed on unchanged.
        int updatedFlags = V.d_2.W(changedFlags | 1);
        FileBrowserKt.MediaItemRow(onDelete, onCancel, showDialog, dialogTitle, dialogMessage, fileSize, modifiedDate, minDuration, maxDuration, content, composer, updatedFlags, flags);
        return j6.u.a;
    }
}
