/*
 * Composable content that renders a stored string in one of two ways, picked by the variant given
 * at construction. The generic invoke unboxes the change mask and switches on $variant. Variant 0
 * takes the two-argument invoke, which sets up a full-size box node through the composer and
 * places the text in it with the current content color. Every other variant passes the text
 * straight to TextKt.b. On both paths, when the masked bits equal 2 and A() returns true, only P()
 * is called.
 */
package app.downloads;

import E.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import G0.ComposeUiNode;
import G0.ComposeUiNodeSetters;
import G0.LayoutNodeFactory;
import G0.SetBlock;
import R.ContentColorState;
import R.LocalContentColor;
import R.TextKt;
import V.Applier;
import V.Composer;
import V.ComposerUtilsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import h0.AlignmentPresets;
import h0.ComposedModifierKt;
import kotlin.Unit;
import w6.Function2;
import x6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import y.CompositeKeyHash;

public final class LabelContent extends Lambda<Object> implements Function2 {
    /**
     * Only 0 selects the box layout; 1 through 4 and any other value run identical text-only code.
     */
    public final int $variant;
    public final String text;

    public LabelContent(String text, int variant) {
        super(2);
        this.$variant = variant;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        switch (this.$variant) {
            case 0:
                invoke($composer, $changed);
                return Unit.INSTANCE;
            case 1:
                // 11 keeps bits 0, 1 and 3 of the mask; a mask of 2 lets A() decide, while 3 or 10
                // always reaches the text call.
                if (($changed & 11) != 2 || !$composer.A()) {
                    TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            case 2:
                if (($changed & 11) != 2 || !$composer.A()) {
                    TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            case 3:
                if (($changed & 11) != 2 || !$composer.A()) {
                    TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            case 4:
                if (($changed & 11) != 2 || !$composer.A()) {
                    TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
            default:
                if (($changed & 11) != 2 || !$composer.A()) {
                    TextKt.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
                } else {
                    $composer.P();
                }
                return Unit.INSTANCE;
        }
    }

    // Shows the text centered in a box that fills the available size.
    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 11) != 2 || !$composer.A()) {
            Alignment center = AlignmentPresets.e;
            Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1f);
            MeasurePolicy measurePolicy = BoxKt.e(center, false);
            // Read from the composer's P field before Y() and the node setup below; the same value
            // is later compared with K() and may be handed to CompositeKeyHash.d.
            int compositeKeyHash = $composer.P;
            CompositionLocalMap compositionLocalMap = $composer.n();
            Modifier modifier = ComposedModifierKt.d($composer, fillMaxSize);
            ComposeUiNode.L.getClass();
            LayoutNodeFactory nodeFactory = ComposeUiNodeSetters.b;
            // Past this check the composer's a field is an Applier; otherwise H() is called and,
            // if it returns, throw null raises a NullPointerException.
            if (!($composer.a instanceof Applier)) {
                ComposerUtilsKt.H();
                throw null;
            }
            $composer.Y();
            // When O is true, m is called with nodeFactory; otherwise h0() is called and the
            // factory is not used.
            if ($composer.O) {
                $composer.m(nodeFactory);
            } else {
                $composer.h0();
            }
            // T is called with the measure policy, the local map and the modifier in turn, each
            // paired with its own ComposeUiNodeSetters entry (f, e and d).
            ComposerUtilsKt.T($composer, measurePolicy, ComposeUiNodeSetters.f);
            ComposerUtilsKt.T($composer, compositionLocalMap, ComposeUiNodeSetters.e);
            SetBlock setCompositeKeyHash = ComposeUiNodeSetters.g;
            // The hash is passed on when O is true or when Intrinsics.a on K() and the hash read
            // earlier returns false; otherwise this step is skipped.
            if ($composer.O || !Intrinsics.a($composer.K(), compositeKeyHash)) {
                CompositeKeyHash.d(compositeKeyHash, $composer, compositeKeyHash, setCompositeKeyHash);
            }
            ComposerUtilsKt.T($composer, modifier, ComposeUiNodeSetters.d);
            long contentColor = ContentColorState.of($composer.l(LocalContentColor.a));
            // The last argument is 131062 here against 131070 in the other variants; the two
            // differ only by 8 (bit 3), and the fourth argument here is contentColor rather than
            // 0L.
            TextKt.b(this.text, null, 0L, contentColor, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131062);
            // Comes after the text call, which keeps the text between Y() above and this r(true).
            $composer.r(true);
        } else {
            $composer.P();
        }
    }
}
