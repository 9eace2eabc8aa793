/*
 * Renders the contents of a bottom app bar as a tab row. It is called with the bar's scope, a
 * composer and change flags, and shows a tab row at the selected index. The tab row's content is
 * an OptionList in tab mode built from the same options, callback and state, so the views nest as
 * bar, then tab row, then one tab per option.
 */
package app.downloads;

import java.util.List;

import layout.BottomAppBarScope;
import material.TabRows;
import runtime.Composer;
import runtime.StateHolder;
import composables.ComposableLambdas;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class BottomAppBarOptions extends Lambda implements Function3 {
    public final Function1 onSelect;
    public final List options;
    public final int selected;
    public final StateHolder state;

    public BottomAppBarOptions(int i, List list, Function1 function1, StateHolder stateHolder) {
        super(3);
        this.selected = i;
        this.options = list;
        this.onSelect = function1;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BottomAppBarScope bottomAppBarScope = (BottomAppBarScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(bottomAppBarScope, "$this$BottomAppBar");
        // Flags 16 or 18 mask to 16, so when skipping is allowed the previous output is kept.
        // Flags 17 mask to 17, so the tab row is drawn again.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            // The list-first OptionList constructor sets $id to 0, so this content draws tabs
            // rather than another bar.
            TabRows.tabRow(this.selected, null, 0L, 0L, null, null, ComposableLambdas.composableLambda(-1402972038, new OptionList(this.options, this.selected, this.onSelect, this.state), composer), composer, 1572864, 62);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
