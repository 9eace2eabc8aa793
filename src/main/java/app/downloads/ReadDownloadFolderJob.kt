package app.downloads

import android.content.Context
import android.net.Uri
import kotlinx.coroutines.flow.first

/**
 * The folder that downloads go to: the stored one, else the app's folder on the primary external
 * storage (the first of the folders that the storage screen lists).
 */
suspend fun readDownloadFolderJob(context: Context, settings: PlayerSettingsRepository): Uri =
    settings.dataStore.data.first()[PlayerSettingsRepository.downloadPathKey]?.let(Uri::parse)
        ?: Uri.fromFile(context.getExternalFilesDir(null))
