/*
 * A settings entry that shows a button titled with the stored text and wired to the stored
 * onClick, in one of five variants. Each branch calls U with its own key and reuses the value from
 * K() as the click handler. It builds a new ClickHandler when g reports a change or the slot holds
 * the ComposerCompanion.a marker. It then calls r(false) and passes the handler to ButtonKt.b,
 * together with a ButtonContent wrapped by ComposableLambdas.b. The branches differ only in their
 * integer keys and in the numbers passed to ClickHandler and ButtonContent.
 */
package app.downloads;

import R.ButtonKt;
import T.ClickHandler;
import V.Composer;
import V.ComposerCompanion;
import d0.ComposableLambdas;
import w6.Function0;
import w6.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SettingsItem extends Lambda<Object> implements Function2 {
    public final int $variant;
    public final Function0 onClick;
    public final String title;

    public SettingsItem(Function0 onClick, String title, int variant) {
        super(2);
        this.$variant = variant;
        this.onClick = onClick;
        this.title = title;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int $dirty;
        Composer $composer = (Composer) composer;
        $dirty = ((Number) changed).intValue();
        Function0 clickAction;
        boolean clickChanged;
        // Variant 0 uses ClickHandler 4 and ButtonContent 1, variant 1 uses 5 and 2, variant 2
        // uses 6 and 3, variant 3 uses 14 and 4, and any other value uses 15 and 5.
        switch (this.$variant) {
            case 0:
                // When bits 0, 1 and 3 of the mask equal exactly 2 and A() returns true, no button
                // is built and only P() is called.
                if (($dirty & 11) != 2 || !$composer.A()) {
                    $composer.U(1344522724);
                    clickAction = this.onClick;
                    // When g returns true for the current onClick, a new handler is built even if
                    // K() already holds one.
                    clickChanged = $composer.g(clickAction);
                    Object remembered = $composer.K();
                    // A new ClickHandler is made only when clickChanged is true or the slot equals
                    // the ComposerCompanion.a marker; otherwise the object from K() is used as it
                    // is.
                    if (clickChanged || remembered == ComposerCompanion.a) {
                        ClickHandler handler = new ClickHandler(clickAction, 4);
                        // The new handler is passed to e0 and then used in place of the value from
                        // K().
                        $composer.e0(handler);
                        remembered = handler;
                    }
                    // Comes after the handler is settled and before ButtonKt.b, which pairs it
                    // with the U call at the top of this branch.
                    $composer.r(false);
                    // remembered is cast to Function0, so when no new handler was built, whatever
                    // K() returned must be one or a ClassCastException follows. 805306368 is
                    // 0x30000000 (bits 28 and 29) and 510 is 0x1FE (bits 1 to 8).
                    ButtonKt.b((Function0) remembered, null, false, null, null, null, null, null, null, ComposableLambdas.b(1454557492, new ButtonContent(this.title, 1), $composer), $composer, 805306368, 510);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            case 1:
                if (($dirty & 11) != 2 || !$composer.A()) {
                    $composer.U(867017835);
                    clickAction = this.onClick;
                    clickChanged = $composer.g(clickAction);
                    Object remembered = $composer.K();
                    if (clickChanged || remembered == ComposerCompanion.a) {
                        // Same steps as variant 0; only the U key, the ClickHandler number 5 and
                        // the ButtonContent variant 2 differ.
                        ClickHandler handler = new ClickHandler(clickAction, 5);
                        $composer.e0(handler);
                        remembered = handler;
                    }
                    $composer.r(false);
                    ButtonKt.b((Function0) remembered, null, false, null, null, null, null, null, null, ComposableLambdas.b(1178340775, new ButtonContent(this.title, 2), $composer), $composer, 805306368, 510);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            case 2:
                if (($dirty & 11) != 2 || !$composer.A()) {
                    $composer.U(867018108);
                    clickAction = this.onClick;
                    clickChanged = $composer.g(clickAction);
                    Object remembered = $composer.K();
                    if (clickChanged || remembered == ComposerCompanion.a) {
                        ClickHandler handler = new ClickHandler(clickAction, 6);
                        $composer.e0(handler);
                        remembered = handler;
                    }
                    $composer.r(false);
                    ButtonKt.b((Function0) remembered, null, false, null, null, null, null, null, null, ComposableLambdas.b(-212550319, new ButtonContent(this.title, 3), $composer), $composer, 805306368, 510);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            case 3:
                if (($dirty & 11) != 2 || !$composer.A()) {
                    $composer.U(2092049886);
                    clickAction = this.onClick;
                    clickChanged = $composer.g(clickAction);
                    Object remembered = $composer.K();
                    if (clickChanged || remembered == ComposerCompanion.a) {
                        ClickHandler handler = new ClickHandler(clickAction, 14);
                        $composer.e0(handler);
                        remembered = handler;
                    }
                    $composer.r(false);
                    ButtonKt.b((Function0) remembered, null, false, null, null, null, null, null, null, ComposableLambdas.b(-208563362, new ButtonContent(this.title, 4), $composer), $composer, 805306368, 510);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            default:
                if (($dirty & 11) != 2 || !$composer.A()) {
                    $composer.U(2092050086);
                    clickAction = this.onClick;
                    clickChanged = $composer.g(clickAction);
                    Object remembered = $composer.K();
                    if (clickChanged || remembered == ComposerCompanion.a) {
                        ClickHandler handler = new ClickHandler(clickAction, 15);
                        $composer.e0(handler);
                        remembered = handler;
                    }
                    $composer.r(false);
                    ButtonKt.b((Function0) remembered, null, false, null, null, null, null, null, null, ComposableLambdas.b(1722562272, new ButtonContent(this.title, 5), $composer), $composer, 805306368, 510);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
        }
    }
}
