/*
 * Click callback on a ScreenNavigator chosen by variant. Variants 0 and 1 both navigate back and
 * return Unit. Any other value builds a new NavigatorState from the navigator's owner and back
 * stack.
 */
package app.downloads;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import support.NavigatorState;
import support.ScreenNavigator;

public final class NavigatorAction extends Lambda implements Function0 {
    public final int variant;

    public final ScreenNavigator navigator;
    
    public NavigatorAction(final ScreenNavigator navigator, final int variant) {
        super(0);
        this.variant = variant;
        this.navigator = navigator;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                this.navigator.navigateBack();
                return Unit.INSTANCE;
            }
            case 1: {
                this.navigator.navigateBack();
                return Unit.INSTANCE;
            }
            default: {
                final ScreenNavigator navigator = this.navigator;
                // Unlike the other branches, this one returns a state object rather than Unit, so
                // only this variant gives callers something to read.
                return new NavigatorState(navigator.owner, navigator.backStack);
            }
        }
    }
}
