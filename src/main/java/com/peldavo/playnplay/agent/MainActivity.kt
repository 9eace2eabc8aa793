/*
 * Main activity that sets up player settings, downloads and broadcast receivers, routes VIEW deep
 * links, and hosts the Compose UI. onCreate starts the media player service, creates the settings
 * repository, sets the download folder and player appearance, and registers two receivers and two
 * listeners. It then routes the launch intent through handleIntent, and onNewIntent sends later
 * intents down the same path. A "/downloading" link queues the url's media in DownloadManager,
 * asking first through dialogState when the network is metered and cellular downloads are off. A
 * "/streaming" link opens the player directly. onDestroy undoes each registration made in
 * onCreate.
 */
package com.peldavo.playnplay.agent

import R.I0
import android.app.ActivityManager
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import app.downloads.ActivityRef
import app.downloads.AlertDialogState
import app.downloads.DefaultSettingsProvider
import app.downloads.MainActivityCallback
import app.downloads.MainScreenContent
import app.MediaMountReceiver
import app.downloads.NotificationCenter
import app.downloads.PlayerSettingsRepository
import app.PlaybackFinishedReceiver
import com.peldavo.nplayer.sdk.DownloadManager
import com.peldavo.nplayer.sdk.MediaPlayerView
import com.peldavo.nplayer.sdk.extensions.presentMediaPlayer
import com.peldavo.nplayer.sdk.extensions.startMediaPlayerService
import com.peldavo.nplayer.sdk.extensions.toMediaItem
import compat.ReceiverCompat
import theme.DefaultAppearance
import java.util.UUID

class MainActivity : ComponentActivity() {
    /**
     * Subscribed to settings in onCreate and unsubscribed in onDestroy, so this one instance must
     * be used for both calls.
     */
    val appStateListener = ActivityRef(this)

    val playbackFinishedReceiver = PlaybackFinishedReceiver()

    val mediaMountReceiver = MediaMountReceiver()

    /**
     * The same instance has to reach subscribe and unsubscribe for the playback-finished
     * notification to be removed.
     */
    val playbackFinishedListener = MainActivityCallback(this, 1)

    /**
     * handleIntent sets this to 1 for every "/downloading" link.
     */
    @JvmField val downloadStatus = V.d0_2(mutableIntStateOf(0))

    @JvmField val appearanceState = lazy(DefaultSettingsProvider.appearanceStateSupplier)

    /**
     * handleIntent stores a non-null AlertDialogState here to ask about downloading over a metered
     * network.
     */
    @JvmField val dialogState = V.g0_2(mutableStateOf<AlertDialogState?>(null))

    fun handleIntent(intent: Intent) {
        if (intent.action == Intent.ACTION_VIEW) {
            // Intents with no data, or with any other path, are ignored.
            when (intent.data?.path) {
                "/downloading" -> {
                    // This is set before the url check, so it changes even when the link has no
                    // url.
                    downloadStatus.intValue = 1
                    if (intent.data!!.getQueryParameter("url") == null) return
                    val connectivityManager =
                        getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
                    // For example, on a metered network with cellular downloads off, nothing is
                    // queued until the dialog's proceed action runs. On an unmetered network, or
                    // with cellular allowed, the download is queued right below.
                    if (connectivityManager.isActiveNetworkMetered &&
                        !PlayerSettingsRepository.settings().allowsDownloadCellularAccess()
                    ) {
                        dialogState.value = AlertDialogState(
                            null,
                            getString(R.string.metered_network_alert),
                            getString(R.string.proceed_button),
                            getString(R.string.cancel_button),
                            { DownloadManager.shared.add(Uri.parse(intent.data!!.getQueryParameter("url")).toMediaItem(), PlayerSettingsRepository.settings().allowsDownloadCellularAccess()) },
                            DefaultSettingsProvider.unitSupplierB,
                        )
                        // Returning here stops the item from also being queued by the direct path
                        // below.
                        return
                    }

                    val mediaUrl = Uri.parse(intent.data!!.getQueryParameter("url"))
                    DownloadManager.shared.add(
                        mediaUrl.toMediaItem(),
                        PlayerSettingsRepository.settings().allowsDownloadCellularAccess()
                    )
                }

                "/streaming" -> {
                    if (intent.data!!.getQueryParameter("url") == null) return
                    val mediaUrl = Uri.parse(intent.data!!.getQueryParameter("url"))
                    presentMediaPlayer(
                        mediaUrl.toMediaItem(),
                        PlayerSettingsRepository.settings().getPlayerConfiguration()
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        startMediaPlayerService(UUID(0L, 0L).toString())
        // Must run before every settings() call below and before handleIntent, which all read from
        // the repository.
        PlayerSettingsRepository.create(this)
        DownloadManager.shared.downloadsUri =
            PlayerSettingsRepository.settings().getDownloadFolderUri(this)
        // Only the first argument of copy changes, and its source is chosen by whether the device
        // runs API 31 (S) or later.
        MediaPlayerView.appearance = MediaPlayerView.appearance.copy(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                I0.g(this).a
            } else {
                DefaultAppearance.colorScheme.a
            }
        )

        // Registered here and unregistered in onDestroy, so each receiver stays active for the
        // whole life of the activity.
        ReceiverCompat.registerReceiver(
            this,
            playbackFinishedReceiver,
            IntentFilter("com.peldavo.nplayer.sdk.ACTION_PLAYBACK_FINISHED")
        )

        ReceiverCompat.registerReceiver(
            this, mediaMountReceiver, IntentFilter().apply {
                addAction(Intent.ACTION_MEDIA_MOUNTED)
                addAction(Intent.ACTION_MEDIA_UNMOUNTED)
                // Media mount broadcasts carry a file: data URI, and a filter without this scheme
                // would not match them.
                addDataScheme("file")
            }
        )

        // Runs after the settings and download folder are configured, so a launching deep link
        // sees them in place.
        handleIntent(intent)

        NotificationCenter.sharedInstance()
            .subscribe("com.peldavo.nplayer.sdk.notification.MEDIA_PLAYBACK_FINISHED", playbackFinishedListener)

        PlayerSettingsRepository.settings().subscribe(appStateListener)

        setContent {
            MainScreenContent(this, 2).invoke(V.s_2.of(currentComposer), 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // These unregister calls pair with the registrations in onCreate and would fail for a
        // receiver that was never registered.
        unregisterReceiver(playbackFinishedReceiver)
        unregisterReceiver(mediaMountReceiver)
        NotificationCenter.sharedInstance()
            .unsubscribe("com.peldavo.nplayer.sdk.notification.MEDIA_PLAYBACK_FINISHED", playbackFinishedListener)
        PlayerSettingsRepository.settings().unsubscribe(appStateListener)
    }

    override fun onResume() {
        super.onResume()
        // Bring this activity's own task to the front on releases before Android 13.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val am = getSystemService(ACTIVITY_SERVICE) as ActivityManager
            // Finds the app task whose id equals this activity's task, reading taskId on API 29
            // and later and the older id field below that.
            val task = am.appTasks.firstOrNull {
                val info = it.taskInfo
                (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) info.taskId else info.id) == this.taskId
            }
            // When no task matches, nothing is moved.
            task?.moveToFront()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // When the activity is already running, a new deep link arrives here rather than through
        // onCreate and follows the same routing.
        handleIntent(intent)
    }
}
