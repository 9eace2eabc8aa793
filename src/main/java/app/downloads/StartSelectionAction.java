/*
 * Enters selection mode from a row. If the dialog flag is clear and the row is enabled, it sets
 * the flag and toggles the item numbered by mode in the result selection. All four actionId
 * branches run identical code, so actionId does not change the behaviour. Once the flag is set,
 * further calls do nothing until something else clears it.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import selection.ItemSelection;

// Marks the dialog state and toggles the selection, once, when enabled.
public final class StartSelectionAction extends Lambda implements Function0 {
    public final int actionId;
    public final boolean enabled;
    public final MutableState dialogState;
    public final int mode;
    public final MutableState resultState;
    
    /**
     * The constructor takes actionId last although it is the first field stored.
     */
    public StartSelectionAction(final boolean enabled, final MutableState dialogState, final int mode, final MutableState resultState, final int actionId) {
        super(0);
        this.actionId = actionId;
        this.enabled = enabled;
        this.dialogState = dialogState;
        this.mode = mode;
        this.resultState = resultState;
    }
    
    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0: {
                // The flag is checked first so a second call while selection mode is on cannot
                // toggle the same item again. For example, two quick calls select it once instead
                // of selecting and then deselecting it.
                if (!StateFlags.isSet(this.dialogState) && this.enabled) {
                    StateFlags.set(this.dialogState, true);
                    // mode goes where the item index belongs, and enabled is always true at this
                    // point.
                    ItemSelection.toggle(this.enabled, this.mode, this.resultState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                if (!StateFlags.isSet(this.dialogState) && this.enabled) {
                    StateFlags.set(this.dialogState, true);
                    ItemSelection.toggle(this.enabled, this.mode, this.resultState);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                if (!StateFlags.isSet(this.dialogState) && this.enabled) {
                    StateFlags.set(this.dialogState, true);
                    ItemSelection.toggle(this.enabled, this.mode, this.resultState);
                }
                return Unit.INSTANCE;
            }
            default: {
                if (!StateFlags.isSet(this.dialogState) && this.enabled) {
                    StateFlags.set(this.dialogState, true);
                    ItemSelection.toggle(this.enabled, this.mode, this.resultState);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
