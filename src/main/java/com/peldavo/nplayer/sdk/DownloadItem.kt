package com.peldavo.nplayer.sdk

import android.net.Uri
import java.util.UUID

/**
 * One download: where it comes from, where it goes, and how far it got.
 */
data class DownloadItem(
    val id: UUID,
    val fromUri: Uri,
    val toUri: Uri,
    val status: Status,
    val displayPath: String,
    val progress: Progress?,
    val failedReason: FailedReason?
) {
    /**
     * value is what the database stores; it is read back with valueOf.
     */
    enum class Status {
        Pending, Downloading, Paused, Completed, Failed;

        /**
         * The stored value is the constant's name, so renaming a constant breaks reading rows
         * stored under the old name.
         */
        val value: String get() = name
    }

    data class Progress(val downloaded: Long, val total: Long)

    /**
     * Why a download failed: a system download manager reason (1000 to 1009, or an HTTP status),
     * or the code of the SDK error that stopped it.
     */
    data class FailedReason(val rawValue: Int) {
        companion object {
            /**
             * No range check is made; any int is wrapped as it is.
             */
            fun fromRawValue(rawValue: Int) = FailedReason(rawValue)
        }
    }
}
