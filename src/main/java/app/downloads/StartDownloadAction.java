/*
 * Takes a link string and, if it is an absolute http or https URI, queues a download into the
 * shared DownloadManager's downloads location and sets the downloading state to false. Any other
 * input only shows the invalid-link toast. The cellular-access flag is read from the current
 * settings at the moment of each call.
 */
package app.downloads;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.peldavo.nplayer.sdk.DownloadManager;
import com.peldavo.playnplay.agent.R;

import java.util.Iterator;
import java.util.List;

public final class StartDownloadAction extends x6.k_2 implements w6.c_2 {
    public final Context context;
    public final V.Y_2 downloading;

    public StartDownloadAction(Context context, V.Y_2 downloading) {
        super(1);
        this.context = context;
        this.downloading = downloading;
    }

    @Override // w6.c_2
    public final Object invoke(Object obj) {
        String str = (String) obj;
        x6.j_2.f(str, "link");
        Uri uri = Uri.parse(str);
        // A relative link such as clip.mp4 has no scheme and fails this test, going straight to
        // the toast.
        if (uri.isAbsolute()) {
            List schemes = k6.l.f0(new String[]{"http", "https"});
            Iterator iterator = schemes.iterator();
            while (iterator.hasNext()) {
                String scheme = (String) iterator.next();
                // scheme comparison ignores case
                if (F6.m_2.g0(uri.getScheme(), scheme, true)) {
                    DownloadManager.Companion companion = DownloadManager.Companion;
                    Uri.Builder buildUpon = companion.getShared().getDownloadsUri().buildUpon();
                    String lastPathSegment = uri.getLastPathSegment();
                    // The target is the downloads URI plus the link's last path segment: a link
                    // ending in /videos/clip.mp4 gives downloads/clip.mp4, and a link with no path
                    // segment gets untitled. Two links with the same last segment map to the same
                    // target.
                    Uri target = buildUpon.appendPath(lastPathSegment == null ? "untitled" : lastPathSegment).build();
                    DownloadManager shared = companion.getShared();
                    shared.add(uri, target, PlayerSettingsRepository.settings().allowsDownloadCellularAccess());
                    // The state is written only on success; the toast path leaves it unchanged.
                    this.downloading.setValue(Boolean.FALSE);
                    return j6.u.a;
                }
            }
        }
        // Reached when the link is not absolute or its scheme matches neither entry, for example
        // ftp.
        Context context = this.context;
        Toast.makeText(context, context.getString(R.string.invalid_link), Toast.LENGTH_SHORT).show();
        return j6.u.a;
    }
}
