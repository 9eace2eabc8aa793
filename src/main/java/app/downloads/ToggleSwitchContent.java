/*
 * Draws a settings-row Switch bound to a boolean MutableState, in one of five variants that differ
 * only in the ToggleCallback mode they attach. Variant 0 uses mode 2, variant 1 mode 3, variant 2
 * mode 5, variant 3 mode 6, and any other value mode 7. Each variant remembers its callback in its
 * own replaceable group, so it is built once and reused across recompositions, and the switch
 * always shows the current state value.
 */
package app.downloads;

import androidx.compose.material3.SwitchKt;
import V.ComposerImpl;
import androidx.compose.runtime.MutableState;

import callback.ToggleCallback;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ToggleSwitchContent extends Lambda implements Function3 {
    /**
     * Selects which ToggleCallback mode is attached. Values 0 to 3 have their own cases, and any
     * other value falls to the default, mode 7.
     */
    public final int variant;
    /**
     * Gives the switch its checked value and is also handed to the remembered ToggleCallback, so
     * the same state both drives the switch and is passed to its callback.
     */
    public final MutableState enabledState;

    public ToggleSwitchContent(int variant, MutableState state) {
        super(3);
        this.variant = variant;
        this.enabledState = state;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SectionRow sectionRow = (SectionRow) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int changed = ((Number) obj3).intValue();
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
                // If the masked change flags equal 16 and the composer can skip, the switch is not
                // redrawn.
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean booleanValue = ((Boolean) this.enabledState.getValue()).booleanValue();
                    // Each case uses a distinct group key, so a variant's remembered callback sits
                    // in its own group and does not collide with another variant's slot.
                    composer.startReplaceableGroup(-458058564);
                    Object nextSlot = composer.rememberedValue();
                    // A callback is created only when the remembered value equals V.m_2.a. From
                    // then on the stored one is returned, which keeps the Switch's onCheckedChange
                    // the same object across recompositions.
                    if (nextSlot == V.m_2.a) {
                        // Variant 0 attaches ToggleCallback mode 2.
                        nextSlot = new ToggleCallback(2, this.enabledState);
                        composer.updateRememberedValue(nextSlot);
                    }
                    Function1 function12 = (Function1) nextSlot;
                    composer.r(false);
                    SwitchKt.Switch(booleanValue, function12, null, null, false, null, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean booleanValue2 = ((Boolean) this.enabledState.getValue()).booleanValue();
                    composer.startReplaceableGroup(-458058016);
                    Object nextSlot2 = composer.rememberedValue();
                    if (nextSlot2 == V.m_2.a) {
                        // Variant 1 attaches ToggleCallback mode 3; apart from the mode and group
                        // key, it matches variant 0.
                        nextSlot2 = new ToggleCallback(3, this.enabledState);
                        composer.updateRememberedValue(nextSlot2);
                    }
                    Function1 function13 = (Function1) nextSlot2;
                    composer.r(false);
                    SwitchKt.Switch(booleanValue2, function13, null, null, false, null, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
            case 2:
                Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean booleanValue3 = ((Boolean) this.enabledState.getValue()).booleanValue();
                    composer.startReplaceableGroup(-458062846);
                    Object nextSlot3 = composer.rememberedValue();
                    if (nextSlot3 == V.m_2.a) {
                        // Variant 2 attaches ToggleCallback mode 5.
                        nextSlot3 = new ToggleCallback(5, this.enabledState);
                        composer.updateRememberedValue(nextSlot3);
                    }
                    Function1 function14 = (Function1) nextSlot3;
                    composer.r(false);
                    SwitchKt.Switch(booleanValue3, function14, null, null, false, null, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
            case 3:
                Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean booleanValue4 = ((Boolean) this.enabledState.getValue()).booleanValue();
                    composer.startReplaceableGroup(-458062345);
                    Object nextSlot4 = composer.rememberedValue();
                    if (nextSlot4 == V.m_2.a) {
                        // Variant 3 attaches ToggleCallback mode 6.
                        nextSlot4 = new ToggleCallback(6, this.enabledState);
                        composer.updateRememberedValue(nextSlot4);
                    }
                    Function1 function15 = (Function1) nextSlot4;
                    composer.r(false);
                    SwitchKt.Switch(booleanValue4, function15, null, null, false, null, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
            default:
                // Every variant value not matched above, negatives included, ends up here with
                // ToggleCallback mode 7.
                Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    boolean booleanValue5 = ((Boolean) this.enabledState.getValue()).booleanValue();
                    composer.startReplaceableGroup(-458059102);
                    Object nextSlot5 = composer.rememberedValue();
                    if (nextSlot5 == V.m_2.a) {
                        // Mode 7 is remembered the same way, so a variant outside 0 to 3 still
                        // gets a stable callback.
                        nextSlot5 = new ToggleCallback(7, this.enabledState);
                        composer.updateRememberedValue(nextSlot5);
                    }
                    Function1 function16 = (Function1) nextSlot5;
                    composer.r(false);
                    SwitchKt.Switch(booleanValue5, function16, null, null, false, null, null, composer, 48, 124);
                }
                return Unit.INSTANCE;
        }
    }
}
