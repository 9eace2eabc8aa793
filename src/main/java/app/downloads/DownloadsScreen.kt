// The Downloads tab: its screen, rows and selection bar slots, over the SDK's DownloadManager. It
// joins the tab's pieces of this package (ScaffoldContent, PullToRefreshContent,
// DownloadSelectionList, DownloadDropdownMenu, the listener effect and the actions).
@file:OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)

package app.downloads

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.peldavo.nplayer.sdk.DownloadItem
import com.peldavo.nplayer.sdk.DownloadManager
import com.peldavo.playnplay.agent.R
import java.io.File

/**
 * Wraps a fresh mutableStateOf in V.Y_2; every caller here builds it inside remember, so the same
 * holder survives recomposition.
 */
private fun <T> state(value: T) = V.Y_2(mutableStateOf(value))

/** The tab's screen: a top bar with add and menu, the list (or its empty message), and the add-link dialog. */
@Composable
fun DownloadsScreen() {
    val context = LocalContext.current
    // A snapshot state list, so clearing, refilling or replacing one element recomposes the rows
    // that read it.
    val items = remember { f0.p_2(mutableStateListOf<Any?>()) }
    // DownloadRow and the selection bar read this value as a Set of row positions.
    val selected = remember { state<Any?>(k6.u.a) }
    val selecting = remember { state<Any?>(false) }
    val menuShown = remember { state<Any?>(false) }
    val adding = remember { state<Any?>(false) }
    val refreshing = remember { state<Any?>(false) }
    // Replaces the whole list with the manager's current items; clearing first means downloads
    // removed elsewhere leave no stale rows.
    val reload = remember {
        object : w6.a_2 {
            override fun invoke(): Any {
                val now = DownloadManager.shared.getItems()
                items.real.clear()
                items.real.addAll(now)
                return Unit
            }
        }
    }
    val progress = remember {
        object : w6.c_2 {
            override fun invoke(item: Any?): Any {
                // Matches by id rather than position, so an update lands on the row of the same
                // download; an item whose id is not listed is dropped, not appended.
                val index = items.indexOfFirst { (it as DownloadItem).id == (item as DownloadItem).id }
                if (index >= 0) items.real[index] = item
                return Unit
            }
        }
    }
    // Keyed on Unit, so it runs once when the screen enters composition: the list loads before the
    // listener effect is registered, and the DisposableEffectResult it returns runs when the
    // screen leaves.
    DisposableEffect(Unit) {
        reload.invoke()
        DownloadListenerEffect(reload, selected, selecting, progress).invoke(V.I_2(this)) as DisposableEffectResult
    }
    val scope = rememberCoroutineScope()
    val refreshState = T.u(rememberPullToRefreshState())
    // Remembered once, so the same action keeps the scope, the refreshing flag, reload and the
    // pull state across recompositions.
    val onRefresh = remember { RefreshAction(H6.z_2(scope), refreshing, reload, refreshState, 0) }
    Scaffold(topBar = {
        TopAppBar(title = { Text(stringResource(R.string.downloads)) }, actions = {
            IconButton({ adding.value = true }) { Icon(Icons.Filled.Add, "Add") }
            IconButton({ menuShown.value = true }) { Icon(Icons.Filled.MoreVert, "Menu") }
            DropdownMenu(menuShown.value as Boolean, { menuShown.value = false }) {
                DownloadDropdownMenu(selecting, menuShown, items).invoke(layout.MenuScope(this), V.s_2.of(currentComposer), 0)
            }
        })
    }) { padding ->
        ScaffoldContent(onRefresh, refreshState, refreshing, items, selected, selecting, context, adding)
            .a(padding, V.s_2.of(currentComposer), 0)
    }
    // The add-link dialog is composed only while adding is true; its confirm callback hands the
    // entered value to StartDownloadAction and its dismiss callback sets adding to false.
    if (adding.value as Boolean) {
        val start = remember { StartDownloadAction(context, adding) }
        k7.c(stringResource(R.string.enter_link), null, stringResource(R.string.ok), { start.invoke(it) }, { adding.value = false })
    }
}

/** One download: its status icon, name, status and progress, and its check box while selecting. */
@Composable
fun DownloadRow(item: DownloadItem, index: Int, selectedIds: V.Y_2<Any?>, selecting: V.Y_2<Any?>, context: Context) {
    // A row counts as playable only when its status is Completed and its file still exists, so a
    // completed download whose file was deleted gets the toast action instead of opening.
    val playable = item.status == DownloadItem.Status.Completed && File(item.toUri.path ?: "").exists()
    val onClick = if (playable) OpenCompletedDownloadAction(item, context, selecting, index, selectedIds)
    else ToastOnUnavailableAction(context, selecting, true, index, selectedIds, 0)
    // A long press always goes to StartSelectionAction, whatever the row's status.
    val onLongClick = StartSelectionAction(true, selecting, index, selectedIds, 0)
    Row(
        Modifier.fillMaxWidth().combinedClickable(onLongClick = { onLongClick.invoke() }, onClick = { onClick.invoke() })
            .padding(16.dp, 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The check box is shown only while selecting; selection is kept by row position, not by
        // download id.
        if (selecting.value as Boolean) {
            val onCheck = SelectionToggleAction(true, index, selectedIds)
            Checkbox((selectedIds.value as Set<*>).contains(index), { onCheck.invoke(it) })
        }
        DownloadStatusLabel(item).invoke(V.s_2.of(currentComposer), 0)
        Column(Modifier.padding(start = 16.dp).weight(1f)) {
            Text(item.displayPath)
            Text(item.status.name)
            // The bar and sizes appear only when total is above 0, which keeps the fraction from
            // dividing by zero; for example, 512 of 2048 bytes gives 0.25.
            item.progress?.takeIf { it.total > 0 }?.let {
                LinearProgressIndicator({ it.downloaded.toFloat() / it.total }, Modifier.fillMaxWidth())
                Text(Formatter.formatFileSize(context, it.downloaded) + " / " + Formatter.formatFileSize(context, it.total))
            }
        }
    }
}

/** The selection bar's title: how many rows are selected. */
@Composable
fun SelectionCount(selection: V.Y_2<*>) {
    Text((selection.value as Set<*>).size.toString(), Modifier.padding(16.dp))
}

/** The selection bar's action: delete the selected downloads once the dialog confirms it. */
@Composable
fun DeleteSelectionAction(selection: V.Y_2<Any?>, items: f0.p_2<*>) {
    val asking = remember { state<Any?>(false) }
    // The delete button is disabled while no row is selected.
    val count = (selection.value as Set<*>).size
    IconButton({ asking.value = true }, enabled = count > 0) { Icon(Icons.Filled.Delete, "Delete", Modifier.size(24.dp)) }
    if (asking.value as Boolean) {
        // The dialog exists only while asking is true; the count is passed twice, once to choose
        // the plural form and once as its format argument.
        val delete = DeleteSelectedDownloads(selection, asking, items)
        AlertDialog(
            onDismissRequest = { asking.value = false },
            confirmButton = { TextButton({ delete.invoke() }) { Text(stringResource(R.string.delete)) } },
            dismissButton = { TextButton({ asking.value = false }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(pluralStringResource(R.plurals.remove_downloads, count, count)) },
            text = { Text(stringResource(R.string.are_you_sure_to_remove)) },
        )
    }
}
