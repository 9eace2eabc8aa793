/*
 * Keeps the bookmark items of one content URI, read from and written back through DrmAgent.shared.
 * load reads the items on a new background thread and posts the Result to the main looper. set,
 * add and removeAt hold the object's lock and mark the list dirty. save starts a thread that runs
 * saveSync, which shares that lock with the edits and clears dirty only when the update call
 * returns without throwing.
 */
package com.peldavo.nplayer.sdk

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import kotlin.concurrent.thread

class Bookmark private constructor(private val uri: Uri, items: List<BookmarkItem>) {

    /**
     * Returns the same count as count().
     */
    val size: Int
        get() = items.size

    private val items: MutableList<BookmarkItem> = items.toMutableList()
    private var dirty = false

    companion object {
        internal fun load(uri: Uri, completion: (Result<Bookmark>) -> Unit) {
            thread {
                loadAndDeliver(uri, completion)
            }
        }

        private fun loadAndDeliver(uri: Uri, completion: (Result<Bookmark>) -> Unit) {
            val result = runCatching {
                Bookmark(uri, DrmAgent.shared.getBookmarkItems(uri))
            }
            // The completion runs on the main thread, whether the read succeeded or threw.
            Handler(Looper.getMainLooper()).post {
                deliverResult(completion, result)
            }
        }

        private fun deliverResult(completion: (Result<Bookmark>) -> Unit, result: Result<Bookmark>) {
            completion(result)
        }

        private fun runSaveSync(bookmark: Bookmark) {
            return bookmark.saveSync()
        }
    }

    fun count(): Int = items.size

    operator fun get(index: Int): BookmarkItem = items[index]

    @Synchronized
    operator fun set(index: Int, item: BookmarkItem) {
        items[index] = item
        dirty = true
    }

    @Synchronized
    fun add(item: BookmarkItem) {
        var newItem = item
        val title = item.title
        // A blank title such as "  " is stored as null, and a null title stays null.
        if (title != null && title.isBlank()) {
            newItem = item.copy(title = null)
        }

        items += newItem

        // sortBy is stable, so items with equal positions keep their insertion order; adding 30s
        // to [10s, 60s] gives [10s, 30s, 60s].
        if (items.size > 1) {
            items.sortBy { bookmarkItem ->
                bookmarkItem.position
            }
        }

        dirty = true
    }

    @Synchronized
    fun removeAt(index: Int) {
        items.removeAt(index)
        dirty = true
    }

    /**
     * Does nothing when unchanged; otherwise writes on a new background thread and returns before
     * the write finishes.
     * Edits made meanwhile wait for the write, then mark the bookmark dirty again.
     */
    fun save() {
        if (!dirty) {
            return
        } else {
            thread {
                runSaveSync(this)
            }
        }
    }

    @Synchronized
    internal fun saveSync() {
        if (!dirty) {
            return
        }

        // A refusal is logged; the bookmark stays dirty and is retried on the next save.
        runCatching {
            DrmAgent.shared.updateBookmarkItems(uri, items)
            dirty = false
        }.onFailure { Log.w("Bookmark", "Saving the bookmarks of $uri failed", it) }
    }
}
