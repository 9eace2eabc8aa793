/*
 * Sits between the app's composable code and a Compose Composer. After group, node, provider and
 * change-check calls, it copies the inserting flag and the compound key hash from real into public
 * fields. Restart groups stay on the wrapped path: endRestartGroup hands back an n0_2, whose
 * restart block is later given s_2.of of the composer that the runtime passes in. Callers wrap
 * once with of() and pass that object down, reading the cached fields or calling the short names
 * as they go.
 */
package V;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ControlledComposition;
import androidx.compose.runtime.MovableContent;
import androidx.compose.runtime.MovableContentStateReference;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScope;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.tooling.CompositionData;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The composer under the name that the app's Compose files use: it holds the real composer, hands
 * every Composer member on to it, and adds the short member names that the files call. Its other
 * type names (V.Composer, runtime.Composer, composition.GroupComposer, V.ComposerImpl) are its
 * subclasses, and of() always makes the last one, so a wrapped composer passes as each of them.
 */
public abstract class s_2 implements androidx.compose.runtime.Composer {
    /**
     * Set once in the constructor; every override forwards to it, and nothing here replaces it
     * with another composer.
     */
    public final androidx.compose.runtime.Composer real;
    /**
     * a and applier name one e_2, built around real's applier at construction; getApplier below
     * still returns the unwrapped applier.
     */
    public final e_2 a;
    public final e_2 applier;
    /**
     * O and inserting, like P and compoundKeyHash, are plain copies that sync writes together.
     * They hold the values from the last synced call, so they can be stale after a direct call on
     * real, and any write to them is overwritten at the next sync.
     */
    public boolean O;
    public boolean inserting;
    public int P;
    public int compoundKeyHash;

    protected s_2(androidx.compose.runtime.Composer real) {
        this.real = real;
        this.a = this.applier = new e_2((androidx.compose.runtime.Applier<Object>) real.getApplier());
        // Fills the cached fields before first use, so they match real from the start instead of
        // defaulting to false and 0.
        sync();
    }

    /** The argument itself when it is already wrapped, else a wrapper around it. */
    public static ComposerImpl of(Object composer) {
        // Returning an existing ComposerImpl as is keeps wrappers from nesting. Any other argument
        // must be a Compose Composer, or the cast throws ClassCastException; null throws
        // NullPointerException when the constructor asks it for its applier.
        return composer instanceof ComposerImpl ? (ComposerImpl) composer : new ComposerImpl((androidx.compose.runtime.Composer) composer);
    }

    // The fields mirror the composer's state after each call, as the files read them.
    private void sync() {
        // Chained assignments keep each short-named field equal to its long-named twin, and both
        // values come live from real.
        O = inserting = real.getInserting();
        P = compoundKeyHash = real.getCompoundKeyHash();
    }

    // The short names that the files call.
    public final boolean A() { return getSkipping(); }
    public final void P() { skipToGroupEnd(); }
    public final void U(int key) { startReplaceableGroup(key); }
    public final androidx.compose.runtime.Composer W(int key) { return startRestartGroup(key); }
    /**
     * The flag picks the matching end: true closes a node opened with Y or startNode, and false
     * closes a replaceable group opened with U. The wrong flag leaves the runtime's group nesting
     * unbalanced.
     */
    public final void r(boolean isNode) { if (isNode) endNode(); else endReplaceableGroup(); }
    /**
     * The cast holds because endRestartGroup below returns either an n0_2 or null; when real
     * returns no scope, null comes through, so the caller must check before setting d.
     */
    public final n0_2 t() { return (n0_2) endRestartGroup(); }
    /**
     * Yields ComposerConstants.EMPTY when nothing is stored yet, the signal to compute a value and
     * store it with e0.
     */
    public final Object K() { return rememberedValue(); }
    public final void e0(Object value) { updateRememberedValue(value); }
    /**
     * Each method's parameter type picks the changed overload, so f, d, e and h compare primitives
     * without boxing. i uses changedInstance, which compares by identity rather than by equals.
     */
    public final boolean g(Object value) { return changed(value); }
    public final boolean f(long value) { return changed(value); }
    public final boolean d(float value) { return changed(value); }
    public final boolean e(int value) { return changed(value); }
    public final boolean h(boolean value) { return changed(value); }
    public final boolean i(Object value) { return changedInstance(value); }
    public final <T> T l(CompositionLocal<T> key) { return consume(key); }
    public final CompositionLocalMap n() { return getCurrentCompositionLocalMap(); }
    /**
     * Node emission runs Y, then m with a factory when O is true or h0 to reuse the existing node
     * otherwise, and ends with r(true).
     */
    public final void Y() { startReusableNode(); }
    public final <T> void m(Function0<? extends T> factory) { createNode(factory); }
    public final void h0() { useNode(); }
    /**
     * These five repeat U, r, A and e under longer names, and either form reaches the same call.
     */
    public final void startGroup(int key) { startReplaceableGroup(key); }
    public final void endGroup(boolean isNode) { r(isNode); }
    public final void end(boolean isNode) { r(isNode); }
    public final boolean isSkipping() { return getSkipping(); }
    public final boolean changedInt(int value) { return changed(value); }

