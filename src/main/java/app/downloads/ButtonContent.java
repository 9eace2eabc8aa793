/*
 * Takes a button scope, a composer and a change mask, and passes its stored text to TextKt.b; in
 * one case it calls the composer's P() instead. The constructor stores the variant and the text,
 * and a unboxes the mask and forwards all three arguments to invoke.
 */
package app.downloads;

import E.ButtonScope;
import R.TextKt;
import V.Composer;
import kotlin.Unit;
import w6.Function3;
import x6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonContent extends Lambda<Object> implements Function3 {
    public final int $variant;
    public final String text;

    public ButtonContent(String text, int variant) {
        super(3);
        this.$variant = variant;
        this.text = text;
    }

    @Override
    public final Object a(Object receiver, Object composer, Object changed) {
        int $dirty;
        Object it = receiver;
        Composer $composer = (Composer) composer;
        $dirty = ((Number) changed).intValue();
        // Every case, default included, calls the same invoke and returns Unit, so $variant has no
        // effect on what this does.
        switch (this.$variant) {
            case 0:
                invoke((ButtonScope) it, $composer, $dirty);
                return Unit.INSTANCE;
            case 1:
                invoke((ButtonScope) it, $composer, $dirty);
                return Unit.INSTANCE;
            case 2:
                invoke((ButtonScope) it, $composer, $dirty);
                return Unit.INSTANCE;
            case 3:
                invoke((ButtonScope) it, $composer, $dirty);
                return Unit.INSTANCE;
            case 4:
                invoke((ButtonScope) it, $composer, $dirty);
                return Unit.INSTANCE;
            default:
                invoke((ButtonScope) it, $composer, $dirty);
                return Unit.INSTANCE;
        }
    }

    public final void invoke(ButtonScope $receiver, Composer $composer, int $changed) {
        Intrinsics.f($receiver, "$this$Button");
        // 81 keeps bits 0, 4 and 6 of the mask, and only a result of exactly 16 (bit 4 alone) lets
        // A() decide; a mask of 16 may reach P(), while 17 or 80 always reaches the text call.
        if (($changed & 81) != 16 || !$composer.A()) {
            TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            $composer.P();
        }
    }
}
