/*
 * Queues downloads as rows in a Room table and hands them to the Android system download manager,
 * up to a parallel limit. The system manager writes into a temporary folder, and the file is
 * copied to its final destination afterwards. The add, pause, resume and remove calls change row
 * status and then call processQueue, which resumes or enqueues pending rows until the number of
 * downloading rows reaches maxParallelDownloads. While any row is downloading, a ProgressTimer
 * thread copies byte counts and failures from the system manager into the rows once a second.
 * Completion comes in through handleDownloadComplete, and listeners hear of additions, status
 * changes, progress and removals.
 */
package com.peldavo.nplayer.sdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.format.Formatter
import android.util.Log
import androidx.core.net.toFile
import androidx.core.net.toUri
import androidx.media3.common.MediaItem
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.peldavo.nplayer.sdk.extensions.downloadPath
import com.peldavo.nplayer.sdk.extensions.uri
import com.peldavo.nplayer.sdk.extensions.urlWithConfigurations
import java.io.File
import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Instances are made only through the companion's create, which keeps a single shared one.
 */
class DownloadManager private constructor(private val context: Context) {

    /**
     * The rows hold the queue state; the system manager's task id is kept on each row as taskId.
     */
    private val database: DownloadDatabase
    private val systemDownloadManager: android.app.DownloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as android.app.DownloadManager

    /**
     * System downloads land here under the source's last path segment before being copied to the
     * row's destination.
     */
    private val tempDirUri: Uri
    private val listeners = CopyOnWriteArrayList<Listener>()
    /**
     * Non-null only while a polling thread started by processQueue is alive; it is cleared once no
     * row is downloading.
     */
    private var progressTimer: ProgressTimer? = null

    /**
     * A single thread, so finishDownload copies run one at a time in the order the completions
     * arrive.
     */
    private val executor: ExecutorService

    /**
     * Base folder for destinations built by add(MediaItem); it must be a file Uri, because toFile
     * is called on it.
     */
    var downloadsUri: Uri = Uri.fromFile(context.filesDir)

    /**
     * Checked on every pass of processQueue: with 3, two downloading rows and two pending ones,
     * one more is started before the loop stops.
     */
    var maxParallelDownloads = 3

    init {
        database = Room
            .databaseBuilder(context, DownloadDatabase::class.java, "download.db")
            .allowMainThreadQueries()
            .addMigrations(object : Migration(1, 2) {
                override fun migrate(db: SupportSQLiteDatabase) {
                    // The new column is nullable; a null value is treated as allowing metered
                    // networks when the request is built.
                    db.execSQL("ALTER TABLE DownloadItemEntity ADD COLUMN allows_cellular_access INTEGER")
                }
            })
            .build()

        // Throws at construction if external storage gives no files directory.
        val tmp = File(requireNotNull(context.getExternalFilesDir(null)), "/tmp")
        tmp.mkdirs()

        tempDirUri = Uri.fromFile(tmp)

        executor = Executors.newFixedThreadPool(1)
    }

