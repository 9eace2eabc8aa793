// The file browser's own composables that its Java lambdas and R8-merged helpers (T3.a_2.f, g, h,
// B3.n_2, S.o_2, LabelLambda, FolderScreenContent) hand on to.
package app.downloads

import android.content.Context
import android.text.format.Formatter
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.media3.common.MediaItem
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.peldavo.nplayer.sdk.extensions.UriKt
import com.peldavo.nplayer.sdk.extensions.ContextKt
import com.peldavo.playnplay.agent.R

/** The selectable list row (T3.a_2.f): leading icon with its overlay, then the content. */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun SelectableRow(onClick: Any, onLongClick: Any, selected: Boolean, icon: Any?, overlay: Any?, content: Any) {
    // The click handlers arrive untyped and are cast, so callers must pass zero-argument
    // functions.
    @Suppress("UNCHECKED_CAST")
    Row(
        Modifier.fillMaxWidth()
            .background(if (selected) MaterialTheme.colorScheme.secondaryContainer else Color.Transparent)
            .combinedClickable(onLongClick = onLongClick as () -> Unit, onClick = onClick as () -> Unit)
            .padding(horizontal = 10.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box {
            (icon as (@Composable () -> Unit)?)?.invoke()
            // The overlay is pinned to the icon's bottom centre and is at least 20 dp high;
            // propagateMinConstraints passes that minimum on to the overlay.
            Box(Modifier.align(Alignment.BottomCenter).heightIn(min = 20.dp), propagateMinConstraints = true) {
                (overlay as (@Composable () -> Unit)?)?.invoke()
            }
        }
        // weight(1f) gives the content all the width left after the icon and the 10 dp gap, so a
        // long title wraps instead of widening the row.
        Column(Modifier.weight(1f)) { (content as @Composable () -> Unit)() }
    }
}

/** A row's title (T3.a_2.h). */
@Composable
fun TitleText(text: String) = Text(text, style = MaterialTheme.typography.bodyLarge, maxLines = 2)

/** A row's secondary line (T3.a_2.g), grey unless a colour is given. */
@Composable
fun SecondaryText(text: String, color: Long) = Text(
    text, style = MaterialTheme.typography.bodySmall,
    color = if (color == 0L) MaterialTheme.colorScheme.onSurfaceVariant else Color(color.toULong()),
)

/** MediaActionRow's content (S.o_2): the title, then the subtitle and the size. */
@Composable
fun MediaActionRowContent(title: String, subtitle: String, context: Context, size: Long) {
    TitleText(title)
    // Empty parts are dropped before joining, so an empty subtitle gives "1.2 MB" rather than ",
    // 1.2 MB".
    SecondaryText(listOf(subtitle, Formatter.formatFileSize(context, size)).filter { it.isNotEmpty() }.joinToString(", "), 0L)
}

/** ActionChipRow's content (LabelLambda kind 0): the folder's name and how many entries it holds. */
@Composable
fun ActionChipRowContent(title: String, count: Int) {
    TitleText(title)
    // count appears twice: the first picks the plural form, the second fills the format argument.
    SecondaryText(pluralStringResource(R.plurals.files_item_count, count, count), 0L)
}

/** The folder screen's top bar (B3.n_2): the folder's name, and back where there is a previous folder. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderTopBar(folder: MediaContentItem, navController: NavController) {
    TopAppBar(title = { Text(folder.name, maxLines = 1) }, navigationIcon = {
        if (navController.previousBackStackEntry != null) {
            IconButton(onClick = { navController.popBackStack() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Back") }
        }
    })
}

/**
 * The folder screen's body (FolderScreenContent): pull to refresh over the entries, folders as
 * chip rows, media with their progress, the rest with their icon. A tap opens a folder or plays a
 * media file with its subtitles; in selection mode it toggles the entry.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolderEntries(
    padding: PaddingValues, onRefresh: Any, refreshState: T.u, refreshing: MutableState<Any?>, permissionGranted: MutableState<Any?>,
    entries: MutableState<Any?>, selection: MutableState<Any?>, selectionMode: MutableState<Any?>, navController: NavController, context: Context,
) {
    @Suppress("UNCHECKED_CAST")
    PullToRefreshBox(refreshing.value as Boolean, onRefresh as () -> Unit, Modifier.padding(padding).fillMaxSize(), refreshState) {
        @Suppress("UNCHECKED_CAST")
        val items = entries.value as List<MediaContentItem>
        LazyColumn(Modifier.fillMaxSize()) {
            // Comparing with false leaves null out: the notice shows only once the permission
            // state is false, not while it is still unset.
            if (permissionGranted.value == false) {
                item { Text(stringResource(R.string.files_permission_needed), Modifier.padding(10.dp)) }
            }
            itemsIndexed(items) { index, item ->
                val selected = (selection.value as Set<*>).contains(index)
                val open = OpenLocalUriAction(support.ScreenNavigator(navController), item, selectionMode, true, index, selection)
                val onClick = w6Action {
                    // Outside selection mode, a tap on media plays it at once. In selection mode,
                    // and for every other kind, the tap goes to OpenLocalUriAction.
                    if (item.kind == ItemKind.Media && !FileBrowserKt.getFlag(selectionMode)) play(context, item) else open.invoke()
                }
                val onLongClick = w6Action { }
                val c = V.s_2.of(currentComposer)
                // Takes the text after the last dot, upper-cased: "clip.final.mkv" gives "MKV",
                // and a name without a dot gives an empty string.
                val extension = item.name.substringAfterLast('.', "").uppercase()
                when (item.kind) {
                    // toInt keeps only the low 32 bits of the Long size.
                    ItemKind.Folder -> FileBrowserKt.ActionChipRow(onClick, onLongClick, selected, item.name, item.size.toInt(), c, 0, 0)
                    ItemKind.Media -> FileBrowserKt.MediaItemRow(
                        onClick, onLongClick, selected, item.name, extension, item.size, item.expiresOn, item.lastPlayedTime, item.duration,
                        K.l(0, 3), c, 0, 0,
                    )
                    else -> FileBrowserKt.MediaActionRow(onClick, onLongClick, selected, item.name, extension, item.size,
                        K.l(0, if (item.kind == ItemKind.Subtitle) 5 else 4), c, 0, 0)
                }
            }
        }
    }
}

/**
 * Adapts a Kotlin block to the w6.a_2 type that the row functions take; invoke returns whatever
 * the block returns.
 */
private fun w6Action(block: () -> Unit) = object : w6.a_2 {
    override fun invoke(): Any? = block()
}

/** Plays a media entry in the SDK's player, with the subtitles paired with it. */
private fun play(context: Context, item: MediaContentItem) {
    // Every paired subtitle must be an ExternalSubtitle; any other element makes this cast throw
    // ClassCastException.
    val subtitles = item.subtitles.map {
        val subtitle = it as ExternalSubtitle
        MediaItem.SubtitleConfiguration.Builder(subtitle.uri).setMimeType(subtitle.mimeType).build()
    }
    val mediaItem = UriKt.toMediaItem(item.uri).buildUpon().setSubtitleConfigurations(subtitles).build()
    // A one-item list that starts at index 0. Settings are read at tap time, so changes made after
    // the screen opened still apply.
    ContextKt.presentMediaPlayer(context, listOf(mediaItem), 0, PlayerSettingsRepository.settings().playerConfiguration)
}

/**
 * The file browser's navigation graph (U0.e_2 kind 9): "local" is the downloads folder with the
 * storage folders and the media library, "local?uri={uri}" any folder that a row opens; MediaLambda
 * titles and shows each.
 */
fun FolderDestinations(builder: NavGraphBuilder, navController: z3.s_2) {
    // Both routes build the same MediaLambda with kind 2. Only the second route carries a uri
    // argument, which is typed as a string.
    builder.composable("local") { entry -> app.media.ui.MediaLambda(navController, 2).f(this, entry, V.s_2.of(currentComposer), 0) }
    builder.composable("local?uri={uri}", listOf(navArgument("uri") { type = NavType.StringType })) { entry ->
        app.media.ui.MediaLambda(navController, 2).f(this, entry, V.s_2.of(currentComposer), 0)
    }
}
