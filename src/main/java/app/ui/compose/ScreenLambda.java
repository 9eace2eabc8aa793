/*
 * Stores the arguments of one of five composable calls and repeats that call when invoked with a
 * composer. kind selects Controls, Panel, Entry, Tab or Menu, and the four Object fields are cast
 * back to that call's parameter types. Flags are rebuilt from changed with bit 0 set through
 * V.d_2.updateChangedFlags, while the incoming flags value is unboxed and ignored.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;

import androidx.compose.material3.Typography;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.Shapes;
import R.TabsKt;

import V.ComposerImpl;

import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.DialogProperties;
import androidx.compose.ui.window.PopupProperties;

import androidx.compose.ui.Modifier;

import kotlin.Unit;

public final class ScreenLambda extends kotlin.jvm.internal.Lambda<Object> implements w6.Function2 {

    public final Object receiver;

    public final Object onAction;

    public final Object extra;

    /**
     * Typed j6.Function so it can hold the Function1 that Controls takes or the Function2 that the
     * other four calls take.
     */
    public final j6.Function content;

    public final int changed;

    /**
     * Picks the branch in invoke; any value other than 0 to 3 runs the Menu branch, so an
     * unexpected kind still reaches Menu and fails there if the casts do not fit.
     */
    public final int kind;

    public final int defaults;

    /**
     * General constructor that stores each argument in its same-named field, so any kind can use
     * it. This includes Tab, whose onAction field holds Shapes rather than a Function0.
     */
    public ScreenLambda(Object receiver, Object onAction, Object extra, j6.Function content, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.receiver = receiver;
        this.onAction = onAction;
        this.extra = extra;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // w6.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags = V.d_2.updateChangedFlags(this.changed | 1);
                Modifier modifier = (Modifier) this.extra;
                w6.Function1 onChange = (w6.Function1) this.content;
                ScreenKt.Controls((PopupPositionProvider) this.receiver, (w6.Function0) this.onAction, modifier, onChange, composer, updatedFlags, this.defaults);
                return Unit.INSTANCE;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags2 = V.d_2.updateChangedFlags(this.changed | 1);
                LazyLayoutPrefetchState pictureInPictureMenuListener = (LazyLayoutPrefetchState) this.receiver;
                w6.Function2 panelContent = (w6.Function2) this.content;
                d7.PanelKt.Panel((w6.Function0) this.onAction, (Modifier) this.extra, pictureInPictureMenuListener, panelContent, composer2, updatedFlags2, this.defaults);
                return Unit.INSTANCE;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags3 = V.d_2.updateChangedFlags(this.changed | 1);
                DialogProperties itemState = (DialogProperties) this.receiver;
                w6.Function2 entryContent = (w6.Function2) this.content;
                R.ListKt.Entry((w6.Function0) this.onAction, (Modifier) this.extra, itemState, entryContent, composer3, updatedFlags3, this.defaults);
                return Unit.INSTANCE;
            case 3:
                ComposerImpl composer4 = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags4 = V.d_2.updateChangedFlags(this.changed | 1);
                Typography tabState = (Typography) this.extra;
                w6.Function2 tabContent = (w6.Function2) this.content;
                // Tab reads receiver as ColorScheme, onAction as Shapes and extra as Typography,
                // so only the general constructor can supply this kind.
                TabsKt.Tab((ColorScheme) this.receiver, (Shapes) this.onAction, tabState, tabContent, composer4, updatedFlags4, this.defaults);
                return Unit.INSTANCE;
            default:
                ComposerImpl composer5 = (ComposerImpl) composerObject;
                ((Number) flagsObject).intValue();
                int updatedFlags5 = V.d_2.updateChangedFlags(this.changed | 1);
                PopupProperties playlistMenuListener = (PopupProperties) this.extra;
                w6.Function2 menuContent = (w6.Function2) this.content;
                f1.MenuKt.Menu((PopupPositionProvider) this.receiver, (w6.Function0) this.onAction, playlistMenuListener, menuContent, composer5, updatedFlags5, this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fits kinds 1 and 2, whose calls take a Function0, a Modifier in extra and Function2 content,
     * with receiver cast per kind in invoke. Kinds 0, 3 and 4 need values in extra, onAction or
     * content that this signature cannot supply.
     */
    public ScreenLambda(w6.Function0 onAction, Modifier modifier, Object receiver, w6.Function2 content, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.onAction = onAction;
        this.extra = modifier;
        this.receiver = receiver;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }
}
