/*
 * Builds a lookup table from each DownloadItem.Status ordinal to a case number from 1 to 5. The
 * order is Pending, Downloading, Paused, Completed, Failed, and any ordinal not listed keeps 0.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.DownloadItem;

// Maps each download status to its switch case number.
public abstract class DownloadStatusSwitchMap
{
    /**
     * Indexed by Status.ordinal(); its length equals the number of constants when the class loads.
     */
    public static final int[] $SwitchMap$com$newin$nplayer$sdk$DownloadItem$Status;

    static {
        final int[] mapping = new int[DownloadItem.Status.values().length];
        // Each assignment is guarded on its own, so a constant missing at run time leaves only its
        // slot at 0 while the others still fill in.
        try {
            mapping[DownloadItem.Status.Pending.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DownloadItem.Status.Downloading.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DownloadItem.Status.Paused.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DownloadItem.Status.Completed.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            mapping[DownloadItem.Status.Failed.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$newin$nplayer$sdk$DownloadItem$Status = mapping;
    }
}
