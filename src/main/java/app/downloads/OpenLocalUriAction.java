/*
 * Tap handler for a media entry. While the dialog flag is set, it toggles the entry's index in the
 * selection. Otherwise it navigates to the local route with the entry's URI as a query parameter.
 */
package app.downloads;

import android.net.Uri;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import selection.ItemSelection;
import support.ScreenNavigator;

public final class OpenLocalUriAction extends Lambda implements Function0 {
    public final ScreenNavigator player;
    
    public final MediaContentItem source;
    
    public final MutableState dialogState;
    
    /**
     * Passed unchanged to the selection toggle.
     */
    public final boolean enabled;
    
    public final int index;
    
    public final MutableState resultState;
    
    public OpenLocalUriAction(final ScreenNavigator player, final MediaContentItem source, final MutableState dialogState, final boolean enabled, final int index, final MutableState resultState) {
        super(0);
        this.player = player;
        this.source = source;
        this.dialogState = dialogState;
        this.enabled = enabled;
        this.index = index;
        this.resultState = resultState;
    }
    
    @Override
    public final Object invoke() {
        if (FileBrowserKt.getFlag(this.dialogState)) {
            ItemSelection.toggle(this.enabled, this.index, this.resultState);
        }
        else {
            // Uri.encode escapes reserved characters such as '/', ':', '?' and '&', so the whole
            // URI stays one query value and cannot split the route.
            ScreenNavigator.navigate(this.player, "local?uri=" + Uri.encode(this.source.uri.toString()));
        }
        return Unit.INSTANCE;
    }
}
