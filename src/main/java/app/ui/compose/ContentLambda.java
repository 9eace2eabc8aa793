/*
 * Packs several unrelated two-argument lambdas into one class, chosen by kind: composable bodies
 * that take a composer and flags, and two float callbacks (kinds 1 and 2) that take a pair of
 * floats. The three Object fields are reinterpreted per kind, so the constructor used, or the kind
 * passed to the general one, must match the types each branch casts to. The composable branches
 * either skip to the end of their group or emit UI. The layout branches 4, 5 and 6 follow one
 * fixed sequence: build and materialize a modifier, create or reuse a node, set its measure
 * policy, local map, key hash and modifier, run the child content, then close the node.
 */
package app.ui.compose;

import androidx.compose.foundation.ScrollState;
import A.ActionHandler;
import A.ConfirmAction;
import A.DialogHandler;
import A.ClickHandler;

import B3.VolumeEffect;

import androidx.compose.foundation.contextmenu.ContextMenuColors;

import androidx.compose.foundation.layout.PaddingValues;
import E.ItemState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.CompositionLocalMap;
import E.TextState;

import androidx.compose.runtime.MutableState;


import H0.ValueReference;

import H0.ModifierState;

import kotlinx.coroutines.CoroutineScope;

import R.ShapeState;
import R.ContentState;
import R.SurfaceState;

import V.Applier;
import V.ComposerConstants;
import V.ComposerImpl;
import V.ValueHolder;
import V.StateHolder;




import d0.ComposableLambda;
import d0.ComposableLambdaKt;

import app.downloads.FileBrowserKt;
import app.downloads.ButtonContent;
import app.downloads.SetStateAction;

import h0.AlignmentDefaults;
import androidx.compose.ui.Modifier;
import h0.ModifierComposition;

import java.time.Duration;
import java.time.Instant;

import kotlin.Unit;

import java.util.Set;

import kotlin.jvm.internal.Ref.FloatRef;

import y0.UiResources;

import z.ColumnState;

public final class ContentLambda extends kotlin.jvm.internal.Lambda<Object> implements w6.Function2 {

    /**
     * Per-kind value: the Modifier in kinds 0 and 5, PaddingValues in 4 and 6, the ColumnState in
     * 1, the label in 7, the confirm action in 8 and the elapsed Duration in the default branch.
     */
    public final Object target;

    /**
     * Chooses the branch in invoke; kinds 0 to 8 have their own cases, and any other value runs
     * the expiry badge in the default branch.
     */
    public final int kind;

    /**
     * Per-kind value: the converter, scope, FloatRef running total, WindowInsets, ScrollState,
     * MutableState, text or selection holder, or the expiry Instant.
     */
    public final Object state;

    /**
     * Per-kind value: usually the content or action to run; in the default branch it is the total
     * Duration.
     */
    public final Object callback;

    /**
     * Fixes kind to 5: the column body reads target as the Modifier, state as its ScrollState and
     * callback as the column content.
     */
    public ContentLambda(Modifier modifier, ScrollState scrollState, w6.Function3 content) {
        super(2);
        this.kind = 5;
        this.target = modifier;
        this.state = scrollState;
        this.callback = content;
    }

