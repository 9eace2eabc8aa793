/*
 * Wraps the folder Uri in a LoadUriAction and passes it to the settings data store's x.
 */
package app.downloads

import android.net.Uri
import k7.x

suspend fun saveDownloadFolderJob(settings: PlayerSettingsRepository, uri: Uri) =
    settings.dataStore.x(LoadUriAction(uri))
