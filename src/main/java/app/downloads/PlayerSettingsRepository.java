/*
 * Holds the player's saved settings in a preferences DataStore named "settings" and reads them
 * back. One instance is kept through create and settings, and create must run before settings
 * returns anything but null. Each read passes a suspending read function, given this repository,
 * to H6.C_2.t and casts what comes back. getPlayerConfiguration does nine such reads in turn to
 * fill one MediaPlayerActivityConfiguration. The subscribers list keeps the activity refs that are
 * to receive appearance changes.
 */
package app.downloads;

import android.content.Context;
import android.net.Uri;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreSingletonDelegate;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class PlayerSettingsRepository {
    /**
     * The field is volatile, so a value set by create in one thread is seen by settings in
     * another.
     */
    public static volatile PlayerSettingsRepository instance;
    /**
     * This property reference is passed as the property argument when the DataStore is taken from
     * its delegate.
     */
    public static final KProperty[] dataStorePropertyRef = {
            new kotlin.jvm.internal.PropertyReference1Impl(kotlin.jvm.internal.CallableReference.NO_RECEIVER, PlayerSettingsRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)
    };

    static {
        x6.w_2.a.getClass();
    }

    public static final Object Companion = new Object(), instanceCache = Companion;
    /**
     * The text names of these keys are what is stored; renaming one makes values saved under the
     * old name unreachable through the new key.
     */
    public static final Preferences.Key<String> appearanceKey = PreferencesKeys.stringKey("general.appearance");
    public static final Preferences.Key<Long> controllerTimeoutKey = PreferencesKeys.longKey("controller_show_timeout");
    public static final Preferences.Key<Long> seekBackwardKey = PreferencesKeys.longKey("seek_backward_increment");
    public static final Preferences.Key<Long> seekForwardKey = PreferencesKeys.longKey("seek_forward_increment");
    public static final Preferences.Key<Float> playbackRateKey = PreferencesKeys.floatKey("default_playback_rate");
    public static final Preferences.Key<String> orientationLockKey = PreferencesKeys.stringKey("screen_orientation_lock");
    public static final Preferences.Key<Boolean> pictureInPictureKey = PreferencesKeys.booleanKey("allows_picture_in_picture_playback");
    public static final Preferences.Key<Boolean> backgroundPlaybackKey = PreferencesKeys.booleanKey("allows_background_playback");
    public static final Preferences.Key<String> downloadPathKey = PreferencesKeys.stringKey("download.path");
    public static final Preferences.Key<Boolean> videoLibraryKey = PreferencesKeys.booleanKey("media_store.allows_video_library");
    public static final Preferences.Key<Boolean> audioLibraryKey = PreferencesKeys.booleanKey("media_store.allows_audio_library");
    public static final Preferences.Key<Boolean> playbackCellularKey = PreferencesKeys.booleanKey("playback.allows_cellular_access");
    public static final Preferences.Key<Boolean> downloadCellularKey = PreferencesKeys.booleanKey("download.allows_cellular_access");
    public static final Preferences.Key<String> subtitlePositionKey = PreferencesKeys.stringKey("subtitle_display_position");
    public final ArrayList<ActivityRef> subscribers;
    public final DataStore<Preferences> dataStore;

    public PlayerSettingsRepository(Context context) {
        // No migrations run, because this function returns an empty list for any context.
        Function1<Context, List> produceMigrations = applicationContext -> java.util.Collections.emptyList();
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // The store's scope runs on the IO dispatcher under a SupervisorJob, so a failing child
        // job does not cancel the scope itself.
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        dispatcher.getClass();
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(dispatcher.plus(job));
        // Passing null leaves the corruption handler unset.
        PreferenceDataStoreSingletonDelegate dataStoreHolder = new PreferenceDataStoreSingletonDelegate("settings", null, (Function1) produceMigrations, scope);
        this.subscribers = new ArrayList<>();
        this.dataStore = dataStoreHolder.getValue(context, dataStorePropertyRef[0]);
    }

    /** Whether downloads may use a metered network (download.allows_cellular_access), false until set. */
    public final boolean allowsDownloadCellularAccess() {
        // Each call reads the store again; nothing is cached in this class.
        return ((Boolean) H6.C_2.t(n6.j_2.a, (scope, c) -> ReadDownloadCellularAccessJobKt.readDownloadCellularAccessJob(this, c))).booleanValue();
    }

    public final Uri getDownloadFolderUri(Context context) {
        x6.j_2.f(context, "context");
        // The read receives the context as well as this repository.
        return (Uri) H6.C_2.t(n6.j_2.a, (scope, c) -> ReadDownloadFolderJobKt.readDownloadFolderJob(context, this, c));
    }

    public final MediaPlayerActivityConfiguration getPlayerConfiguration() {
        var coroutineContext = n6.j_2.a;
        // Java evaluates arguments left to right, so the reads run one after another in the order
        // the constructor takes them. That order is controller timeout, seek backward, seek
        // forward, playback rate and orientation lock, then four more values ending with subtitle
        // position.
        return new MediaPlayerActivityConfiguration((Duration) H6.C_2.t(coroutineContext, (scope, c) -> ReadControllerTimeoutCoroutineKt.ReadControllerTimeoutCoroutine(this, c)),
                (Duration) H6.C_2.t(coroutineContext, (scope, c) -> ReadSeekBackwardCoroutineKt.ReadSeekBackwardCoroutine(this, c)),
                (Duration) H6.C_2.t(coroutineContext, (scope, c) -> ReadSeekForwardCoroutineKt.ReadSeekForwardCoroutine(this, c)),
                ((Number) H6.C_2.t(coroutineContext, (scope, c) -> ReadPlaybackRateCoroutineKt.ReadPlaybackRateCoroutine(this, c))).floatValue(),
                (MediaPlayerActivityConfiguration.ScreenOrientationLock) H6.C_2.t(coroutineContext, (scope, c) -> ReadOrientationLockCoroutineKt.ReadOrientationLockCoroutine(this, c)),
                ((Boolean) H6.C_2.t(coroutineContext, (scope, c) -> ReadPictureInPictureJobKt.readPictureInPictureJob(this, c))).booleanValue(),
                ((Boolean) H6.C_2.t(coroutineContext, (scope, c) -> ReadBackgroundPlaybackJobKt.readBackgroundPlaybackJob(this, c))).booleanValue(),
                ((Boolean) H6.C_2.t(coroutineContext, (scope, c) -> ReadCellularAccessJobKt.readCellularAccessJob(this, c))).booleanValue(),
                (MediaPlayerActivityConfiguration.SubtitleDisplayPosition) H6.C_2.t(coroutineContext, (scope, c) -> ReadSubtitlePositionJobKt.readSubtitlePositionJob(this, c))
        );
    }

    /** Makes the shared instance, once per process. */
    public static PlayerSettingsRepository create(Context context) {
        // Later calls ignore their context and return the first instance.
        if (instance == null) {
            instance = new PlayerSettingsRepository(context);
        }
        return instance;
    }

    /** The shared instance that create made. */
    public static PlayerSettingsRepository settings() {
        // Returns null if create has not yet been called.
        return instance;
    }

    /** An activity that gets the appearance when it changes (PushAppearanceCoroutine). */
    public final void subscribe(ActivityRef ref) {
        // The ArrayList keeps the order of subscriptions and allows the same ref to be added
        // twice.
        subscribers.add(ref);
    }

    public final void unsubscribe(ActivityRef ref) {
        // Removes only the first equal ref, so a ref added twice is still present once after one
        // call. Removing a ref that is absent does nothing.
        subscribers.remove(ref);
    }
}
