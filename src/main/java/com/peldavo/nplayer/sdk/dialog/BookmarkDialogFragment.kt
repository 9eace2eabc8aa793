/*
 * Shows a full-screen, transparent dialog that lists the bookmarks stored for the player's current
 * media item, and lets the user add, rename, remove or seek to them. The dialog builds its views
 * in code: a toolbar row, then a scrollable column that refreshBookmarks rebuilds after every
 * change. Bookmarks are loaded asynchronously through DrmAgent once the view exists and are saved
 * on destroy and before another load replaces them. A player listener is registered for the
 * fragment's lifetime, and reload swaps in the bookmarks of whatever item the player now has.
 */
package com.peldavo.nplayer.sdk.dialog

import android.app.AlertDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.compose.ui.unit.dp

import app.dialog.bookmark.BookmarkPlayerListener

import com.peldavo.nplayer.sdk.Bookmark
import com.peldavo.nplayer.sdk.BookmarkItem
import com.peldavo.nplayer.sdk.DrmAgent
import com.peldavo.nplayer.sdk.MediaPlayerView
import com.peldavo.nplayer.sdk.R
import com.peldavo.nplayer.sdk.extensions.toPx
import com.peldavo.nplayer.sdk.extensions.uri

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asAndroidColorFilter

import java.time.Duration
import java.util.Formatter
import java.util.Locale

import androidx.media3.common.Player

import androidx.media3.common.util.Util

/**
 * The player supplies the position for new bookmarks, the target of seeks and the media item whose
 * uri keys the loaded bookmarks.
 */
class BookmarkDialogFragment(val player: Player): DialogFragment() {
    /**
     * Holds one BookmarkView per bookmark item; it is assigned in onViewCreated, so
     * refreshBookmarks must not run before then.
     */
    private lateinit var contentView: LinearLayout

    /**
     * Stays null until the load callback delivers a result, or when loading fails; while null the
     * list is empty and add, rename and remove change nothing.
     */
    private var bookmark: Bookmark? = null

    /**
     * It is created with this fragment, added to the player in onCreate and removed in onDestroy.
     */
    private val playerListener = BookmarkPlayerListener(this)
    /**
     * Media3's Util.getStringForTime fills this builder through the formatter and returns its
     * text, so the two prompts can share one buffer.
     */
    private val timeBuilder = StringBuilder()
    private val formatter = Formatter(timeBuilder, Locale.getDefault())

