/*
 * Tap handler for an entry that cannot be played. While the dialog flag is set, it toggles the
 * entry's index in the result selection. Otherwise it shows a short toast with the unplayable
 * message. Both actionId branches run the same code.
 */
package app.downloads;

import android.content.Context;
import android.widget.Toast;

import com.peldavo.playnplay.agent.R;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import selection.ItemSelection;

public final class ToastOnUnavailableAction extends Lambda implements Function0 {
    public final int actionId;
    public final Context context;
    public final MutableState dialogState;
    public final boolean enabled;
    public final int index;
    public final MutableState resultState;
    
    public ToastOnUnavailableAction(final Context context, final MutableState dialogState, final boolean enabled, final int index, final MutableState resultState, final int actionId) {
        super(0);
        this.actionId = actionId;
        this.context = context;
        this.dialogState = dialogState;
        this.enabled = enabled;
        this.index = index;
        this.resultState = resultState;
    }
    
    @Override
    public final Object invoke() {
        // actionId 0 and every other value behave the same way.
        switch (this.actionId) {
            case 0:
                if (StateFlags.isSet(this.dialogState)) {
                    ItemSelection.toggle(this.enabled, this.index, this.resultState);
                }
                else {
                    // The message is resolved from resources at tap time, so it follows the
                    // current locale.
                    Toast.makeText(this.context, this.context.getString(R.string.unplayable), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            default:
                if (StateFlags.isSet(this.dialogState)) {
                    ItemSelection.toggle(this.enabled, this.index, this.resultState);
                }
                else {
                    Toast.makeText(this.context, this.context.getString(R.string.unplayable), Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
        }
    }
}
