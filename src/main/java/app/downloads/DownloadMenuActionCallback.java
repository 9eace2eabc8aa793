/*
 * One callback class carries four behaviours chosen by variant, and each writes the two captured
 * states and returns Unit. Variants 0 and 2 put the shared empty set into the primary state, while
 * 1 and any other value make it true. The primary state therefore holds a set or a boolean
 * depending on the variant. Every branch ends by putting false into the secondary state, either
 * directly or through a flag helper.
 */
package app.downloads;

import androidx.compose.runtime.MutableState;

import kotlin.collections.EmptySet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ui.ComposeUtils;

public final class DownloadMenuActionCallback extends Lambda implements Function0 {
    /**
     * Any value other than 0, 1 or 2 runs the default branch.
     */
    public final int variant;

    public final MutableState primaryState;

    public final MutableState secondaryState;
    
    public DownloadMenuActionCallback(final int variant, final MutableState primaryState, final MutableState secondaryState) {
        super(0);
        this.variant = variant;
        this.primaryState = primaryState;
        this.secondaryState = secondaryState;
    }
    
    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                final MutableState state = this.primaryState;
                final EmptySet empty = EmptySet.INSTANCE;
                state.setValue((Object)empty);
                this.secondaryState.setValue((Object)Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                // Variant 1 is the one the downloads menu's select entry uses.
                this.primaryState.setValue((Object)Boolean.TRUE);
                ComposeUtils.setFlag(this.secondaryState, false);
                return Unit.INSTANCE;
            }
            case 2: {
                final MutableState state = this.primaryState;
                final EmptySet empty = EmptySet.INSTANCE;
                state.setValue((Object)empty);
                StateFlags.set(this.secondaryState, false);
                return Unit.INSTANCE;
            }
            default: {
                StateFlags.set(this.primaryState, true);
                this.secondaryState.setValue((Object)Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }
}
