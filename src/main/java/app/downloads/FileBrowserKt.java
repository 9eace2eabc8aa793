/*
 * Lists and shows the contents of a download folder in a Compose UI. listEntries builds the entry
 * list. For the downloads URI it first adds the video and audio MediaStore collections whose
 * settings checks yield true, plus the app's external files directories. It then reads each
 * content URI through the ContentResolver, pairing media rows with subtitle rows that share a path
 * key, and lists each file URI as a directory; each media row and file also takes PlaybackInfo
 * when the shared repository has one. getRequiredPermission and hasPermission decide which read
 * permission a collection URI needs, and both listEntries and FolderScreen rely on them.
 * FolderScreen keeps the entries and the permission result as state built on first use and hands
 * them, with further state, to FolderUiActions, RefreshAction and FolderScreenContent, while the
 * row and icon functions draw single entries.
 */
package app.downloads;

import android.Manifest;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.MediaStore.MediaColumns;

import androidx.compose.foundation.BorderModifierNodeElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peldavo.nplayer.sdk.DownloadManager;
import com.peldavo.nplayer.sdk.PlaybackInfo;
import com.peldavo.nplayer.sdk.PlaybackInfoRepository;
import com.peldavo.nplayer.sdk.extensions.StringKt;
import com.peldavo.nplayer.sdk.extensions.UriKt;
import com.peldavo.playnplay.agent.PermissionActivity;

import java.time.Duration;
import java.time.Instant;

import java.io.File;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * Every member is static and nothing in this document creates an instance, so the class is
 * declared abstract.
 */
public abstract class FileBrowserKt {
    /**
     * The value is boxed to a Boolean. getFlag unboxes it again, so state must hold a non-null
     * Boolean for reads to succeed.
     */
    public static final void setFlag(androidx.compose.runtime.MutableState state, boolean value) {
        state.setValue(value);
    }

