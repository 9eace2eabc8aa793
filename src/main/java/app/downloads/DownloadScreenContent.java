/*
 * Composable slot content that draws a back control for a ScreenNavigator. Variant 0 uses the
 * stock back navigation icon, and any other value uses an icon button with a fixed content key.
 * Both forms check for a previous entry during composition and draw nothing when there is none.
 * When tapped, they call NavigatorAction, whose variants 0 and 1 both navigate back.
 */
package app.downloads;

import composition.GroupComposer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.Components;
import support.ScreenNavigator;
import widgets.NavigationIcons;

// Shows the back control only when there is a previous entry to return to.
public final class DownloadScreenContent extends Lambda implements Function2 {
    public final int variant;

    /**
     * Checked for a previous entry and handed to the click action.
     */
    public final ScreenNavigator player;
    
    public DownloadScreenContent(final ScreenNavigator player, final int variant) {
        // Arity 2 matches Function2: the composer and the change bits.
        super(2);
        this.variant = variant;
        this.player = player;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.variant) {
            case 0: {
                final GroupComposer composer = (GroupComposer)o;
                // Skip when nothing changed since the last composition.
                if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final ScreenNavigator player = this.player;
                    if (player.previousEntry() != null) {
                        // NavigatorAction variant 0 calls navigateBack when the icon is tapped.
                        NavigationIcons.back(new NavigatorAction(player, 0), null, composer, 0, 2);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final GroupComposer composer = (GroupComposer)o;
                // Same skip test as the first variant.
                if ((((Number)o2).intValue() & 0xB) == 0x2 && composer.isSkipping()) {
                    composer.skipToGroupEnd();
                }
                else {
                    final ScreenNavigator player = this.player;
                    if (player.previousEntry() != null) {
                        // NavigatorAction variant 1 also calls navigateBack, so both forms behave
                        // the same when tapped.
                        Components.iconButton(new NavigatorAction(player, 1), null, false, null, null, ComposableKeys.key10, composer, 196608, 30);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
