package V;

import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose runtime statics under the obfuscated name that the app files use (some are internal to Kotlin). */
public final class d_2 {
    private d_2() {
    }

    /**
     * Does not return normally: the runtime's invalidApplier throws.
     */
    public static void H() {
        ComposablesKt.invalidApplier();
    }

    /** Updater.set, an inline library function: its body, handed on. */
    public static void T(androidx.compose.runtime.Composer composer, Object value, Function2 block) {
        // While inserting, or when value differs from the stored one (equals, with null equal to
        // null), the value is stored and block is queued for the current node. Otherwise nothing
        // runs. Storing first means the next pass compares against this value.
        if (composer.getInserting() || !java.util.Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, (Function2<Object, Object, Unit>) block);
        }
    }

    public static int W(int flags) {
        // W and updateChangedFlags below are two names for the same library call.
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    /**
     * Always a c0_2, so callers can use h and j on the result.
     */
    public static c0_2 K(float value) {
        return new c0_2(PrimitiveSnapshotStateKt.mutableFloatStateOf(value));
    }

    /**
     * Always a StateHolder, so the result passes as Y_2 and as ValueHolder.
     */
    public static Y_2 M(Object value, SnapshotMutationPolicy policy) {
        // T_2 stands for the structural policy; the real one is given, so that a saved state (rememberSaveable) keeps it.
        return new StateHolder(SnapshotStateKt.mutableStateOf(value, policy instanceof T_2 ? SnapshotStateKt.structuralEqualityPolicy() : policy));
    }

    /** rememberCoroutineScope's scope (createCompositionCoroutineScope is internal to Kotlin). */
    public static M6.d_2 A(androidx.compose.runtime.Composer composer) {
        // The scope uses the composition's own coroutine context; EmptyCoroutineContext adds
        // nothing to it.
        return new M6.d_2(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    public static void d(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        // changed is 0. effect runs again when key changes, and its dispose runs on leaving the
        // composition.
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** Updater.set under the invented name that ContentLambda uses. */
    public static void updateNode(androidx.compose.runtime.Composer composer, Object value, Function2 block) {
        // Same as T.
        T(composer, value, block);
    }

    public static void invalidApplier() {
        ComposablesKt.invalidApplier();
    }
}