    /**
     * Returns an empty vertical root with the dialog background; onViewCreated adds the toolbar
     * and the scrolling list to it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LinearLayout(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL

            background = resources.getDrawable(R.drawable.dialog_bg, context.theme)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registration happens before any view exists, so anything the listener triggers must cope
        // with a missing view, as reload does.
        player.addListener(playerListener)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Saving happens before the listener is removed, so the bookmarks being shown are written
        // even if the dialog closes mid-session.
        bookmark?.save()
        player.removeListener(playerListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The window fills the screen with a transparent background and no dimming, so only the
        // root's drawable is drawn over the player.
        dialog?.window?.apply {
            setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }

        // The toolbar holds the "+" button aligned left, the title centred and "Done" aligned
        // right.
        val toolbarLayout = RelativeLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        (view as ViewGroup).addView(toolbarLayout)

        ImageView(context).apply {
            setLayoutParams(
                    RelativeLayout.LayoutParams(36.dp.toPx,36.dp.toPx).apply {
                        addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                        addRule(RelativeLayout.CENTER_VERTICAL)
                    }
            )
            setPadding(8.dp.toPx,8.dp.toPx,8.dp.toPx,8.dp.toPx)
            setImageResource(R.drawable.ic_plus)
            setOnClickListener {
                // The position is read when "+" is tapped, so the bookmark marks that moment even
                // if playback continues while the title prompt is open.
                val time = player.currentPosition
                showTitleDialog(
                        title = R.string.new_bookmark,
                        initial = null,
                        timestamp = time,
                        okAction = { title -> newBookmark(time, title) }
                )
            }
            setColorFilter(ColorFilter.tint(MediaPlayerView.appearance.tintColor).asAndroidColorFilter())
        }.let { toolbarLayout.addView(it) }

        TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.CENTER_IN_PARENT)
            }
            text = resources.getString(R.string.bookmark)
            setPadding(8.dp.toPx, 8.dp.toPx,8.dp.toPx,8.dp.toPx)
        }.let { toolbarLayout.addView(it) }

        TextView(context).apply {
            layoutParams = RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT
            ).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.CENTER_VERTICAL)
            }
            text = resources.getString(R.string.done)
            setPadding(8.dp.toPx, 8.dp.toPx,8.dp.toPx,8.dp.toPx)
            setOnClickListener {
                dismiss()
            }
        }.let { toolbarLayout.addView(it) }

        // The ScrollView is added to the root first; inside run, addView attaches contentView to
        // the ScrollView, so long lists scroll under a fixed toolbar.
        ScrollView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }.also { (view as ViewGroup).addView(it) }.run {

            contentView = LinearLayout(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
                orientation = LinearLayout.VERTICAL
            }
            addView(contentView)
        }

        // Without a current item or uri nothing is loaded, bookmark keeps its value and the list
        // stays as it is.
        val dataUri = player.currentMediaItem?.uri

        // Whatever bookmark is held is saved before the load callback replaces it.
        bookmark?.save()

        dataUri?.also {
            // The loaded bookmark replaces the current one and the list is rebuilt.
            DrmAgent.shared.loadBookmark(it) { loadedBookmark ->
                bookmark = loadedBookmark.getOrNull()
                refreshBookmarks()
            }
        }
    }

    /**
     * Clears every row and rebuilds them from the current bookmark; each row captures its index i,
     * and because every change calls this again, those indexes keep matching the list.
     */
    private fun refreshBookmarks() {
        contentView.removeAllViews()

        if (bookmark == null)
            return

        for (i in 0 until bookmark!!.size) {
            val bookmarkItem = bookmark!![i]
            val bookmarkView = BookmarkView(requireContext(), bookmarkItem).apply {
                setOnClickListener {
                    // Tapping a row seeks the player to that bookmark's position in milliseconds.
                    player.seekTo(bookmarkItem.position.toMillis())
                }
            }.also {
                contentView.addView(it)
            }

            bookmarkView.setOnRenameButtonClickListener {
                showTitleDialog(
                        title = R.string.edit_bookmark,
                        initial = bookmarkItem.title,
                        timestamp = bookmarkItem.position.toMillis(),
                        okAction = { title -> updateBookmarkName(i, title) }
                )
            }
            bookmarkView.setOnRemoveButtonClickListener {
                // The prompt shows the title, or "Untitled", with the formatted position; for
                // example an untitled bookmark at 75,000 ms reads "Untitled (01:15)", and one at
                // 3,725,000 ms shows "1:02:05".
                AlertDialog.Builder(bookmarkView.context)
                        .setTitle(bookmarkView.resources.getString(R.string.are_you_sure_to_remove))
                        .setMessage(StringBuilder()
                                .append(bookmarkItem.title ?: "Untitled")
                                .append(" (")
                                .append(Util.getStringForTime(timeBuilder, formatter, bookmarkItem.position.toMillis()))
                                .append(')')
                                .toString())
                        .setPositiveButton(R.string.remove) { dialog: DialogInterface, _: Int ->
                            bookmark?.removeAt(i)
                            // Rebuilding after removal shifts later rows down one index, so their
                            // captured indexes stay correct.
                            refreshBookmarks()
                            dialog.dismiss()
                        }
                        .setNegativeButton(R.string.cancel) { dialog: DialogInterface, _: Int ->
                            dialog.dismiss()
                        }
                        .show()
            }
        }
    }

