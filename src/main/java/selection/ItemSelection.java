package selection;

import androidx.compose.runtime.MutableState;

import java.util.LinkedHashSet;
import java.util.Set;

/** Selection of list rows by index. */
public final class ItemSelection {
    private ItemSelection() {
    }

    /** Adds the index to the selected set, or takes it out when it is there; nothing when the row can't be selected. */
    public static void toggle(boolean selectable, int index, MutableState selection) {
        if (!selectable) {
            return;
        }
        Set<Integer> selected = new LinkedHashSet<>((Set<Integer>) selection.getValue());
        if (!selected.remove(index)) {
            selected.add(index);
        }
        selection.setValue(selected);
    }
}