    // Every Composer member, handed on.
    @Override public androidx.compose.runtime.Applier<?> getApplier() { return real.getApplier(); }
    @Override public boolean getInserting() { return real.getInserting(); }
    @Override public boolean getSkipping() { return real.getSkipping(); }
    @Override public boolean getDefaultsInvalid() { return real.getDefaultsInvalid(); }
    @Override public RecomposeScope getRecomposeScope() { return real.getRecomposeScope(); }
    @Override public Object getRecomposeScopeIdentity() { return real.getRecomposeScopeIdentity(); }
    @Override public int getCompoundKeyHash() { return real.getCompoundKeyHash(); }
    /**
     * Group starts and ends move the real composer's position and can turn insertion on or off, so
     * each is followed by sync.
     */
    @Override public void startReplaceableGroup(int key) { real.startReplaceableGroup(key); sync(); }
    @Override public void endReplaceableGroup() { real.endReplaceableGroup(); sync(); }
    @Override public void startReplaceGroup(int key) { real.startReplaceGroup(key); sync(); }
    @Override public void endReplaceGroup() { real.endReplaceGroup(); sync(); }
    @Override public void startMovableGroup(int key, Object dataKey) { real.startMovableGroup(key, dataKey); sync(); }
    @Override public void endMovableGroup() { real.endMovableGroup(); sync(); }
    @Override public void startDefaults() { real.startDefaults(); sync(); }
    @Override public void endDefaults() { real.endDefaults(); sync(); }
    /**
     * Forwards the start but returns this rather than real's return value, so callers keep working
     * through the wrapper.
     */
    @Override public androidx.compose.runtime.Composer startRestartGroup(int key) { real.startRestartGroup(key); sync(); return this; }
    @Override public ScopeUpdateScope endRestartGroup() {
        ScopeUpdateScope scope = real.endRestartGroup();
        sync();
        // A non-null scope is wrapped in n0_2, whose constructor registers itself with the real
        // scope as the restart block, so a later restart re-enters through a wrapped composer.
        return scope == null ? null : new n0_2(scope);
    }
    @Override public void insertMovableContent(MovableContent<?> value, Object parameter) { real.insertMovableContent(value, parameter); sync(); }
    @Override public void insertMovableContentReferences(List<Pair<MovableContentStateReference, MovableContentStateReference>> references) { real.insertMovableContentReferences(references); sync(); }
    /**
     * The source-information calls, disableReusing, enableReusing, apply, joinKey,
     * updateRememberedValue and the record calls forward without sync, so the cached fields keep
     * their earlier values across them.
     */
    @Override public void sourceInformation(String sourceInformation) { real.sourceInformation(sourceInformation); }
    @Override public void sourceInformationMarkerStart(int key, String sourceInformation) { real.sourceInformationMarkerStart(key, sourceInformation); }
    @Override public void sourceInformationMarkerEnd() { real.sourceInformationMarkerEnd(); }
    @Override public void skipToGroupEnd() { real.skipToGroupEnd(); sync(); }
    @Override public void deactivateToEndGroup(boolean changed) { real.deactivateToEndGroup(changed); sync(); }
    @Override public void skipCurrentGroup() { real.skipCurrentGroup(); sync(); }
    @Override public void startNode() { real.startNode(); sync(); }
    @Override public void startReusableNode() { real.startReusableNode(); sync(); }
    @Override public <T> void createNode(Function0<? extends T> factory) { real.createNode(factory); sync(); }
    @Override public void useNode() { real.useNode(); sync(); }
    @Override public void endNode() { real.endNode(); sync(); }
    @Override public void startReusableGroup(int key, Object dataKey) { real.startReusableGroup(key, dataKey); sync(); }
    @Override public void endReusableGroup() { real.endReusableGroup(); sync(); }
    @Override public void disableReusing() { real.disableReusing(); }
    @Override public void enableReusing() { real.enableReusing(); }
    @Override public int getCurrentMarker() { return real.getCurrentMarker(); }
    @Override public void endToMarker(int marker) { real.endToMarker(marker); sync(); }
    @Override public <V, T> void apply(V value, Function2<? super T, ? super V, Unit> block) { real.apply(value, block); }
    @Override public Object joinKey(Object left, Object right) { return real.joinKey(left, right); }
    @Override public Object rememberedValue() { Object value = real.rememberedValue(); sync(); return value; }
    @Override public void updateRememberedValue(Object value) { real.updateRememberedValue(value); }
    /**
     * Each changed overload reports whether the value differs from the one stored at this slot in
     * the previous composition, and stores the new one; during insertion it reports a change.
     */
    @Override public boolean changed(Object value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(boolean value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(char value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(byte value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(short value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(int value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(float value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(long value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changed(double value) { boolean c = real.changed(value); sync(); return c; }
    @Override public boolean changedInstance(Object value) { boolean c = real.changedInstance(value); sync(); return c; }
    @Override public void recordUsed(RecomposeScope scope) { real.recordUsed(scope); }
    /**
     * The effect is queued and runs after this composition's changes are applied, not during the
     * call.
     */
    @Override public void recordSideEffect(Function0<Unit> effect) { real.recordSideEffect(effect); }
    @Override public CompositionLocalMap getCurrentCompositionLocalMap() { return real.getCurrentCompositionLocalMap(); }
    @Override public <T> T consume(CompositionLocal<T> key) { T value = real.consume(key); sync(); return value; }
    @Override public void startProviders(ProvidedValue<?>[] values) { real.startProviders(values); sync(); }
    @Override public void endProviders() { real.endProviders(); sync(); }
    @Override public void startProvider(ProvidedValue<?> value) { real.startProvider(value); sync(); }
    @Override public void endProvider() { real.endProvider(); sync(); }
    @Override public CompositionData getCompositionData() { return real.getCompositionData(); }
    @Override public void collectParameterInformation() { real.collectParameterInformation(); }
    @Override public CompositionContext buildContext() { CompositionContext c = real.buildContext(); sync(); return c; }
    @Override public CoroutineContext getApplyCoroutineContext() { return real.getApplyCoroutineContext(); }
    @Override public ControlledComposition getComposition() { return real.getComposition(); }
    @Override public void disableSourceInformation() { real.disableSourceInformation(); }
}
