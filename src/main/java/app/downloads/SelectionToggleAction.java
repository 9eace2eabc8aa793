package app.downloads;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import selection.ItemSelection;

/**
 * Checkbox change handler. The new boolean is unboxed but not used; the item is toggled by its
 * fixed index.
 */
public final class SelectionToggleAction extends Lambda implements Function1 {
    public final boolean enabled;
    public final int index;
    public final MutableState dialogState;
    
    public SelectionToggleAction(final boolean z, final int n, final MutableState dialogState) {
        super(1);
        this.enabled = z;
        this.index = n;
        this.dialogState = dialogState;
    }
    
    @Override
    public final Object invoke(final Object o) {
        ((Boolean)o).booleanValue();
        ItemSelection.toggle(this.enabled, this.index, this.dialogState);
        return Unit.INSTANCE;
    }
}