    @Override // w6.Function2
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) first;
                // Renders unless the low two bits of the flags equal 2 and the composer allows
                // skipping. For example, flags 2 with skipping on goes to skipToGroupEnd, while
                // flags 3 renders even when skipping.
                if ((((Number) second).intValue() & 3) != 2 || !composer.getSkipping()) {
                    ContextMenuColors converter = (ContextMenuColors) this.state;
                    // Wraps callback and the converter in an ActionHandler inside a
                    // ComposableLambda created with key 1156688164 for this composer. That lambda
                    // becomes Screen's content, alongside the same converter.
                    ComposableLambda screenContent = ComposableLambdaKt.b(1156688164, new ActionHandler((w6.Function1) this.callback, converter, 1), composer);
                    ScreenKt.Screen(converter, (Modifier) this.target, screenContent, composer, 384, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                // Float callback: only the first value is used, and each call launches a new
                // VolumeEffect coroutine in the CoroutineScope held in state, carrying target and
                // callback.
                float volume = ((Number) first).floatValue();
                ((Number) second).floatValue();
                H6.C_2.launch((CoroutineScope) this.state, null, null, new VolumeEffect(volume, (ColumnState) this.target, (z3.Progress) this.callback, null), 3);
                return Unit.INSTANCE;
            case 2:
                float position = ((Number) first).floatValue();
                ((Number) second).floatValue();
                // state holds a running total shared across calls; the delta sent below is the new
                // position minus what has already been accounted for.
                FloatRef consumed = (FloatRef) this.state;
                float delta = position - consumed.element;
                C.y0_2 logic = C.y0_2.of(this.target);
                long offset = logic.toOffset(logic.reverseIfNeeded(delta));
                C.y0_2 ownerLogic = C.y0_2.of(this.callback);
                float scrolled = logic.reverseIfNeeded(logic.toFloat(C.y0_2.dispatchScroll(ownerLogic, ownerLogic.scope, offset, 1)));
                // The amount dispatchScroll reports is turned back into a float with the same
                // reverseIfNeeded step and added to the total, so the unconsumed part is sent
                // again with the next delta. If reverseIfNeeded leaves values unchanged: a total
                // of 10 and a position of 30 give a delta of 20. If 15 is reported, the total
                // becomes 25, and a repeated position of 30 sends only 5.
                consumed.element += scrolled;
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composer2 = (ComposerImpl) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // Delegates the whole body to ModifierState.Render with state, target and
                    // callback in that order and flags 0.
                    ModifierState.Render(this.state, this.target, (w6.Function2) this.callback, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                ComposerImpl composer3 = (ComposerImpl) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    Modifier fillElement = androidx.compose.foundation.layout.c_2.a;
                    androidx.compose.material3.tokens.BottomAppBarTokens style = TextState.DEFAULT;
                    // Row modifier: fillElement composed with an E.StateModifierFactory over the
                    // WindowInsets in state, then passed through c_2.c with U.Dimens.DEFAULT and
                    // through b_2.f with the PaddingValues in target.
                    Modifier rowModifier = androidx.compose.foundation.layout.b_2.f(androidx.compose.foundation.layout.c_2.c(ModifierComposition.compose(fillElement,
                            new E.StateModifierFactory((WindowInsets) this.state, 0)), U.Dimens.DEFAULT), (PaddingValues) this.target);
                    MeasurePolicy rowPolicy = ItemState.rowMeasurePolicy(E.Arrangements.ROW, AlignmentDefaults.CENTER_VERTICALLY, composer3, 54);
                    // The compound key hash, the current local map and the materialized modifier
                    // are all taken before startReusableNode and stored on the node further down.
                    int keyHash = composer3.compoundKeyHash;
                    CompositionLocalMap localMap = composer3.getCurrentCompositionLocalMap();
                    Modifier materializedRow = ModifierComposition.materialize(composer3, rowModifier);
                    G0.UiNode.COMPANION.getClass();
                    G0.NodeConstructor constructor = G0.UiNodeSetters.CONSTRUCTOR;
                    // Fails composition when the composer's applier is not an Applier; the throw
                    // null after the call means no path continues past this check with a wrong
                    // applier.
                    if (!(composer3.applier instanceof Applier)) {
                        V.d_2.invalidApplier();
                        throw null;
                    }
                    // Opens the node group that end(true) closes after the content runs; a new
                    // node is created while inserting, otherwise the existing one is reused.
                    composer3.startReusableNode();
                    if (composer3.inserting) {
                        composer3.createNode(constructor);
                    } else {
                        composer3.useNode();
                    }
                    // Node properties are set only after createNode or useNode, so they apply to
                    // the node just opened.
                    V.d_2.updateNode(composer3, rowPolicy, G0.UiNodeSetters.SET_MEASURE_POLICY);
                    V.d_2.updateNode(composer3, localMap, G0.UiNodeSetters.SET_LOCAL_MAP);
                    G0.NodeSetter setKeyHash = G0.UiNodeSetters.SET_KEY_HASH;
                    // The key hash is written only on insert or when the remembered value differs
                    // from the current compoundKeyHash, so an unchanged hash is not rewritten on
                    // each recomposition.
                    if (composer3.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer3.rememberedValue(), Integer.valueOf(keyHash))) {
                        y.NodeUpdates.setCompositeKeyHash(keyHash, composer3, keyHash, setKeyHash);
                    }
                    V.d_2.updateNode(composer3, materializedRow, G0.UiNodeSetters.SET_MODIFIER);
                    // Content runs with this row scope as receiver and flags 6 while the node is
                    // open, so the children it emits attach under this row.
                    Object rowScope = ItemState.ROW_SCOPE;
                    ((w6.Function3) this.callback).invoke(rowScope, composer3, 6);
                    // Closes the node started by startReusableNode; leaving it out would leave the
                    // group unbalanced for every later emit.
                    composer3.end(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                ComposerImpl composer4 = (ComposerImpl) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer4.getSkipping()) {
                    float padding = SurfaceState.VERTICAL_PADDING;
                    // Column modifier: target padded vertically by SurfaceState.VERTICAL_PADDING,
                    // passed through b_2.l, then given to ScrollModifiers.scroll with the
                    // ScrollState from state.
                    Modifier paddedModifier = androidx.compose.foundation.layout.b_2.l(androidx.compose.foundation.layout.b_2.i((Modifier) this.target, 0.0f, padding, 1));
                    ScrollState scrollState = (ScrollState) this.state;
                    Modifier columnModifier = app.cyrerio.ScrollModifiers.scroll(paddedModifier, scrollState);
                    // Column with E.Arrangements.COLUMN and start alignment; the node sequence
                    // that follows matches the row case, with COLUMN_SCOPE as the content
                    // receiver.
                    MeasurePolicy columnPolicy = E.ColumnPolicies.columnMeasurePolicy(E.Arrangements.COLUMN, AlignmentDefaults.START, composer4, 0);
                    int keyHash2 = composer4.compoundKeyHash;
                    CompositionLocalMap localMap2 = composer4.getCurrentCompositionLocalMap();
                    Modifier materializedColumn = ModifierComposition.materialize(composer4, columnModifier);
                    G0.UiNode.COMPANION.getClass();
                    G0.NodeConstructor constructor2 = G0.UiNodeSetters.CONSTRUCTOR;
                    if (!(composer4.applier instanceof Applier)) {
                        V.d_2.invalidApplier();
                        throw null;
                    }
                    composer4.startReusableNode();
                    if (composer4.inserting) {
                        composer4.createNode(constructor2);
                    } else {
                        composer4.useNode();
                    }
                    V.d_2.updateNode(composer4, columnPolicy, G0.UiNodeSetters.SET_MEASURE_POLICY);
                    V.d_2.updateNode(composer4, localMap2, G0.UiNodeSetters.SET_LOCAL_MAP);
                    G0.NodeSetter setKeyHash2 = G0.UiNodeSetters.SET_KEY_HASH;
                    if (composer4.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer4.rememberedValue(), Integer.valueOf(keyHash2))) {
                        y.NodeUpdates.setCompositeKeyHash(keyHash2, composer4, keyHash2, setKeyHash2);
                    }
                    V.d_2.updateNode(composer4, materializedColumn, G0.UiNodeSetters.SET_MODIFIER);
                    Object columnScope = E.ColumnPolicies.COLUMN_SCOPE;
                    ((w6.Function3) this.callback).invoke(columnScope, composer4, 6);
                    composer4.end(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                ComposerImpl composer5 = (ComposerImpl) first;
                if ((((Number) second).intValue() & 3) != 2 || !composer5.getSkipping()) {
                    // Box body: the container modifier gets a draw step built from a ClickHandler
                    // that holds a reference to the MutableState's value property, not a copy of
                    // its current value, plus the PaddingValues in target.
                    Modifier containerModifier = androidx.compose.ui.layout.a_2.c(h0.EmptyModifier.INSTANCE, "Container");
                    MutableState holder = (MutableState) this.state;
                    ValueReference valueReference = new ValueReference(0, 1, MutableState.class, holder, "value", "getValue()Ljava/lang/Object;");
                    PaddingValues listState = (PaddingValues) this.target;
                    float shapeSize = ShapeState.SIZE;
                    Modifier drawModifier = androidx.compose.ui.draw.a_2.c(containerModifier, new ClickHandler(valueReference, listState, 24));
                    // Box aligned top-start. The content in callback is a Function2 called with
                    // the composer and flags 0, with no scope receiver.
                    MeasurePolicy boxPolicy = E.BoxPolicies.boxMeasurePolicy(AlignmentDefaults.TOP_START, true);
                    int keyHash3 = composer5.compoundKeyHash;
                    CompositionLocalMap localMap3 = composer5.getCurrentCompositionLocalMap();
                    Modifier materializedBox = ModifierComposition.materialize(composer5, drawModifier);
                    G0.UiNode.COMPANION.getClass();
                    G0.NodeConstructor constructor3 = G0.UiNodeSetters.CONSTRUCTOR;
                    if (!(composer5.applier instanceof Applier)) {
                        V.d_2.invalidApplier();
                        throw null;
                    }
                    composer5.startReusableNode();
                    if (composer5.inserting) {
                        composer5.createNode(constructor3);
                    } else {
                        composer5.useNode();
                    }
                    V.d_2.updateNode(composer5, boxPolicy, G0.UiNodeSetters.SET_MEASURE_POLICY);
                    V.d_2.updateNode(composer5, localMap3, G0.UiNodeSetters.SET_LOCAL_MAP);
                    G0.NodeSetter setKeyHash3 = G0.UiNodeSetters.SET_KEY_HASH;
                    if (composer5.inserting || !kotlin.jvm.internal.Intrinsics.areEqual(composer5.rememberedValue(), Integer.valueOf(keyHash3))) {
                        y.NodeUpdates.setCompositeKeyHash(keyHash3, composer5, keyHash3, setKeyHash3);
                    }
                    V.d_2.updateNode(composer5, materializedBox, G0.UiNodeSetters.SET_MODIFIER);
                    ((w6.Function2) this.callback).invoke(composer5, 0);
                    composer5.end(true);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                ComposerImpl composer6 = (ComposerImpl) first;
                // This branch and the next two test the flags with mask 11 instead of 3: flags 2
                // may skip, but flags 10 renders because bit 3 survives the mask.
                if ((((Number) second).intValue() & 11) != 2 || !composer6.getSkipping()) {
                    ValueHolder text = (StateHolder) this.state;
                    // The button is enabled only when F6.TextChecks.isBlank returns false for the
                    // current text in state.
                    boolean enabled = !F6.TextChecks.isBlank((String) text.getValue());
                    // U and end(false) bracket a group with key 1344522520 around the remembered
                    // click action, keeping its slot at a fixed place in composition.
                    composer6.U(1344522520);
                    w6.Function1 onSubmit = (w6.Function1) this.callback;
                    boolean submitChanged = composer6.changed(onSubmit);
                    Object submitAction = composer6.rememberedValue();
                    // A new DialogHandler is built only when onSubmit has changed or the slot is
                    // still empty; otherwise the instance from the previous composition is reused.
                    if (submitChanged || submitAction == ComposerConstants.EMPTY) {
                        submitAction = new DialogHandler(onSubmit, text, 16);
                        composer6.updateRememberedValue(submitAction);
                    }
                    w6.Function0 onClick = (w6.Function0) submitAction;
                    composer6.end(false);
                    // The label in target is drawn by a ButtonContent wrapped in a
                    // ComposableLambda that serves as the button's content.
                    ContentState.Button(onClick, null, enabled, null, null, null, null, null, null, ComposableLambdaKt.b(1610538034, new ButtonContent((String) this.target, 0), composer6), composer6, 805306368, 506);
                } else {
                    composer6.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                ComposerImpl composer7 = (ComposerImpl) first;
                if ((((Number) second).intValue() & 11) != 2 || !composer7.getSkipping()) {
                    // Dialog visibility comes from d5.Saveables.rememberSaveable with DIALOG_STATE
                    // as its factory, kept apart from the selection held in state.
                    StateHolder dialogVisible = (StateHolder) d5.Saveables.rememberSaveable(new Object[0], null, app.downloads.StateFactories.DIALOG_STATE, composer7, 3080, 6);
                    ValueHolder selection = (StateHolder) this.state;
                    // size is the number of selected items; the action button is enabled only when
                    // it is above 0, and the same count fills the dialog title.
                    int size = ((Set) selection.getValue()).size();
                    composer7.U(1591780142);
                    boolean dialogChanged = composer7.changed(dialogVisible);
                    Object showAction = composer7.rememberedValue();
                    if (dialogChanged || showAction == ComposerConstants.EMPTY) {
                        // The button action and the dismiss action are both SetStateAction
                        // instances over dialogVisible, told apart by the codes 9 and 10.
                        showAction = new SetStateAction(9, dialogVisible);
                        composer7.updateRememberedValue(showAction);
                    }
                    w6.Function0 onShow = (w6.Function0) showAction;
                    composer7.end(false);
                    z6.ActionButtons.ActionButton(onShow, null, size > 0, composer7, 0, 2);
                    if (((Boolean) dialogVisible.getValue()).booleanValue()) {
                        // Plural title: with 3 items selected, the remove_downloads plural is
                        // chosen for quantity 3 and given 3 as its format argument.
                        String title = UiResources.pluralString(com.peldavo.playnplay.agent.R.plurals.remove_downloads, size, new Object[]{Integer.valueOf(size)}, composer7);
                        String message = UiResources.string(com.peldavo.playnplay.agent.R.string.are_you_sure_to_remove, composer7);
                        String confirmLabel = UiResources.string(com.peldavo.playnplay.agent.R.string.delete, composer7);
                        String dismissLabel = UiResources.string(com.peldavo.playnplay.agent.R.string.cancel, composer7);
                        composer7.U(1591780922);
                        boolean selectionChanged = composer7.changed(selection);
                        w6.Function0 onConfirm = (w6.Function0) this.target;
                        boolean confirmChanged = selectionChanged | composer7.changed(onConfirm);
                        Object confirmAction = composer7.rememberedValue();
                        // The confirm action captures onConfirm, the selection and the StateHolder
                        // in callback, and is rebuilt when the selection or onConfirm changes.
                        if (confirmChanged || confirmAction == ComposerConstants.EMPTY) {
                            confirmAction = new ConfirmAction(onConfirm, selection, (StateHolder) this.callback, 11);
                            composer7.updateRememberedValue(confirmAction);
                        }
                        w6.Function0 confirm = (w6.Function0) confirmAction;
                        composer7.end(false);
                        composer7.U(1591781442);
                        boolean dismissChanged = composer7.changed(dialogVisible);
                        Object dismissAction = composer7.rememberedValue();
                        if (dismissChanged || dismissAction == ComposerConstants.EMPTY) {
                            dismissAction = new SetStateAction(10, dialogVisible);
                            composer7.updateRememberedValue(dismissAction);
                        }
                        w6.Function0 dismiss = (w6.Function0) dismissAction;
                        composer7.end(false);
                        // The dialog and its strings and remembered actions are composed only
                        // while dialogVisible is true.
                        UiResources.ConfirmDialog(title, message, confirmLabel, dismissLabel, confirm, dismiss, composer7, 0);
                    }
                } else {
                    composer7.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ComposerImpl composer8 = (ComposerImpl) first;
                if ((((Number) second).intValue() & 11) != 2 || !composer8.getSkipping()) {
                    // Expiry badge. An Instant in state that lies before now shows Expired.
                    // Otherwise a null Duration in target or callback shows New. When both are
                    // present, a UsageBar shows their ratio.
                    Instant instant = (Instant) this.state;
                    if (instant == null || !instant.isBefore(Instant.now())) {
                        Duration duration = (Duration) this.target;
                        Duration total;
                        if (duration == null || (total = (Duration) this.callback) == null) {
                            // Each outcome opens its own group key with U, and the single
                            // end(false) after the branches closes whichever group was opened.
                            composer8.U(53430490);
                            FileBrowserKt.LabeledBox("New", composer8, 6);
                        } else {
                            composer8.U(53430376);
                            // The divisor is cast to float, so the division is floating point:
                            // 30,000 ms of 120,000 ms gives 0.25. A total of 0 gives Infinity, or
                            // NaN when both values are 0.
                            FileBrowserKt.UsageBar(duration.toMillis() / ((float) total.toMillis()), composer8, 0);
                        }
                    } else {
                        composer8.U(53430272);
                        FileBrowserKt.LabeledBox("Expired", composer8, 6);
                    }
                    composer8.end(false);
                } else {
                    composer8.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * General constructor: nothing here checks that kind matches the types of state, target and
     * callback, so a mismatch surfaces as a ClassCastException in invoke.
     */
    public ContentLambda(Object state, Object target, Object callback, int kind) {
        super(2);
        this.kind = kind;
        this.state = state;
        this.target = target;
        this.callback = callback;
    }

    /**
     * Kind 7: the text holder goes into state, the label into target and the submit callback into
     * callback.
     */
    public ContentLambda(w6.Function1 onSubmit, StateHolder text, String label) {
        super(2);
        this.kind = 7;
        this.callback = onSubmit;
        this.state = text;
        this.target = label;
    }
}
