/*
 * Builds the downloads overflow menu inside a dropdown menu scope. It emits a select entry, a
 * divider, pause-all and resume-all entries, then remove-completed and remove-all entries. Whether
 * pause-all and resume-all appear depends on how many items the shared DownloadManager holds in
 * each status. Each entry's click callback is kept in the composer's remembered slot and rebuilt
 * only when a state it captures has changed, so recomposition reuses the same callback object. The
 * select entry writes both states through DownloadMenuActionCallback variant 1, and each bulk
 * action acts on the shared manager and then clears the secondary state.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;

import com.peldavo.nplayer.sdk.DownloadItem;
import com.peldavo.nplayer.sdk.DownloadManager;

import composition.GroupComposer;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lambdas.ComposableContent;
import layout.MenuScope;
import material.Components;
import material.MenuItems;
import snapshots.ObservableList;

// Content of the downloads overflow menu; pause and resume only appear when they apply.
public final class DownloadDropdownMenu extends Lambda implements Function3 {
    /**
     * Observed list of download items. Only whether it is empty is read here, and that decides
     * whether the select entry and both remove entries are enabled.
     */
    public final ObservableList items;
    
    /**
     * Captured only by the select callback, which sets it to true.
     */
    public final MutableState primaryState;
    
    /**
     * Passed to every callback in the menu, and each of them writes false to it after acting.
     */
    public final MutableState secondaryState;
    
    /**
     * Arguments arrive as primary state, secondary state, items, while the fields are declared in
     * a different order, so callers must follow the constructor order.
     */
    public DownloadDropdownMenu(final MutableState primaryState, final MutableState secondaryState, final ObservableList items) {
        // Arity 3 matches Function3: the menu scope, the composer and an int of change bits.
        super(3);
        this.items = items;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
    
    /**
     * Casts the three arguments to the scope, the composer and the change bits. When those bits
     * under mask 0x51 equal 16 and the composer can skip, nothing is emitted and the earlier
     * content stays. Otherwise the entries are emitted in a fixed order. Each conditional section
     * gets its own start/end group pair even when its entry is left out, so the group structure is
     * the same on every pass.
     */
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final MenuScope scope = (MenuScope)o;
        final GroupComposer composer = (GroupComposer)o2;
        final int changed = ((Number)o3).intValue();
        // The receiver must be non-null; a null scope throws before anything is composed.
        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        if ((changed & 0x51) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            final ObservableList items = this.items;
            final boolean hasItems = !items.isEmpty();
            final ComposableContent selectLabel = DownloadMenuLabels.selectLabel;
            composer.startGroup(-114531579);
            final MutableState primaryState = this.primaryState;
            final boolean primaryChanged = composer.changed(primaryState);
            final MutableState secondaryState = this.secondaryState;
            // Uses | rather than || so composer.changed is called on both states on every pass;
            // with || the second comparison would be skipped whenever the first returned true.
            final boolean statesChanged = primaryChanged | composer.changed(secondaryState);
            Object selectAction = composer.rememberedValue();
            // The composer's empty sentinel marks a slot where nothing has been remembered yet,
            // and every remembered callback below is compared against it.
            final Object empty = Composer.Companion.getEmpty();
            // Recreate the remembered callback when its states changed or nothing was remembered yet.
            if (statesChanged || selectAction == empty) {
                selectAction = new DownloadMenuActionCallback(1, primaryState, secondaryState);
                composer.updateRememberedValue(selectAction);
            }
            final Function0 onSelect = (Function0)selectAction;
            composer.endGroup(false);
            // The select entry is enabled only when the items list is non-empty; with zero items
            // it is still shown, but hasItems is false.
            MenuItems.dropdownItem(selectLabel, onSelect, null, null, null, hasItems, null, null, null, composer, 6, 476);
            // Separates the select entry from the bulk actions below it.
            Components.divider(null, 0.0F, 0L, composer, 0, 7);
            composer.startGroup(-114531326);
            final DownloadManager.Companion companion = DownloadManager.Companion;
            // Queried from the shared manager during composition. For example, one item in
            // Downloading shows Pause all, and zero such items hide it.
            if (!companion.getShared().getItemsByStatus(DownloadItem.Status.Downloading).isEmpty()) {
                final ComposableContent pauseAllLabel = DownloadMenuLabels.pauseAllLabel;
                composer.startGroup(-114530982);
                final boolean pauseChanged = composer.changed(secondaryState);
                Object pauseAction = composer.rememberedValue();
                if (pauseChanged || pauseAction == empty) {
                    pauseAction = new PauseAllAction(secondaryState);
                    composer.updateRememberedValue(pauseAction);
                }
                final Function0 onPauseAll = (Function0)pauseAction;
                composer.endGroup(false);
                MenuItems.dropdownItem(pauseAllLabel, onPauseAll, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.endGroup(false);
            composer.startGroup(-114530714);
            // Resume all appears when at least one item is Paused or Failed. For example, a list
            // holding only Completed and Downloading items hides it. Each check queries the shared
            // manager again.
            if (!companion.getShared().getItemsByStatus(DownloadItem.Status.Paused).isEmpty()
                    || !companion.getShared().getItemsByStatus(DownloadItem.Status.Failed).isEmpty()) {
                final ComposableContent resumeAllLabel = DownloadMenuLabels.resumeAllLabel;
                composer.startGroup(-114530219);
                final boolean resumeChanged = composer.changed(secondaryState);
                Object resumeAction = composer.rememberedValue();
                if (resumeChanged || resumeAction == empty) {
                    resumeAction = new ResumeAllAction(secondaryState);
                    composer.updateRememberedValue(resumeAction);
                }
                final Function0 onResumeAll = (Function0)resumeAction;
                composer.endGroup(false);
                MenuItems.dropdownItem(resumeAllLabel, onResumeAll, null, null, null, false, null, null, null, composer, 6, 508);
            }
            composer.endGroup(false);
            // Computed from the same list as hasItems, so both remove entries are enabled or
            // disabled together with the select entry.
            final boolean canRemoveCompleted = !items.isEmpty();
            final ComposableContent removeCompletedLabel = DownloadMenuLabels.removeCompletedLabel;
            composer.startGroup(-114529730);
            // Remembered in its own group, separate from the select callback, and keyed only on
            // the secondary state.
            final boolean removeCompletedChanged = composer.changed(secondaryState);
            Object removeCompletedAction = composer.rememberedValue();
            if (removeCompletedChanged || removeCompletedAction == empty) {
                removeCompletedAction = new RemoveCompletedAction(secondaryState);
                composer.updateRememberedValue(removeCompletedAction);
            }
            final Function0 onRemoveCompleted = (Function0)removeCompletedAction;
            composer.endGroup(false);
            MenuItems.dropdownItem(removeCompletedLabel, onRemoveCompleted, null, null, null, canRemoveCompleted, null, null, null, composer, 6, 476);
            final boolean canRemoveAll = !items.isEmpty();
            final ComposableContent removeAllLabel = DownloadMenuLabels.removeAllLabel;
            composer.startGroup(-114529286);
            final boolean removeAllChanged = composer.changed(secondaryState);
            Object removeAllAction = composer.rememberedValue();
            if (removeAllChanged || removeAllAction == empty) {
                removeAllAction = new RemoveAllAction(secondaryState);
                composer.updateRememberedValue(removeAllAction);
            }
            final Function0 onRemoveAll = (Function0)removeAllAction;
            composer.endGroup(false);
            MenuItems.dropdownItem(removeAllLabel, onRemoveAll, null, null, null, canRemoveAll, null, null, null, composer, 6, 476);
        }
        return Unit.INSTANCE;
    }
}