    // Trimmed titles; a blank title is stored as no title.
    private fun updateBookmarkName(index: Int, title: String?) {
        bookmark?.let {
            val trimmedTitle = title?.trim()
            // For example "  Intro " is stored as "Intro", while "   " trims to empty and is
            // stored as null.
            it[index] = it[index].copy(title = if (trimmedTitle.isNullOrEmpty()) null else trimmedTitle)
            refreshBookmarks()
        }
    }

    private fun newBookmark(time: Long, title: String?) {
        val position = Duration.ofMillis(time)
        // The item is appended with a trimmed title; when no bookmark is loaded nothing is added,
        // though the list is still rebuilt.
        bookmark?.add(BookmarkItem(title?.trim(), position))
        refreshBookmarks()
    }

    /**
     * Opens a prompt whose message is the formatted timestamp and whose field starts with the
     * initial title; okAction receives the raw field text and does any trimming itself.
     */
    private fun showTitleDialog(
            title: Int,
            initial: String?,
            timestamp: Long,
            okAction: (String) -> Unit
    ) {
        val titleView = EditText(context).apply {
            setText(initial)
            hint = resources.getString(R.string.title)
            setSingleLine(true)
        }

        // The built dialog is kept so the Enter key handler below can dismiss it.
        val dialog = AlertDialog.Builder(context)
                .setTitle(resources.getString(title))
                .setMessage(Util.getStringForTime(timeBuilder, formatter, timestamp))
                .setView(FrameLayout(requireContext()).apply {
                    addView(titleView)
                    setPadding(18.dp.toPx, 0, 18.dp.toPx, 0)
                })
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    okAction(titleView.text.toString())
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .show()

        // Enter in the title field confirms like the OK button.
        titleView.setOnKeyListener { _, keyCode, event ->
            if (keyCode ==KeyEvent.KEYCODE_ENTER) {
                okAction(titleView.text.toString())
                dialog.dismiss()
                // Returning true consumes Enter so the single-line field does not handle it too.
                return@setOnKeyListener true
            }
            else {
                // Other keys are not consumed and reach the field for normal typing.
                return@setOnKeyListener false
            }
        }
    }

    /**
     * Saves the bookmarks of the item that was shown, then loads and lists those of the player's
     * current item; nothing happens before the view exists.
     */
    internal fun reload() {
        if (view == null) return
        bookmark?.save()
        // The old rows are cleared at once, so nothing stale is shown while the new load is
        // pending.
        bookmark = null
        refreshBookmarks()
        player.currentMediaItem?.uri?.also {
            DrmAgent.shared.loadBookmark(it) { loadedBookmark ->
                bookmark = loadedBookmark.getOrNull()
                refreshBookmarks()
            }
        }
    }

    companion object {
        /** The "+" button's action: asks for a title for a bookmark at the current position. */
        @JvmStatic
        fun onAddBookmarkClick(fragment: BookmarkDialogFragment, view: View) {
            val time = fragment.player.currentPosition
            fragment.showTitleDialog(R.string.new_bookmark, null, time) { title -> fragment.newBookmark(time, title) }
        }

        /** The "Done" button's action. */
        @JvmStatic
        fun dismissFragment(fragment: BookmarkDialogFragment, view: View) = fragment.dismiss()

        /** The remove prompt's and the title prompt's "Cancel" action. */
        @JvmStatic
        fun dismissAlert(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** The prompts' cancel action, as the alert's. */
        @JvmStatic
        fun dismissDialog(dialog: DialogInterface, which: Int) = dialog.dismiss()

        /** A bookmark row's action: seeks to the bookmark. */
        @JvmStatic
        fun seekToBookmark(fragment: BookmarkDialogFragment, item: BookmarkItem, view: View) =
            fragment.player.seekTo(item.position.toMillis())
    }

    /**
     * Shows the dialog under the fixed tag "BookmarkDialog".
     */
    fun show(fragmentManager: FragmentManager) {
        show(fragmentManager, "BookmarkDialog")
    }
}
