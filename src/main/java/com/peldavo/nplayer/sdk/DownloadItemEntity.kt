package com.peldavo.nplayer.sdk

import android.net.Uri
import java.util.UUID

data class DownloadItemEntity(
    val pk: Int = 0,
    val id: UUID = UUID.randomUUID(),
    val fromUri: String,
    val toUri: String,
    val displayPath: String,
    var status: String,
    var taskId: Long? = null,
    var authKey: String? = null,
    var fileSize: Long? = null,
    var downloadedSize: Long? = null,
    var failedReason: Int? = null,
    var allowsCellularAccess: Boolean? = null
) {

    fun toDomain(): DownloadItem {
        // Progress exists only when both sizes are known; 512 of 2048 gives Progress(512, 2048).
        val progress = if (downloadedSize != null && fileSize != null) {
            DownloadItem.Progress(downloadedSize!!, fileSize!!)
        } else {
            null
        }
        val failedReason: DownloadItem.FailedReason? = this.failedReason?.let { DownloadItem.FailedReason.fromRawValue(it) }
        // valueOf throws unless status exactly matches a Status constant name.
        return DownloadItem(id, Uri.parse(fromUri), Uri.parse(toUri), status.let { DownloadItem.Status.valueOf(it) }, displayPath, progress, failedReason)
    }
}
