/*
 * Holds the arguments of one composable call and, when invoked with a composer, makes that same
 * call again with them. Each constructor fixes kind to 0, 1, 2 or 3 and spreads its arguments over
 * the shared Object fields. invoke switches on kind and casts the fields back to the types that
 * call expects. It builds the flags from the stored changed value with bit 0 set, passed through
 * V.d_2.updateChangedFlags; the second invoke argument is unboxed, but its value is not used.
 */
package app.ui.compose;

import V.ComposerImpl;

import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.ui.window.PopupPositionProvider;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.animation.core.FiniteAnimationSpec;
import androidx.compose.animation.core.Transition;

public final class ComponentLambda extends kotlin.jvm.internal.Lambda<Object> implements w6.Function2 {

    /**
     * Meaning depends on kind: the popup position provider for kind 0, onReset for kind 1, the
     * plain value for kind 2 and the Transition for kind 3.
     */
    public final Object subject;

    /**
     * Holds the Function0 for kind 0, onRelease for kind 1 and the FiniteAnimationSpec for kinds 2
     * and 3.
     */
    public final Object action;

    public final Modifier modifier;

    public final Object extra;

    /**
     * Declared as j6.Function so one field can hold the Function1 or Function3 that each kind
     * needs; invoke casts it to the exact arity before the call.
     */
    public final j6.Function callback;

    /**
     * Selects the branch in invoke and is set only by the constructors, which use 0 to 3; any
     * value other than 0, 1 or 2 falls to the SwitchSetting branch.
     */
    public final int kind;

    /**
     * Changed flags of the captured call; invoke always sends changed | 1, so a stored 4 reaches
     * V.d_2.updateChangedFlags as 5.
     */
    public final int changed;

    public final int defaults;

    /**
     * Kind 1. Parameter order differs from field use: factory goes into callback and onReset into
     * subject, and invoke reads them back in that mapping.
     */
    public ComponentLambda(w6.Function1 factory, Modifier modifier, w6.Function1 onReset, w6.Function1 onRelease, w6.Function1 update, int changed, int defaults) {
        super(2);
        this.kind = 1;
        this.callback = factory;
        this.modifier = modifier;
        this.subject = onReset;
        this.action = onRelease;
        this.extra = update;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // w6.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        // A field whose runtime type does not match its branch's cast throws ClassCastException
        // here rather than at construction, because the constructors store everything in Object or
        // j6.Function fields.
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags = V.d_2.updateChangedFlags(this.changed | 1);
                ContextMenuColors converter = (ContextMenuColors) this.extra;
                w6.Function1 onChange = (w6.Function1) this.callback;
                ScreenKt.ConverterControls((PopupPositionProvider) this.subject, (w6.Function0) this.action, this.modifier, converter, onChange, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags2 = V.d_2.updateChangedFlags(this.changed | 1);
                w6.Function1 onRelease = (w6.Function1) this.action;
                w6.Function1 update = (w6.Function1) this.extra;
                androidx.compose.ui.viewinterop.a_2.b((w6.Function1) this.callback, this.modifier, (w6.Function1) this.subject, onRelease, update, composer2, updatedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags3 = V.d_2.updateChangedFlags(this.changed | 1);
                String label = (String) this.extra;
                w6.Function3 content = (w6.Function3) this.callback;
                z3.SettingsKt.TextSetting(this.subject, this.modifier, (FiniteAnimationSpec) this.action, label, content, composer3, updatedFlags3, this.defaults);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer4 = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags4 = V.d_2.updateChangedFlags(this.changed | 1);
                w6.Function1 onToggle = (w6.Function1) this.callback;
                w6.Function3 switchContent = (w6.Function3) this.extra;
                z3.SettingsKt.SwitchSetting((Transition) this.subject, this.modifier, (FiniteAnimationSpec) this.action, onToggle, switchContent, composer4, updatedFlags4, this.defaults);
                return Unit.INSTANCE;
        }
    }

    public ComponentLambda(PopupPositionProvider controlEventListener, w6.Function0 onAction, Modifier modifier, ContextMenuColors converter, w6.Function1 onChange, int changed, int defaults) {
        super(2);
        this.kind = 0;
        this.subject = controlEventListener;
        this.action = onAction;
        this.modifier = modifier;
        this.extra = converter;
        this.callback = onChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Kind 3. Java picks this overload over the kind-2 constructor only when the first argument's
     * static type is Transition; the same object typed as Object selects kind 2 and goes to
     * TextSetting instead.
     */
    public ComponentLambda(Transition switcher, Modifier modifier, FiniteAnimationSpec slot, w6.Function1 onToggle, w6.Function3 content, int changed, int defaults) {
        super(2);
        this.kind = 3;
        this.subject = switcher;
        this.modifier = modifier;
        this.action = slot;
        this.callback = onToggle;
        this.extra = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    public ComponentLambda(Object value, Modifier modifier, FiniteAnimationSpec slot, String label, w6.Function3 content, int changed, int defaults) {
        super(2);
        this.kind = 2;
        this.subject = value;
        this.modifier = modifier;
        this.action = slot;
        this.extra = label;
        this.callback = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
