package app.downloads;

import android.content.Context;
import android.net.Uri;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

import j$.time.Duration;

import java.util.ArrayList;
import java.util.List;

/**
 * Preferences-backed player settings; every getter blocks its caller until the stored value is
 * read.
 */
public final class PlayerSettingsRepository {
    public static volatile PlayerSettingsRepository instance;
    public static final D6.d_2[] dataStorePropertyRef = {
            new x6.p_2(x6.a_2.a, PlayerSettingsRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)
    };

    static {
        x6.w_2.a.getClass();
    }

    /**
     * Both key names and their value types must stay the same as before, or values already saved
     * can no longer be read.
     */
    public static final d5.h_2 instanceCache = new d5.h_2(2);
    public static final T1.d_2 appearanceKey = new T1.d_2("general.appearance");
    public static final T1.d_2 controllerTimeoutKey = new T1.d_2("controller_show_timeout");
    public static final T1.d_2 seekBackwardKey = new T1.d_2("seek_backward_increment");
    public static final T1.d_2 seekForwardKey = new T1.d_2("seek_forward_increment");
    public static final T1.d_2 playbackRateKey = new T1.d_2("default_playback_rate");
    public static final T1.d_2 orientationLockKey = new T1.d_2("screen_orientation_lock");
    public static final T1.d_2 pictureInPictureKey = new T1.d_2("allows_picture_in_picture_playback");
    public static final T1.d_2 backgroundPlaybackKey = new T1.d_2("allows_background_playback");
    public static final T1.d_2 downloadPathKey = new T1.d_2("download.path");
    public static final T1.d_2 videoLibraryKey = new T1.d_2("media_store.allows_video_library");
    public static final T1.d_2 audioLibraryKey = new T1.d_2("media_store.allows_audio_library");
    public static final T1.d_2 playbackCellularKey = new T1.d_2("playback.allows_cellular_access");
    public static final T1.d_2 downloadCellularKey = new T1.d_2("download.allows_cellular_access");
    public static final T1.d_2 subtitlePositionKey = new T1.d_2("subtitle_display_position");
    public final ArrayList jobs;
    public final P1.a_2 dataStore;

    public PlayerSettingsRepository(Context context) {
        S1.a_2 produceMigrations = S1.a_2.f;
        O6.d_2 dispatcher = H6.I_2.b;
        // The data store's scope uses this job on the chosen dispatcher, so its work lives as long
        // as the job.
        H6.r0_2 job = new H6.r0_2(null);
        dispatcher.getClass();
        M6.d_2 scope = H6.C_2.a(T3.a_2.Q(dispatcher, job));
        S1.b_2 dataStoreHolder = new S1.b_2(produceMigrations, scope);
        this.jobs = new ArrayList<>();

        D6.d_2 delegateFn = dataStorePropertyRef[0];
        x6.j_2.f(context, "thisRef");
        x6.j_2.f(delegateFn, "property");
        P1.a_2 holder = dataStoreHolder.c;
        // Checked once without the lock and again inside it, so concurrent callers build only one
        // store.
        if (holder == null) {
            // Create the data store once, under the holder's lock.
            synchronized (dataStoreHolder.b) {
                if (dataStoreHolder.c == null) {
                    // The application context is used so the store does not hold an activity or
                    // other short-lived context.
                    Context applicationContext = context.getApplicationContext();
                    x6.j_2.e(applicationContext, "applicationContext");
                    produceMigrations.invoke(applicationContext);
                    k6.s_2 migrations = k6.s_2.a;
                    var state = new A.V_2(applicationContext, dataStoreHolder, 12);
                    var storage = new R1.f_2(i7.k_2.a, new T.e_2(state, 1));
                    // Decides what happens when the stored file cannot be read.
                    H5.e_2 corruptionHandler = new H5.e_2(17);
                    List migrationList = T3.a_2.K(new P1.e_2(migrations, null));
                    P1.Q_2 store = new P1.Q_2(storage, migrationList, corruptionHandler, scope);
                    P1.a_2 inner = new P1.a_2(store, 4);
                    dataStoreHolder.c = new P1.a_2(inner, 4);
                }
                holder = dataStoreHolder.c;
                // After the locked block the holder is always set; this check fails only if
                // creation left it empty.
                x6.j_2.c(holder);
            }
        }
        this.dataStore = holder;
    }

    public final boolean isPictureInPictureEnabled() {
        // Blocks until the stored value is read; calling it on the main thread stalls the UI for
        // that time.
        return ((Boolean) H6.C_2.t(n6.j_2.a, new PictureInPictureQuery(this, null))).booleanValue();
    }

    public final Uri getDownloadFolderUri(Context context) {
        x6.j_2.f(context, "context");
        return (Uri) H6.C_2.t(n6.j_2.a, new DownloadFolderUriQuery(context, this, null));
    }

    public final MediaPlayerActivityConfiguration getPlayerConfiguration() {
        var coroutineContext = n6.j_2.a;
        // Nine separate blocking reads, so values written in between can come from different
        // moments.
        return new MediaPlayerActivityConfiguration((Duration) H6.C_2.t(coroutineContext, new ControllerTimeoutQuery(this, null)),
                (Duration) H6.C_2.t(coroutineContext, new SeekBackwardQuery(this, null)),
                (Duration) H6.C_2.t(coroutineContext, new SeekForwardQuery(this, null)),
                ((Number) H6.C_2.t(coroutineContext, new PlaybackRateQuery(this, null))).floatValue(),
                (MediaPlayerActivityConfiguration.ScreenOrientationLock) H6.C_2.t(coroutineContext, new OrientationLockQuery(this, null)),
                ((Boolean) H6.C_2.t(coroutineContext, new PictureInPicturePlaybackQuery(this, null))).booleanValue(),
                ((Boolean) H6.C_2.t(coroutineContext, new BackgroundPlaybackQuery(this, null))).booleanValue(),
                ((Boolean) H6.C_2.t(coroutineContext, new CellularPlaybackQuery(this, null))).booleanValue(),
                (MediaPlayerActivityConfiguration.SubtitleDisplayPosition) H6.C_2.t(coroutineContext, new SubtitlePositionQuery(this, null))
        );
    }
}