    /**
     * Passes navController, the "local" string, SettingsNavBuilder's enter and exit transitions
     * and a U0.e_2 built on navController to d5.e_2.b. The flags 1769528, 0 and 924 are handed on
     * unchanged.
     */
    public static final void NavigationHost(z3.L_2 navController, V.s_2 composer, int changed) {
        x6.j_2.f(navController, "navController");
        composer.W(1806741398);
        d5.e_2.b(navController, "local", null, null, null, SettingsNavBuilder.enterTransition,
                SettingsNavBuilder.exitTransition, null, null, null,
                new U0.e_2(navController, 9), composer, 1769528, 0, 924);
        // composer.t() may return null; only a non-null scope gets a NavHostRestart holding the
        // same navController and changed values. Every composable in this file ends this way, each
        // with its own restart object carrying all of its arguments.
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new NavHostRestart(navController, changed, 0);
        }
    }

    /**
     * folder is created with size 0L and serves as the key object for listEntries, FolderUiActions
     * and the effect below; title only labels it. The local kind is assigned but not passed on.
     */
    public static final void FolderScreen(z3.s_2 navController, Uri uri, String title, V.s_2 composer, int changed) {
        composer.W(320454030);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
        ItemKind kind = ItemKind.Folder;
        MediaContentItem folder = new MediaContentItem(uri, title, 0L);
        composer.U(-1676812356);
        // listEntries queries the ContentResolver and lists directories synchronously. Building
        // the state only when composer.K() returns empty keeps that work to the first pass; later
        // calls reuse the object stored through e0, so the list changes only through holders of
        // this state object.
        Object entriesValue = composer.K();
        Object empty = V.m_2.a;
        var policy = V.T_2.f;
        if (entriesValue == empty) {
            entriesValue = V.d_2.M(listEntries(context, folder), policy);
            composer.e0(entriesValue);
        }
        V.Y_2 entries = (V.Y_2) entriesValue;
        composer.r(false);
        composer.U(-1676812247);
        Object permissionValue = composer.K();
        if (permissionValue == empty) {
            // The check is made for uri itself, not for its entries. For a file URI
            // getRequiredPermission returns null, so this state starts true.
            permissionValue = V.d_2.M(hasPermission(context, uri), policy);
            composer.e0(permissionValue);
        }
        V.Y_2 permissionGranted = (V.Y_2) permissionValue;
        composer.r(false);
        // Three states come from d5.e_2.L with an empty key array and the DefaultSettingsProvider
        // suppliers. Only flagState stays local to the top bar lambda; dialogItem and actionItem
        // are also shared with the actions and the content.
        V.Y_2 flagState = (V.Y_2) d5.e_2.L(new Object[0], null, DefaultSettingsProvider.falseSupplierA, composer, 3080, 6);
        V.Y_2 dialogItem = (V.Y_2) d5.e_2.L(new Object[0], null, DefaultSettingsProvider.falseSupplierB, composer, 3080, 6);
        V.Y_2 actionItem = (V.Y_2) d5.e_2.L(new Object[0], null, DefaultSettingsProvider.unitSupplierA, composer, 3080, 6);
        // FolderUiActions and FolderScreenContent receive the very same state objects, so they
        // share one entries list, one permission flag, and one actionItem and dialogItem.
        FolderUiActions uiActions = new FolderUiActions(context, folder, uri, actionItem, dialogItem, entries,
                permissionGranted);
        composer.U(-1676811669);
        Object refreshingValue = composer.K();
        if (refreshingValue == empty) {
            // refreshing starts as Boolean.FALSE and is built once in the same empty-check
            // pattern. RefreshAction and FolderScreenContent both receive it.
            refreshingValue = V.d_2.M(Boolean.FALSE, policy);
            composer.e0(refreshingValue);
        }
        V.Y_2 refreshing = (V.Y_2) refreshingValue;
        composer.r(false);
        T.u refreshState = T.j_2.d(composer);
        Object scopeValue = composer.K();
        // The coroutine scope is wrapped in V.z_2 and stored on first use only, so every refresh
        // launched through onRefresh runs on the same coroutineScope.
        if (scopeValue == empty) {
            M6.d_2 coroutineContext = V.d_2.A(composer);
            V.z_2 scopeHolder = new V.z_2(coroutineContext);
            composer.e0(scopeHolder);
            scopeValue = scopeHolder;
        }
        H6.z_2 coroutineScope = ((V.z_2) scopeValue).a;
        // onRefresh combines the scope, the refreshing flag, uiActions and refreshState; the
        // trailing 1 is a constructor argument of RefreshAction.
        RefreshAction onRefresh = new RefreshAction(coroutineScope, refreshing, uiActions, refreshState, 1);
        // The effect is keyed on j6.u.a and gets folder, context, uiActions and permissionGranted,
        // so it can act on the permission result after the first pass.
        V.d_2.d(j6.u.a, new C.l(folder, context, uiActions, permissionGranted, 4), composer);
        // R.P0_2.a receives two lambdas: the B3.n_2 one built from folder, navController and the
        // three UI states, and FolderScreenContent, which gets every piece of state built above.
        R.P0_2.a(null, d0.f_2.b(2066425426, new B3.n_2(folder, navController, actionItem, dialogItem, flagState, 2), composer),
                null, null, null, 0, 0L, 0L,
                null, d0.f_2.b(-1063457763, new FolderScreenContent(onRefresh, refreshState, refreshing, permissionGranted,
                        entries, actionItem, dialogItem, navController, context, uiActions), composer), composer,
                805306416, 509);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new B3.v_2(navController, uri, title, changed, 7);
        }
    }

    public static final boolean getFlag(androidx.compose.runtime.MutableState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Draws one entry row through T3.a_2.f. changed carries three bits per parameter starting at
     * bit 1 (onClick 0xe, onLongClick 0x70, selected 0x380 and so on up to icon at 0x380000). Each
     * set bit in defaults marks a parameter as defaulted and fills its group with code 6 in place.
     */
    public static final void MediaActionRow(w6.a_2 onClick, w6.a_2 onLongClick, boolean selected, String title,
            String subtitle, long size, w6.e_2 icon, V.s_2 composer, int changed, int defaults) {
        composer.W(1973799012);
        int dirty;
        // When changed has no code for onClick (group value 0), composer.i(onClick) decides: true
        // gives 4 and false gives 2. Each later parameter repeats this at its own shift;
        // onLongClick, for example, gives 32 or 16.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.i(onLongClick) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(title) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composer.g(subtitle) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composer.f(size) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 0x180000;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composer.i(icon) ? 1048576 : 524288;
        }
        // 599186 is 0x92492, which is code 2 in all seven groups
        // (2+16+128+1024+8192+65536+524288). The mask 0x2db6db tests bit 0 and the low and high
        // bit of each group. The body is skipped only when every group holds 2 or 6, bit 0 is
        // clear and composer.A() is true.
        if ((dirty & 0x2db6db) == 599186 && composer.A()) {
            composer.P();
        } else {
            // A defaulted selected (defaults bit 4) becomes false only on the drawing path. The
            // restart object below still receives the incoming value.
            if (selectedDefault != 0) {
                selected = false;
            }
            Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
            composer.U(-593167730);
            // The stored click wrapper is rebuilt only when onClick's group is exactly 4 or
            // nothing is stored yet. For codes 2 and 6 the old T.e_2 is kept, wrapping the onClick
            // it was built with.
            boolean clickChanged = (dirty & 0xe) == 4;
            Object clickValue = composer.K();
            Object empty = V.m_2.a;
            if (clickChanged || clickValue == empty) {
                clickValue = new T.e_2(onClick, 7);
                composer.e0(clickValue);
            }
            w6.a_2 rememberedClick = (w6.a_2) clickValue;
            composer.r(false);
            composer.U(-593167673);
            boolean longClickChanged = (dirty & 0x70) == 32;
            Object longClickValue = composer.K();
            if (longClickChanged || longClickValue == empty) {
                longClickValue = new T.e_2(onLongClick, 8);
                composer.e0(longClickValue);
            }
            w6.a_2 rememberedLongClick = (w6.a_2) longClickValue;
            composer.r(false);
            // dirty << 3 & 0x1c00 moves selected's group from 0x380 up to 0x1c00, and dirty >> 6 &
            // 0xe000 moves icon's group from 0x380000 down to 0xe000. These match selected and
            // icon's positions as the fourth and fifth arguments of T3.a_2.f; 0x180000 adds a
            // fixed code.
            T3.a_2.f(null, rememberedClick, rememberedLongClick, selected, icon, null,
                    d0.f_2.b(1226420567, new S.o_2(title, subtitle, context, size), composer), composer,
                    dirty << 3 & 0x1c00 | 0x180000 | dirty >> 6 & 0xe000, 33);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MediaActionRowRestart(onClick, onLongClick, selected, title, subtitle, size, icon, changed,
                    defaults);
        }
    }

    /**
     * Follows the same bit layout as MediaActionRow with five parameters. count is tested with
     * composer.e instead of g or f.
     */
    public static final void ActionChipRow(w6.a_2 onClick, w6.a_2 onLongClick, boolean selected, String title,
            int count, V.s_2 composer, int changed, int defaults) {
        composer.W(-2140994114);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composer.i(onLongClick) ? 32 : 16;
        }
        int selectedDefault = defaults & 4;
        if (selectedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composer.h(selected) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composer.g(title) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= composer.e(count) ? 16384 : 8192;
        }
        // 9362 is 0x2492, code 2 in all five groups (2+16+128+1024+8192). The mask 0xb6db checks
        // bit 0 and the low and high bit of each group, as in MediaActionRow.
        if ((0xb6db & dirty) == 9362 && composer.A()) {
            composer.P();
        } else {
            if (selectedDefault != 0) {
                selected = false;
            }
            composer.U(-1321640803);
            boolean clickChanged = (dirty & 0xe) == 4;
            Object clickValue = composer.K();
            Object empty = V.m_2.a;
            if (clickChanged || clickValue == empty) {
                clickValue = new T.e_2(onClick, 9);
                composer.e0(clickValue);
            }
            w6.a_2 rememberedClick = (w6.a_2) clickValue;
            composer.r(false);
            composer.U(-1321640746);
            boolean longClickChanged = (dirty & 0x70) == 32;
            Object longClickValue = composer.K();
            if (longClickChanged || longClickValue == empty) {
                longClickValue = new T.e_2(onLongClick, 10);
                composer.e0(longClickValue);
            }
            w6.a_2 rememberedLongClick = (w6.a_2) longClickValue;
            composer.r(false);
            // The icon and overlay come from FileBrowserSingletons rather than parameters, so only
            // selected's group is shifted (0x380 to 0x1c00); 0x1b6000 supplies fixed codes for the
            // remaining argument positions.
            T3.a_2.f(null, rememberedClick, rememberedLongClick, selected, FileBrowserSingletons.chipIcon,
                    FileBrowserSingletons.chipOverlay, d0.f_2.b(548746417, new LabelLambda(title, count, 0), composer),
                    composer, dirty << 3 & 0x1c00 | 0x1b6000, 1);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ActionChipRowRestart(onClick, onLongClick, selected, title, count, changed, defaults);
        }
    }

    /**
     * changed is only compared with 0: when it is 0 and composer.A() is true nothing is drawn.
     * Otherwise ic_folder is drawn with the R.W_2.a tint, 40 is passed to both c_2.m and c_2.c,
     * and 440 is passed as flags.
     */
    public static final void FolderIcon(int changed, V.s_2 composer) {
        composer.W(1605635367);
        if (changed == 0 && composer.A()) {
            composer.P();
        } else {
            var painter = k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_folder, composer);
            long tint = R.W_2.a(composer);
            var modifier = h0.n_2.b;
            float size = 40;
            R.m0_2.a(painter, "Folder",
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(modifier, size),
                            size), tint, composer,
                    440, 0);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K.l(changed, 2);
        }
    }

    /**
     * Unlike the two rows above, no dirty value is computed and composer.A() is never consulted,
     * so every call draws. Only bit 4 of defaults is read, and it forces selected to false.
     */
    public static final void MediaItemRow(w6.a_2 onClick, w6.a_2 onLongClick, boolean selected, String title,
            String subtitle, long size, Instant expiresOn, Duration lastPlayedTime, Duration duration, w6.e_2 icon,
            V.s_2 composer, int changed, int defaults) {
        composer.W(253387949);
        if ((defaults & 4) != 0) {
            selected = false;
        }
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.U(-625614215);
        // (changed & 0xe) ^ 6 is above 4 only for code 0 (giving 6), so composer.g(onClick) is
        // asked only then. Code 2 gives 4, code 4 gives 2 and code 6 gives 0. Code 4 rebuilds
        // through the second test, since 4 & 6 is 4.
        boolean clickChanged = (changed & 0xe ^ 6) > 4 && composer.g(onClick) || (changed & 6) == 4;
        Object clickValue = composer.K();
        Object empty = V.m_2.a;
        if (clickChanged || clickValue == empty) {
            clickValue = new T.e_2(onClick, 11);
            composer.e0(clickValue);
        }
        w6.a_2 rememberedClick = (w6.a_2) clickValue;
        composer.r(false);
        composer.U(-625614158);
        // Uses the same rule one group up: the group values 0, 16, 32 and 48 XOR 0x30 give 48, 32,
        // 16 and 0. Only value 0 asks composer.g(onLongClick), and value 32 always rebuilds.
        boolean longClickChanged = !(((changed & 0x70 ^ 0x30) <= 32 || !composer.g(onLongClick))
                && (changed & 0x30) != 32);
        Object longClickValue = composer.K();
        if (longClickChanged || longClickValue == empty) {
            longClickValue = new T.e_2(onLongClick, 12);
            composer.e0(longClickValue);
        }
        w6.a_2 rememberedLongClick = (w6.a_2) longClickValue;
        composer.r(false);
        // changed << 3 & 0x1c00 lifts selected's group to 0x1c00, and changed >> 15 & 0xe000
        // brings icon, the tenth parameter at 0x70000000, down to 0xe000. The raw changed value is
        // used here because no dirty value exists.
        T3.a_2.f(null, rememberedClick, rememberedLongClick, selected, icon,
                d0.f_2.b(-982615301, new app.ui.compose.ContentLambda(expiresOn, lastPlayedTime, duration, 9), composer),
                d0.f_2.b(-1327531046, new FileInfoComposable(title, lastPlayedTime, duration, subtitle, context, size,
                        expiresOn), composer), composer,
                changed << 3 & 0x1c00 | 0x1b0000 | changed >> 15 & 0xe000, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new MediaItemRowRestart(onClick, onLongClick, selected, title, subtitle, size, expiresOn,
                    lastPlayedTime, duration, icon, changed, defaults);
        }
    }

    /**
     * Works like FolderIcon but uses ic_media, the "Media" description and restart code 3.
     */
    public static final void MediaIcon(int changed, V.s_2 composer) {
        composer.W(502541837);
        if (changed == 0 && composer.A()) {
            composer.P();
        } else {
            var painter = k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_media, composer);
            long tint = R.W_2.a(composer);
            var modifier = h0.n_2.b;
            float size = 40;
            R.m0_2.a(painter, "Media",
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(modifier, size),
                            size), tint, composer,
                    440, 0);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K.l(changed, 3);
        }
    }

    /**
     * Works like FolderIcon but uses ic_file, the "Other" description and restart code 4.
     */
    public static final void OtherIcon(int changed, V.s_2 composer) {
        composer.W(-2080985503);
        if (changed == 0 && composer.A()) {
            composer.P();
        } else {
            var painter = k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_file, composer);
            long tint = R.W_2.a(composer);
            var modifier = h0.n_2.b;
            float size = 40;
            R.m0_2.a(painter, "Other",
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(modifier, size),
                            size), tint, composer,
                    440, 0);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K.l(changed, 4);
        }
    }

    /**
     * Draws a bar from fraction; only one parameter group (0xe) is tracked.
     */
    public static final void UsageBar(float fraction, V.s_2 composer, int changed) {
        composer.W(238156828);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.d(fraction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The mask 0xb covers bits 0, 1 and 3, so the body is skipped only when fraction's code is
        // 2, bits 0 and 3 are clear and composer.A() is true.
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            long color = R.W_2.a(composer);
            var modifier = androidx.compose.foundation.layout.c_2.i(
                    androidx.compose.foundation.layout.b_2.g(h0.n_2.b, 5), 20);
            composer.U(-1360774020);
            // The plain | makes composer.f(color) run even when fraction's group is 4. The R.i0_2
            // draw object holding color and fraction is rebuilt when fraction's code is 4, when
            // composer.f(color) is true, or when nothing is stored yet.
            boolean invalid = (dirty & 0xe) == 4 | composer.f(color);
            Object drawValue = composer.K();
            if (invalid || drawValue == V.m_2.a) {
                drawValue = new R.i0_2(color, fraction);
                composer.e0(drawValue);
            }
            w6.c_2 onDraw = (w6.c_2) drawValue;
            composer.r(false);
            // The modifier built from h0.n_2.b with 5 and 20 carries the onDraw object into
            // E.m_2.a.
            E.m_2.a(androidx.compose.ui.draw.a_2.a(modifier, onDraw), composer, 0);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new FloatContent(changed, fraction);
        }
    }

    /**
     * Works like FolderIcon but uses ic_file_subtitle, the "Subtitle" description and restart code
     * 5.
     */
    public static final void SubtitleIcon(int changed, V.s_2 composer) {
        composer.W(450363709);
        if (changed == 0 && composer.A()) {
            composer.P();
        } else {
            var painter = k7.b_2.H(com.peldavo.playnplay.agent.R.drawable.ic_file_subtitle, composer);
            long tint = R.W_2.a(composer);
            var modifier = h0.n_2.b;
            float size = 40;
            R.m0_2.a(painter, "Subtitle",
                    androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.m(modifier, size),
                            size), tint, composer,
                    440, 0);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K.l(changed, 5);
        }
    }

    /**
     * Draws label inside a box whose modifier chain is g(base, 5), then a 1-wide border using a
     * brush from the R.W_2.a colour and the J.e_2.a(4) shape.
     */
    public static final void LabeledBox(String label, V.s_2 composer, int changed) {
        composer.W(766963932);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            var base = h0.n_2.b;
            var padded = androidx.compose.foundation.layout.b_2.g(base, 5);
            long borderColor = R.W_2.a(composer);
            var shape = J.e_2.a(4);
            var brush = o0.P.a(borderColor);
            var bordered = androidx.compose.foundation.a_2.border(padded, 1, brush, shape);
            var measurePolicy = E.m_2.e(h0.b_2.a, false);
            // compositeKey and localMap are read before the node starts, so they describe the
            // surrounding composer state and not the box.
            int compositeKey = composer.P;
            var localMap = composer.n();
            var materialized = h0.a_2.d(composer, bordered);
            G0.k_2.L.getClass();
            var nodeFactory = G0.j_2.b;
            // When composer.a is not an androidx Applier, V.d_2.H() runs and then null is thrown,
            // so the method never reaches the node code in that case.
            if (!(composer.a instanceof androidx.compose.runtime.Applier)) {
                V.d_2.H();
                throw null;
            }
            composer.Y();
            // composer.O picks between m(nodeFactory) and h0(). The same flag forces the y.c_2.d
            // call below even when composer.K() already equals compositeKey.
            if (composer.O) {
                composer.m(nodeFactory);
            } else {
                composer.h0();
            }
            V.d_2.T(composer, measurePolicy, G0.j_2.f);
            V.d_2.T(composer, localMap, G0.j_2.e);
            var setCompositeKey = G0.j_2.g;
            if (composer.O || !x6.j_2.a(composer.K(), compositeKey)) {
                y.c_2.d(compositeKey, composer, compositeKey, setCompositeKey);
            }
            V.d_2.T(composer, materialized, G0.j_2.d);
            // The label uses the labelSmall style of the current LocalTypography, a separate
            // g(base, 3) modifier and the same R.W_2.a colour as the border.
            var textStyle = composer.l(androidx.compose.material3.TypographyKt.getLocalTypography()).getLabelSmall();
            R.H1_2.b(label, androidx.compose.foundation.layout.b_2.g(base, 3), R.W_2.a(composer), 0L,
                    null, null, null, 0L,
                    null, a1.i_2.a(3), 0L, 0, false, 0, 0, null, textStyle, composer, dirty & 0xe | 0x30, 0, 65016);
            // Each composer.U call in this file is followed by r(false), and the Y call in this
            // method by this r(true). Keep these pairs in step when adding or removing steps.
            composer.r(true);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new LabelLambda(label, changed, 1);
        }
    }

    /**
     * Returns the entries for folder, combining collection entries, directory listings and
     * MediaStore rows into one list before ordering it. A content URI that lacks permission adds
     * nothing and may start PermissionActivity, so an early call can return a shorter list than a
     * later one.
     */
    public static final List listEntries(Context context, MediaContentItem folder) {
        // uris later receives the external files directories. Because it is a Set, a directory URI
        // equal to one already present is listed only once.
        Set uris = k6.A_2.a0(new Uri[]{folder.uri});
        ArrayList entries = new ArrayList<>();
        Uri downloadsUri = DownloadManager.Companion.getShared().getDownloadsUri();
        // Collections and external directories are added only for the exact downloads URI. Any
        // other folder lists just its own URI.
        if (x6.j_2.a(folder.uri, downloadsUri)) {
            ArrayList<j6.f_2> collections = new ArrayList<>();
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository settings = PlayerSettingsRepository.settings();
            kotlin.jvm.functions.Function2 videosQuery = (scope, c) -> ReadVideoLibraryCoroutineKt.ReadVideoLibraryCoroutine(settings, (kotlin.coroutines.Continuation) c);
            var emptyContext = n6.j_2.a;
            // The videos collection is added only when the videosQuery result, cast to Boolean, is
            // true. A null result would fail at the unboxing.
            if ((Boolean) H6.C_2.t(emptyContext, videosQuery)) {
                String label = context.getResources().getString(com.peldavo.playnplay.agent.R.string.videos);
                // On API 29 and above the collection URI comes from
                // getContentUri(VOLUME_EXTERNAL); older releases use EXTERNAL_CONTENT_URI.
                // getRequiredPermission compares against the same pair, so these choices must stay
                // in step.
                Uri collectionUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                collections.add(new j6.f_2(label, collectionUri));
            }
            PlayerSettingsRepository audioSettings = PlayerSettingsRepository.settings();
            if ((Boolean) H6.C_2.t(emptyContext, (scope, c) -> ReadAudioLibraryJobKt.readAudioLibraryJob(audioSettings, c))) {
                String label = context.getResources().getString(com.peldavo.playnplay.agent.R.string.audio);
                Uri collectionUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                        : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                collections.add(new j6.f_2(label, collectionUri));
            }
            for (j6.f_2 collection : collections) {
                String name = (String) collection.a;
                Uri collectionUri = (Uri) collection.b;
                Cursor cursor;
                int count;
                // The query uses an empty projection because only the row count is needed. Without
                // permission, or when query returns null, the count is 0 rather than skipping the
                // collection.
                if (hasPermission(context, collectionUri) && (cursor = context.getApplicationContext().getContentResolver()
                        .query(collectionUri, new String[0], null, null, null)) != null) {
                    try {
                        count = cursor.getCount();
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            b5.a_2.m(cursor, error);
                        }
                    }
                    b5.a_2.m(cursor, null);
                } else {
                    count = 0;
                }
                long itemCount = count;
                ItemKind kind = ItemKind.Folder;
                // Inserting at index 0 puts audio ahead of videos until the final ordering.
                // Collection entries take the short MediaContentItem constructor, so they carry no
                // PlaybackInfo data.
                entries.add(0, new MediaContentItem(collectionUri, name, itemCount));
            }
            File[] externalFilesDirs = context.getExternalFilesDirs(null);
            x6.j_2.e(externalFilesDirs, "getExternalFilesDirs(...)");
            // getExternalFilesDirs can hold null elements for unavailable storage, so these are
            // skipped.
            for (File file : externalFilesDirs) {
                if (file != null) {
                    Uri fileUri = Uri.fromFile(file);
                    if (fileUri != null) {
                        uris.add(fileUri);
                    }
                }
            }
        }
        // A URI with a null scheme is ignored, as is any scheme other than "file" and "content".
        for (Uri uri : (Set<Uri>) uris) {
            String scheme = uri.getScheme();
            if (scheme != null) {
                int hashCode = scheme.hashCode();
                List emptyList = k6.s_2.a;
                // 3143036 is "file", 951530617 is "content"
                if (hashCode != 3143036) {
                    if (hashCode == 951530617) {
                        // Matching the hash alone is not enough; the equals check drops a
                        // different scheme that shares the hash.
                        if (!scheme.equals("content")) {
                            continue;
                        }
                        // This branch is reached only when hasPermission is false, and that
                        // happens only with a non-null required permission.
                        if (!hasPermission(context, uri)) {
                            String permission = getRequiredPermission(uri);
                            if (permission == null) {
                                String message = "Required value was null.".toString();
                                throw new IllegalArgumentException(message);
                            }
                            String[] permissions = {permission};
                            x6.j_2.f(context, "<this>");
                            ArrayList missing = new ArrayList<>();
                            String requested = permissions[0];
                            // Only a result of exactly -1 counts as missing. If nothing is missing
                            // the URI is skipped without starting any activity.
                            if (T3.a_2.s(context, requested) == -1) {
                                missing.add(requested);
                            }
                            if (missing.isEmpty()) {
                                continue;
                            }
                            // Asks the user for the missing read permission
                            Intent intent = new Intent(context, PermissionActivity.class);
                            intent.putExtra("permissions", (String[]) missing.toArray(new String[0]));
                            context.startActivity(intent);
                            // After starting the request the URI is still skipped, so its entries
                            // appear only on a later listEntries call.
                            continue;
                        }
                        // Subtitle files keyed by their path without extension
                        HashMap subtitles = new HashMap<>();
                        String[] subtitleProjection = {MediaColumns._ID, MediaColumns.DISPLAY_NAME, MediaColumns.DATA};
                        String[] subtitleExtensions = {"vtt", "srt", "smi", "sami"};
                        String selection;
                        // On API 30 and above subtitles are selected by MEDIA_TYPE against
                        // MEDIA_TYPE_SUBTITLE. Older releases build four "DISPLAY_NAME LIKE ?"
                        // clauses from the " OR " separator, each paired with one pattern.
                        if (Build.VERSION.SDK_INT >= 30) {
                            selection = MediaStore.Files.FileColumns.MEDIA_TYPE + "=?";
                        } else {
                            ArrayList clauses = new ArrayList<>(4);
                            for (int index = 0; index < 4; index++) {
                                clauses.add(MediaColumns.DISPLAY_NAME + " LIKE ? ");
                            }
                            selection = k6.k_2.x0(clauses, " OR ", null, null, null, 62);
                        }
                        String[] selectionArgs;
                        if (Build.VERSION.SDK_INT >= 30) {
                            selectionArgs = new String[]{String.valueOf(MediaStore.Files.FileColumns.MEDIA_TYPE_SUBTITLE)};
                        } else {
                            // The patterns come from subtitleExtensions in order: "%.vtt",
                            // "%.srt", "%.smi" and "%.sami". That gives one argument per LIKE
                            // clause, so both loops must use the same count of 4.
                            ArrayList patterns = new ArrayList<>(4);
                            for (int index = 0; index < 4; index++) {
                                patterns.add("%." + subtitleExtensions[index]);
                            }
                            selectionArgs = (String[]) patterns.toArray(new String[0]);
                        }
                        Cursor subtitleCursor = context.getApplicationContext().getContentResolver()
                                .query(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL), subtitleProjection, selection,
                                        selectionArgs, null);
                        if (subtitleCursor != null) {
                            try {
                                int idColumn = subtitleCursor.getColumnIndexOrThrow(MediaColumns._ID);
                                int nameColumn = subtitleCursor.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME);
                                int dataColumn = subtitleCursor.getColumnIndexOrThrow(MediaColumns.DATA);
                                while (subtitleCursor.moveToNext()) {
                                    long id = subtitleCursor.getLong(idColumn);
                                    String displayName = subtitleCursor.getString(nameColumn);
                                    String path = subtitleCursor.getString(dataColumn);
                                    Uri subtitleUri = ContentUris.withAppendedId(MediaStore.Files.getContentUri(MediaStore.VOLUME_EXTERNAL),
                                            id);
                                    x6.j_2.e(subtitleUri, "withAppendedId(...)");
                                    x6.j_2.c(path);
                                    // The group is created before the MIME check below, so a path
                                    // key can map to an empty list when none of its rows yields a
                                    // MIME type.
                                    List group = (List) subtitles.computeIfAbsent(
                                            StringKt.getDeletingPathExtension(path), new ItemNameMapper(1));
                                    x6.j_2.c(displayName);
                                    // The MIME type comes from the display name's extension. When
                                    // none can be found, the row is skipped.
                                    String mimeType = UriKt.getMimeType(Uri.parse(displayName));
                                    if (mimeType == null) {
                                        continue;
                                    }
                                    group.add(new ExternalSubtitle(subtitleUri, mimeType));
                                }
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    b5.a_2.m(subtitleCursor, error);
                                }
                            }
                            b5.a_2.m(subtitleCursor, null);
                        }
                        // DATA is requested so each row's path can be looked up in the subtitles
                        // map and used when the display name is missing.
                        String[] projection = {MediaColumns._ID, MediaColumns.DISPLAY_NAME, MediaColumns.SIZE, MediaColumns.MIME_TYPE, MediaColumns.DATA};
                        Cursor cursor = context.getApplicationContext().getContentResolver()
                                .query(uri, projection, null, null, null);
                        if (cursor != null) {
                            try {
                                int idColumn = cursor.getColumnIndexOrThrow(MediaColumns._ID);
                                int nameColumn = cursor.getColumnIndexOrThrow(MediaColumns.DISPLAY_NAME);
                                int sizeColumn = cursor.getColumnIndexOrThrow(MediaColumns.SIZE);
                                int mimeTypeColumn = cursor.getColumnIndexOrThrow(MediaColumns.MIME_TYPE);
                                int dataColumn = cursor.getColumnIndexOrThrow(MediaColumns.DATA);
                                while (cursor.moveToNext()) {
                                    long id = cursor.getLong(idColumn);
                                    String path = cursor.getString(dataColumn);
                                    String name = cursor.getString(nameColumn);
                                    // A null DISPLAY_NAME falls back to a name derived from path
                                    // split on "/", so a row with both null fails at the path
                                    // check.
                                    if (name == null) {
                                        x6.j_2.c(path);
                                        name = (String) k6.k_2.y0(F6.e_2.F0(path, new String[]{"/"}));
                                    }
                                    long size = cursor.getLong(sizeColumn);
                                    String mimeType = cursor.getString(mimeTypeColumn);
                                    Uri itemUri = ContentUris.withAppendedId(uri, id);
                                    x6.j_2.e(itemUri, "withAppendedId(...)");
                                    // A null MIME type becomes "" so the prefix checks below still
                                    // work, and such a row counts as Other.
                                    if (mimeType == null) mimeType = "";
                                    // Rows whose MIME type starts with "video/" or "audio/" count
                                    // as Media, and all others (and rows with none) as Other.
                                    ItemKind kind = !F6.m_2.m0(mimeType, "video/", false)
                                            && !F6.m_2.m0(mimeType, "audio/", false) ? ItemKind.Other : ItemKind.Media;
                                    x6.j_2.c(path);
                                    // A row gets the subtitle group whose getDeletingPathExtension
                                    // key equals that of its own DATA path; otherwise it gets
                                    // emptyList.
                                    List matched = (List) subtitles.get(StringKt.getDeletingPathExtension(path));
                                    List itemSubtitles = matched == null ? emptyList : matched;
                                    x6.j_2.f(name, "name");
                                    // A PlaybackInfo record overrides the MIME-based kind, so an
                                    // item with an unrecognised type still shows as Media once
                                    // playback data exists. Without a record all four playback
                                    // fields stay null.
                                    PlaybackInfo info = PlaybackInfoRepository.Companion.getShared().findBy(itemUri);
                                    if (info != null) {
                                        kind = ItemKind.Media;
                                    }
                                    Uri artworkUri = info != null ? info.getArtworkUri() : null;
                                    Instant expiresOn = info != null ? info.getExpiresOn() : null;
                                    Duration lastPlayedTime = info != null ? info.getLastPlayedTime() : null;
                                    Duration duration = info != null ? info.getDuration() : null;
                                    entries.add(new MediaContentItem(itemUri, name, size, kind, itemSubtitles, artworkUri,
                                            expiresOn, lastPlayedTime, duration));
                                }
                            } catch (Throwable error) {
                                try {
                                    throw error;
                                } finally {
                                    b5.a_2.m(cursor, error);
                                }
                            }
                            b5.a_2.m(cursor, null);
                        }
                    }
                } else if (scheme.equals("file")) {
                    // list() returns null when the path is not a readable directory, so such a URI
                    // falls back to emptyList.
                    File directory = z3.G_2.b(uri);
                    String[] childNames = directory.list();
                    Iterable visibleFiles;
                    if (childNames != null) {
                        int length = childNames.length;
                        ArrayList children = new ArrayList<>(length);
                        for (String childName : childNames) {
                            children.add(new File(directory, childName));
                        }
                        ArrayList filtered = new ArrayList<>();
                        visibleFiles = filtered;
                        for (Object candidate : children) {
                            File child = (File) candidate;
                            String name = child.getName();
                            x6.j_2.e(name, "getName(...)");
                            // Skips hidden entries and the "tmp" directory
                            if (F6.m_2.m0(name, ".", false) || child.isDirectory() && x6.j_2.a(child.getName(), "tmp")) {
                                continue;
                            }
                            filtered.add(candidate);
                        }
                    } else {
                        visibleFiles = emptyList;
                    }
                    int capacity = k6.m_2.i0(visibleFiles, 10);
                    ArrayList items = new ArrayList<>(capacity);
                    for (File file : (Iterable<File>) visibleFiles) {
                        x6.j_2.f(file, "file");
                        Uri fileUri = Uri.fromFile(file);
                        String name = file.getName();
                        x6.j_2.e(name, "getName(...)");
                        long size;
                        // For a directory, size is the number of children, hidden ones included,
                        // or 0 when listFiles returns null. For a file it is the length in bytes.
                        if (file.isDirectory()) {
                            File[] files = file.listFiles();
                            size = files != null ? files.length : 0L;
                        } else {
                            size = file.length();
                        }
                        ItemKind kind;
                        if (file.isDirectory()) {
                            kind = ItemKind.Folder;
                        } else {
                            String fileName = file.getName();
                            x6.j_2.e(fileName, "getName(...)");
                            String extension = F6.e_2.I0(fileName, "");
                            // The switch compares the extension string exactly against lower-case
                            // names, so any other spelling falls to Other. "sami", "smi", "srt"
                            // and "vtt" give Subtitle, but file entries still get emptyList for
                            // their subtitles.
                            switch (extension) {
                                case "3gp":
                                    kind = ItemKind.Media;
                                    break;
                                case "aac":
                                    kind = ItemKind.Media;
                                    break;
                                case "amr":
                                    kind = ItemKind.Media;
                                    break;
                                case "m4a":
                                    kind = ItemKind.Media;
                                    break;
                                case "mkv":
                                    kind = ItemKind.Media;
                                    break;
                                case "mp3":
                                    kind = ItemKind.Media;
                                    break;
                                case "mp4":
                                    kind = ItemKind.Media;
                                    break;
                                case "ogg":
                                    kind = ItemKind.Media;
                                    break;
                                case "smi":
                                    kind = ItemKind.Subtitle;
                                    break;
                                case "srt":
                                    kind = ItemKind.Subtitle;
                                    break;
                                case "vtt":
                                    kind = ItemKind.Subtitle;
                                    break;
                                case "wav":
                                    kind = ItemKind.Media;
                                    break;
                                case "flac":
                                    kind = ItemKind.Media;
                                    break;
                                case "sami":
                                    kind = ItemKind.Subtitle;
                                    break;
                                case "webm":
                                    kind = ItemKind.Media;
                                    break;
                                default:
                                    kind = ItemKind.Other;
                                    break;
                            }
                        }
                        x6.j_2.f(fileUri, "uri");
                        // As with the content rows, a PlaybackInfo record forces Media and
                        // supplies artwork, expiry, last played time and duration.
                        PlaybackInfo info = PlaybackInfoRepository.Companion.getShared().findBy(fileUri);
                        if (info != null) {
                            kind = ItemKind.Media;
                        }
                        Uri artworkUri = info != null ? info.getArtworkUri() : null;
                        Instant expiresOn = info != null ? info.getExpiresOn() : null;
                        Duration lastPlayedTime = info != null ? info.getLastPlayedTime() : null;
                        Duration duration = info != null ? info.getDuration() : null;
                        items.add(new MediaContentItem(fileUri, name, size, kind, emptyList, artworkUri, expiresOn,
                                lastPlayedTime, duration));
                    }
                    entries.addAll(items);
                }
            }
        }
        // Entries are ordered by B5.o_2(4) first. java.util.Comparator.thenComparing breaks its
        // ties with ItemNameMapper(0).
        Comparator comparator = new B5.o_2(4).thenComparing(new ItemNameMapper(0));
        x6.j_2.e(comparator, "thenComparing(...)");
        return k6.k_2.F0(comparator, entries);
    }

    /**
     * Maps a MediaStore video or audio collection URI to its read permission. The per-type media
     * permissions are used from API 33; earlier releases use READ_EXTERNAL_STORAGE. For example,
     * the video URI on API 31 gives READ_EXTERNAL_STORAGE, and any other URI, including file URIs
     * and single-item URIs, gives null.
     */
    public static final String getRequiredPermission(Uri uri) {
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isVideoCollection = x6.j_2.a(uri,
                sdkInt >= 29 ? MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (isVideoCollection) {
            if (sdkInt >= 33) {
                permission = Manifest.permission.READ_MEDIA_VIDEO;
            }
        } else if (x6.j_2.a(uri,
                sdkInt >= 29 ? MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                : MediaStore.Audio.Media.EXTERNAL_CONTENT_URI)) {
            if (sdkInt >= 33) {
                permission = Manifest.permission.READ_MEDIA_AUDIO;
            }
        } else {
            permission = null;
        }
        return permission;
    }

    /**
     * A null requirement counts as granted. Otherwise the result is true only when T3.a_2.s
     * returns 0 for that permission.
     */
    public static final boolean hasPermission(Context context, Uri uri) {
        String requiredPermission = getRequiredPermission(uri);
        return requiredPermission == null || T3.a_2.s(context, requiredPermission) == 0;
    }
}
