package U0;

import android.net.Uri;

import androidx.navigation.NavGraphBuilder;

import app.downloads.FolderComposablesKt;
import app.downloads.SaveDownloadFolderJobKt;
import app.downloads.Appearance;
import app.downloads.PlayerSettingsRepository;
import app.downloads.PushAppearanceCoroutineKt;

import com.peldavo.nplayer.sdk.DownloadManager;

import java.io.File;

/**
 * Merged lambdas of the app: kind 9 builds the file browser's navigation graph ("local",
 * "local?uri={uri}"); the settings rows' clicks: kind 10 chooses an appearance, kind 11 a download
 * folder (both stored, then back to the root), kind 12 is the playback-rate row, whose buttons do the
 * work.
 */
public final class e_2 extends x6.k_2 implements w6.c_2 {
    public final Object target;
    public final int kind;

    public e_2(Object target, int kind) {
        super(1);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // Kind 9 returns before the settings are fetched, so building the graph never touches
        // PlayerSettingsRepository.
        if (kind == 9) {
            FolderComposablesKt.FolderDestinations((NavGraphBuilder) receiver, (z3.s_2) target);
            return j6.u.a;
        }
        // Fetched for every other kind, including 12 and unknown kinds, which then do nothing.
        PlayerSettingsRepository settings = PlayerSettingsRepository.settings();
        switch (kind) {
            case 10:
                // target must be an Appearance here and receiver a z3.s_2; any other type throws
                // ClassCastException.
                H6.C_2.u((scope, c) -> PushAppearanceCoroutineKt.PushAppearanceCoroutine(settings, (Appearance) target, c));
                ((z3.s_2) receiver).q();
                break;
            case 11:
                // Converted once, so the stored setting and the download manager get the same file
                // URI.
                Uri folder = Uri.fromFile((File) target);
                H6.C_2.u((scope, c) -> SaveDownloadFolderJobKt.saveDownloadFolderJob(settings, folder, c));
                // The manager gets the folder directly as well as through the stored setting.
                DownloadManager.Companion.getShared().setDownloadsUri(folder);
                ((z3.s_2) receiver).q();
                break;
            default:
                break;
        }
        return j6.u.a;
    }
}
