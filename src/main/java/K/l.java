package K;

import app.downloads.FileBrowserKt;
import app.downloads.SettingsScreens;

/**
 * Restart lambdas of the app's icons: kind 2 the folder, 3 the media, 4 the other and 5 the
 * subtitle icon, 6 the selection check.
 */
public final class l extends x6.k_2 implements w6.e_2 {
    public final int changed;
    public final int kind;

    public l(int changed, int kind) {
        super(2);
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        V.s_2 c = V.s_2.of(composer);
        // changed | 1 sets bit 0 before V.d_2.W is applied, so a changed value of 4 is passed on
        // as 5.
        int flags = V.d_2.W(changed | 1);
        switch (kind) {
            case 2 -> FileBrowserKt.FolderIcon(flags, c);
            case 3 -> FileBrowserKt.MediaIcon(flags, c);
            case 4 -> FileBrowserKt.OtherIcon(flags, c);
            case 5 -> FileBrowserKt.SubtitleIcon(flags, c);
            // Any kind outside 2 to 5 draws the selection check.
            default -> SettingsScreens.SelectedCheckmark(flags, c);
        }
        return j6.u.a;
    }
}
