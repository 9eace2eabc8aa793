/*
 * Draws a row of selectable tabs, one per option, or a bottom app bar that holds such a row,
 * depending on which constructor built the instance. Bar mode hands its four values to
 * BottomAppBarOptions, which builds a tab-mode OptionList from them. Both modes therefore share
 * one options list, selected index, callback and state. In tab mode each tab gets a remembered
 * click action tied to its index, plus its label and content.
 */
package app.downloads;

import actions.SelectOptionAction;
import kotlin.collections.CollectionsKt;
import composables.ComposableLambda;
import composables.ComposableLambdas;
import content.ItemContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.BottomAppBars;
import material.Tabs;
import runtime.Composer;
import runtime.StateHolder;
import selection.OptionContent;
import ui.EmptyModifier;

import java.util.Iterator;
import java.util.List;

public final class OptionList extends Lambda implements Function2 {
    // 0 renders the tab items, any other value renders the bottom bar holding them.
    public final int $id;
    /**
     * onSelect is handed to each tab's click action together with that tab's zero-based index.
     */
    public final Function1 onSelect;
    public final List options;
    public final int selected;
    public final StateHolder state;

    /**
     * Taking the index before the list selects bar mode ($id 1); the constructor that takes the
     * list first selects tab mode ($id 0).
     */
    public OptionList(int i, List list, Function1 function1, StateHolder stateHolder) {
        super(2);
        this.$id = 1;
        this.selected = i;
        this.options = list;
        this.onSelect = function1;
        this.state = stateHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.$id) {
            case 0:
                Composer composer = (Composer) obj;
                // Masking with 11 leaves 2 only when no input needs redrawing. For example, flags
                // 2 or 6 with skipping allowed skip the whole loop, while flags 3 redraws every
                // tab.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Iterator it = this.options.iterator();
                    int index = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // The counter turns negative only after it wraps past Integer.MAX_VALUE;
                        // throwIndexOverflow then throws instead of handing a tab a negative
                        // index.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        OptionItem optionItem = (OptionItem) next;
                        // With selected 1 and three options, only the second tab is marked
                        // selected. A selected value outside 0..size-1 marks none of them.
                        boolean isSelected = this.selected == index;
                        // This group is closed by end(false) once the action is read, so the two
                        // calls must stay paired on every pass through the loop.
                        composer.startReplaceGroup(-2119982829);
                        Function1 function1 = this.onSelect;
                        // The non-short-circuit | makes both change checks run on every pass, even
                        // when the callback alone has already changed.
                        boolean changed = composer.changed(function1) | composer.changedInt(index);
                        Object remembered = composer.rememberedValue();
                        // Recreate the click action only when the callback or index changed.
                        if (changed || remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                            remembered = new SelectOptionAction(function1, index, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 function0 = (Function0) remembered;
                        composer.end(false);
                        ComposableLambda label = ComposableLambdas.composableLambda(-1476642940, new ItemContent(optionItem, 12), composer);
                        StateHolder stateHolder = this.state;
                        // Each tab receives the remembered action, a label built from its item,
                        // and content from OptionContent carrying the index, the shared state and
                        // the item.
                        Tabs.tab(isSelected, function0, null, false, label, ComposableLambdas.composableLambda(-1343056029, new OptionContent(index, stateHolder, optionItem), composer), 0L, 0L, null, composer, 221184, 460);
                        index = nextIndex;
                    }
                }
                return unit;
            default:
                Composer composer2 = (Composer) obj;
                if ((((Number) obj2).intValue() & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // Bar mode wraps a BottomAppBarOptions built from the same four values, which
                    // in turn builds the tab-mode OptionList.
                    BottomAppBars.bottomAppBar(EmptyModifier.INSTANCE, 0L, 0L, 0.0f, null, null, ComposableLambdas.composableLambda(-975650078, new BottomAppBarOptions(this.selected, this.options, this.onSelect, this.state), composer2), composer2, 1572870, 62);
                }
                return unit;
        }
    }

    public OptionList(List list, int i, Function1 function1, StateHolder stateHolder) {
        super(2);
        this.$id = 0;
        this.options = list;
        this.selected = i;
        this.onSelect = function1;
        this.state = stateHolder;
    }
}