    /**
     * Each pass reloads the downloading rows from the database, so rows changed by markStarted or
     * markFailed are seen on the next pass; it returns once the limit is reached or no pending row
     * is left.
     */
    fun processQueue() {
        while (true) {
            val downloadingEntities = database
                .downloadItemEntityDao()
                .getAllByStatus(DownloadItem.Status.Downloading.value)
            val count = downloadingEntities.size

            if (count > 0) {
                // Starts the polling thread the first time a row is seen downloading.
                if (progressTimer == null) {
                    progressTimer = ProgressTimer(this).apply {
                        start()
                    }
                }
            } else {
                // The thread ends when the interrupt reaches its sleep.
                progressTimer?.apply { interrupt() }
                progressTimer = null
            }

            if (count >= maxParallelDownloads) {
                break
            }

            // Pending rows are taken in the order getAllByStatus returns them.
            val nextEntity = database
                .downloadItemEntityDao()
                .getAllByStatus(DownloadItem.Status.Pending.value)
                .firstOrNull() ?: break


            // Only a task the system manager reports as paused is resumed in place.
            val currentTaskId = nextEntity.taskId?.takeIf {
                val status = DownloadManagerKt.getStatus(systemDownloadManager, it)
                // Only a task the system manager reports as paused is resumed in place; any
                // other status falls through and the stale task is removed before a fresh enqueue.
                status == android.app.DownloadManager.STATUS_PAUSED
            }

            if (currentTaskId != null) {
                DownloadManagerKt.resumeDownload(context, currentTaskId)
                nextEntity.status = DownloadItem.Status.Downloading.value
                database.downloadItemEntityDao().update(nextEntity)
                notifyStatusChanged(nextEntity.toDomain())
            } else {
                try {
                    val entry = nextEntity.fromUri.toUri()
                    // When a session is issued, the download must use getDownloadUri's result and
                    // a null result fails the row. Without a session the source Uri is downloaded
                    // directly.
                    val session = DrmAgent.shared.issueAuthKey(AuthKeyFor.Downloading, entry)
                    val uri = session?.let { DrmAgent.shared.getDownloadUri(it) ?: throw UnauthorizedException("Unauthorized") } ?: entry
                    val fileName = entry.lastPathSegment ?: "untitled"

                    // resolveInside throws if the file name would leave the temp folder, and the
                    // generic catch below turns that into a failed row.
                    val request = android.app.DownloadManager.Request(uri)
                        .setTitle(fileName)
                        .setDescription(nextEntity.displayPath)
                        .setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE)
                        .setDestinationUri(Uri.fromFile(resolveInside(tempDirUri.toFile(), fileName)))
                        .setAllowedOverMetered(nextEntity.allowsCellularAccess != false)

                    // Drops the previous system task before enqueuing a new one for the same row.
                    if (nextEntity.taskId != null) {
                        systemDownloadManager.remove(nextEntity.taskId!!)
                    }

                    val downloadId = systemDownloadManager.enqueue(request)
                    // Setting the row to Downloading makes the next pass count it against the
                    // limit.
                    markStarted(nextEntity, downloadId, session)
                } catch (e: MediaPlayerException) {
                    markFailed(nextEntity, e.errorCode)
                } catch (e: Exception) {
                    // Any other failure is recorded with a fixed reason code.
                    markFailed(nextEntity, 1000)
                }
            }
        }
    }

    /**
     * Inserts the row, tells listeners and runs the queue on the caller's thread before returning
     * the row id.
     */
    fun add(fromUri: Uri, toUri: Uri, allowsCellularAccess: Boolean = true): UUID {
        val downloadEntity = DownloadItemEntity(
            fromUri = fromUri.toString(),
            toUri = toUri.toString(),
            displayPath = toUri.lastPathSegment ?: "untitled",
            status = DownloadItem.Status.Pending.value,
            allowsCellularAccess = allowsCellularAccess
        )
        database.downloadItemEntityDao().insert(downloadEntity)
        val item = downloadEntity.toDomain()
        listeners.forEach { it.onItemAdded(item) }
        processQueue()
        return downloadEntity.id
    }

    /**
     * The destination comes from the metadata's download path, then the media Uri's path, then "/"
     * (which resolves to the downloads folder itself). For example, "movies/a.mp4" resolves to
     * downloadsUri/movies/a.mp4.
     */
    fun add(mediaItem: MediaItem, allowsCellularAccess: Boolean = true): UUID {
        val uri = requireNotNull(mediaItem.urlWithConfigurations())
        val downloadPath = mediaItem.mediaMetadata.downloadPath
            ?: requireNotNull(mediaItem.uri).path
            ?: "/"
        val destination = Uri.fromFile(resolveInside(downloadsUri.toFile(), downloadPath))

        val downloadEntity = DownloadItemEntity(
            fromUri = uri.toString(),
            toUri = destination.toString(),
            displayPath = downloadPath,
            status = DownloadItem.Status.Pending.value,
            allowsCellularAccess = allowsCellularAccess
        )
        database.downloadItemEntityDao().insert(downloadEntity)
        val item = downloadEntity.toDomain()
        listeners.forEach { it.onItemAdded(item) }
        processQueue()
        return downloadEntity.id
    }

    /**
     * Handles three outcomes for a task: success schedules the copy, failure marks the row, and a
     * task the system no longer knows is treated as canceled. A running or paused task only
     * triggers processQueue.
     */
    fun checkDownloadStatus(id: Long) {
        val query = android.app.DownloadManager.Query().setFilterById(id)
        systemDownloadManager.query(query).use { cursor ->
            val entity = database
                .downloadItemEntityDao()
                .findByTaskId(id) ?: return

            if (cursor.moveToFirst()) {
                val status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS))
                if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                    val localUri = cursor.getString(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_LOCAL_URI))
                    // The copy runs on the executor and not on the caller's thread.
                    executor.execute {
                        finishDownload(this, entity, localUri, id)
                    }
                } else if (status == android.app.DownloadManager.STATUS_FAILED) {
                    val reason = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_REASON))
                    markFailed(entity, reason)
                    systemDownloadManager.remove(id)
                }
            } else {
                // Deletes the row and reports the cancellation before removing the task.
                removeEntities(entity)
                entity.authKey?.let { DrmAgent.shared.notifyDownloadStatus(it, entity.fromUri.toUri(), NotifyDownloadStatus.Canceled) }
                systemDownloadManager.remove(id)
            }
        }
        processQueue()
    }

    /**
     * Both paths are made canonical before the check, so "../x" under base /d resolves to /d/../x
     * → /x and is rejected, while "a/b.mp4" passes. The file returned is the non-canonical one.
     */
    private fun resolveInside(base: File, path: String): File {
        val file = File(base, path)
        val baseDir = base.canonicalFile
        require(file.canonicalFile.toPath().startsWith(baseDir.toPath())) { "Path outside base folder: $path" }
        return file
    }

    private fun notifyStatusChanged(item: DownloadItem) {
        listeners.forEach { it.onStatusChanged(item) }
    }

    /**
     * Clearing taskId means a later resume enqueues a fresh task instead of resuming.
     */
    private fun markFailed(entity: DownloadItemEntity, reason: Int) {
        Log.i("DownloadManager", "Failed: $reason")
        entity.taskId = null
        entity.status = DownloadItem.Status.Failed.value
        entity.failedReason = reason

        database.downloadItemEntityDao().update(entity)

        notifyStatusChanged(entity.toDomain())

        entity.authKey?.let { DrmAgent.shared.notifyDownloadStatus(it, entity.fromUri.toUri(), NotifyDownloadStatus.Failed) }
    }

    private fun markStarted(entity: DownloadItemEntity, downloadId: Long, authKey: String?) {
        entity.taskId = downloadId
        entity.authKey = authKey
        entity.status = DownloadItem.Status.Downloading.value

        database.downloadItemEntityDao().update(entity)
        notifyStatusChanged(entity.toDomain())

        entity.authKey?.let { DrmAgent.shared.notifyDownloadStatus(it, entity.fromUri.toUri(), NotifyDownloadStatus.Started) }
    }

    /**
     * Only Downloading or Pending rows are changed; a pending row may have no task to pause. The
     * final processQueue can fill the slots freed by pausing.
     */
    private fun pauseEntities(vararg entities: DownloadItemEntity) {
        entities.forEach {
            if (it.status == DownloadItem.Status.Downloading.value || it.status == DownloadItem.Status.Pending.value) {
                it.taskId?.also { id -> DownloadManagerKt.pauseDownload(context, id) }
                it.status = DownloadItem.Status.Paused.value

                database.downloadItemEntityDao().update(it)
                notifyStatusChanged(it.toDomain())
            }
        }
        processQueue()
    }

    /**
     * Resumed rows go back to Pending, so processQueue decides whether to resume the system task
     * in place or to enqueue again.
     */
    private fun resumeEntities(vararg entities: DownloadItemEntity) {
        entities.forEach {
            if (it.status == DownloadItem.Status.Paused.value || it.status == DownloadItem.Status.Failed.value) {
                it.status = DownloadItem.Status.Pending.value
                database.downloadItemEntityDao().update(it)

                notifyStatusChanged(it.toDomain())
            }
        }
        processQueue()
    }

    /**
     * Rows are deleted before their system tasks are removed, and listeners are told last. The
     * queue is not processed here.
     */
    private fun removeEntities(vararg entities: DownloadItemEntity) {
        if (entities.isEmpty()) return

        database.downloadItemEntityDao().deleteMany(*entities)

        val taskIds = entities.filter { it.taskId != null }.map { it.taskId!! }.toLongArray()
        if (taskIds.isNotEmpty()) systemDownloadManager.remove(*taskIds)

        entities.forEach {
            val item = it.toDomain()
            listeners.forEach { l -> l.onItemRemoved(item) }
        }
    }

    internal fun formatFileSize(size: Long): String = Formatter.formatFileSize(context, size)

    internal fun handleDownloadComplete(intent: Intent) {
        // Passes -1 when the intent has no download id extra.
        checkDownloadStatus(intent.getLongExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, -1))
        processQueue()
    }

    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    fun getItems(): List<DownloadItem> = database.downloadItemEntityDao().getAll().map { it.toDomain() }
    fun getItemsByStatus(status: DownloadItem.Status): List<DownloadItem> =
        database.downloadItemEntityDao().getAllByStatus(status.value).map { it.toDomain() }

    /**
     * An unknown id is ignored.
     */
    fun pause(id: UUID) {
        database.downloadItemEntityDao().findById(id)?.also {
            pauseEntities(it)
        }
    }

    fun pauseAll() {
        pauseEntities(*database.downloadItemEntityDao().getAll().toTypedArray())
    }

    fun remove(id: UUID) {
        database.downloadItemEntityDao().findById(id)?.also {
            removeEntities(it)
            processQueue()
        }
    }

    /**
     * After the rows and their tasks are removed, DownloadManagerKt.reset is called on the system
     * manager.
     */
    fun removeAll() {
        removeEntities(*database.downloadItemEntityDao().getAll().toTypedArray())
        DownloadManagerKt.reset(systemDownloadManager)
    }

    fun removeCompleted() {
        removeEntities(*database.downloadItemEntityDao().getAllByStatus(DownloadItem.Status.Completed.value).toTypedArray())
    }

    fun resume(id: UUID) {
        database.downloadItemEntityDao().findById(id)?.also {
            resumeEntities(it)
        }
    }

    fun resumeAll() {
        resumeEntities(*database.downloadItemEntityDao().getAll().toTypedArray())
    }

    /**
     * Polls progress and failures once a second until it is interrupted.
     */
    private class ProgressTimer(private val manager: DownloadManager): Thread() {
        override fun run() {
            while (true) {
                updateProgress(manager)
                updateStatus(manager)
                try {
                    sleep(1000)
                } catch (_: InterruptedException) {
                    return
                }
            }
        }
    }

    interface Listener {
        fun onItemAdded(item: DownloadItem)
        fun onProgressUpdated(item: DownloadItem)
        fun onStatusChanged(item: DownloadItem)
        fun onItemRemoved(item: DownloadItem)
    }

    companion object {

        /**
         * Volatile, so a thread that reads it outside the lock sees a fully published instance.
         */
        @Volatile private var sharedInstance: DownloadManager? = null

        /**
         * Double-checked locking: the second null check inside synchronized stops two threads from
         * each building a manager.
         */
        internal fun create(context: Context): DownloadManager {
            return sharedInstance ?: synchronized(this) {
                sharedInstance ?: DownloadManager(context).also {
                    sharedInstance = it
                }
            }
        }

        /**
         * Throws IllegalStateException if create has not been called yet.
         */
        @JvmStatic
        val shared: DownloadManager
            get() = checkNotNull(sharedInstance)

        /**
         * The row is marked completed before the copy; a failed copy marks it failed instead.
         */
        private fun finishDownload(manager: DownloadManager, entity: DownloadItemEntity, localUri: String?, taskId: Long) {
            val localFile = Uri.parse(localUri)
            entity.status = DownloadItem.Status.Completed.value
            // Records the download as fully received by setting the downloaded count to the known
            // total.
            entity.downloadedSize = entity.fileSize
            manager.database.downloadItemEntityDao().update(entity)
            try {
                val sourceFile = localFile.toFile()
                val destinationFile = entity.toUri.toUri().toFile()
                // copyTo without overwrite throws when the destination already exists; that
                // failure marks the row failed and the temporary task is removed.
                sourceFile.copyTo(destinationFile)
                if (entity.authKey != null) {
                    val previousPath = entity.fromUri.toUri()
                    val finalPath = entity.toUri.toUri()
                    // Copies the source Uri's query onto the destination: a source with query t=1
                    // and a destination file path give that path with ?t=1.
                    val updatedPath = finalPath.buildUpon().encodedQuery(previousPath.encodedQuery).build()
                    DrmAgent.shared.commitOfflineUri(entity.authKey!!, updatedPath)
                }
            } catch (e: Exception) {
                Log.e("DownloadManager", "Failed to move file", e)
                // Fails the row with the system manager's file error code and drops the temporary
                // task, so the slot is freed for the queue.
                manager.markFailed(entity, android.app.DownloadManager.ERROR_FILE_ERROR)
                manager.systemDownloadManager.remove(taskId)
                manager.processQueue()
                return
            }
            // Listeners hear of completion only after the copy and any offline commit have
            // succeeded.
            manager.notifyStatusChanged(entity.toDomain())
            entity.authKey?.let { DrmAgent.shared.notifyDownloadStatus(it, entity.fromUri.toUri(), NotifyDownloadStatus.Completed) }
            manager.systemDownloadManager.remove(taskId)
            manager.processQueue()
        }

        private fun updateProgress(manager: DownloadManager) {
            // Only tasks the system manager reports as running are read; tasks with no matching
            // row are skipped.
            val query = android.app.DownloadManager.Query().setFilterByStatus(android.app.DownloadManager.STATUS_RUNNING)
            manager.systemDownloadManager.query(query).use { cursor ->
                while (cursor.moveToNext()) {
                    val id = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_ID))
                    val downloaded = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR))
                    val total = cursor.getLong(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_TOTAL_SIZE_BYTES))
                    val entity = manager.database
                        .downloadItemEntityDao()
                        .findByTaskId(id) ?: continue

                    entity.apply {
                        downloadedSize = downloaded
                        // The total comes straight from the system manager's total-size column.
                        fileSize = total
                    }
                    manager.database.downloadItemEntityDao().update(entity)

                    val item = entity.toDomain()
                    manager.listeners.forEach { it.onProgressUpdated(item) }
                }
            }
        }

        /**
         * Only failures are taken from the system manager here. Success is left to
         * handleDownloadComplete, and rows without a taskId are skipped.
         */
        private fun updateStatus(manager: DownloadManager) {
            manager.database
                .downloadItemEntityDao()
                .getAllByStatus(DownloadItem.Status.Downloading.value)
                .forEach { entity ->
                    entity.taskId?.also { id ->
                        val query = android.app.DownloadManager.Query().setFilterById(id)
                        manager.systemDownloadManager.query(query).use { cursor ->
                            if (cursor.moveToFirst()) {
                                val status = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_STATUS))
                                val reason = cursor.getInt(cursor.getColumnIndex(android.app.DownloadManager.COLUMN_REASON))
                                if (status == android.app.DownloadManager.STATUS_FAILED) {
                                    manager.markFailed(entity, reason)
                                }
                            }
                        }
                    } ?: return@forEach
                }
        }
    }
}
