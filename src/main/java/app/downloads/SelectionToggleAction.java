/*
 * Callback with one Boolean argument that toggles the item at index in the selection state. The
 * Boolean's value does not affect the result.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selection.ItemSelection;

public final class SelectionToggleAction extends Lambda implements Function1 {
    public final boolean selectable;
    public final int index;
    public final MutableState selection;
    
    public SelectionToggleAction(final boolean selectable, final int index, final MutableState selection) {
        // Arity 1 matches Function1.
        super(1);
        this.selectable = selectable;
        this.index = index;
        this.selection = selection;
    }
    
    /**
     * The argument is only unboxed: a non-Boolean throws ClassCastException, and null throws
     * NullPointerException, before the toggle runs.
     */
    @Override
    public final Object invoke(final Object o) {
        ((Boolean)o).booleanValue();
        ItemSelection.toggle(this.selectable, this.index, this.selection);
        return Unit.INSTANCE;
    }
}
