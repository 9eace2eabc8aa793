/*
 * Builds the player's settings screens as composable functions, and the screens pass their rows
 * through one shared section builder, showSettingsSection. SettingsNavHost pairs nine route
 * strings with localized titles and ComposableKeys content and hands them to the navigation host
 * with start route "/". The root screen reads boolean settings from PlayerSettingsRepository,
 * groups rows into titled sections, and links to option screens through SettingsNavBuilder route
 * factories. Most option screens turn a fixed list of values into SectionRow objects, each with a
 * label, a trailing cell and a click handler, and show them in one untitled section. The helpers
 * at the end map enum values, durations and storage folders to display strings.
 */
package app.downloads;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;

import java.time.Duration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method is static and takes the composer as an argument. The screen functions also take the
 * navigation controller, which showSettingsSection passes into each row's click wrapper.
 */
public abstract class SettingsScreens {

    /**
     * Lists sixteen seek-backward choices in seconds: 1 to 5 in steps of one, then 10 to 60 in
     * steps of five. Each value gets a label and a trailing cell from DurationOptionContent modes
     * 2 and 3, and a K.c_2 click handler with mode 3. All rows then go into one untitled section.
     */
    public static final void showSeekBackwardOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        x6.j_2.f(navController, "<this>");
        composer.W(-1954492531);
        composer.U(-903573401);
        Iterable seconds = k6.l.f0(new Long[]{1L, 2L, 3L, 4L, 5L, 10L, 15L, 20L, 25L, 30L, 35L, 40L, 45L, 50L, 55L,
                60L});
        ArrayList rows = new ArrayList<>(k6.m_2.i0(seconds, 10));
        for (Number number : (Iterable<Number>) seconds) {
            long longValue = number.longValue();
            d0.a_2 label = d0.f_2.b(2072238797, new DurationOptionContent(2, longValue), composer);
            d0.a_2 trailing = d0.f_2.b(2064239823, new DurationOptionContent(3, longValue), composer);
            composer.U(1366112827);
            boolean valueChanged = composer.f(longValue);
            Object remembered = composer.K();
            // The handler is rebuilt only when valueChanged is true or composer.K() still returns
            // the V.m_2.a marker. Otherwise the object already held in that slot is reused as this
            // row's handler.
            if (valueChanged || remembered == V.m_2.a) {
                remembered = new K.c_2(3, longValue);
                composer.e0(remembered);
            }
            w6.c_2 onClick = (w6.c_2) remembered;
            composer.r(false);
            rows.add(new SectionRow(label, null, trailing, onClick, 2));
        }
        composer.r(false);
        // Defaults 1 makes showSettingsSection ignore the title argument, so passing null here has
        // no further effect.
        showSettingsSection(navController, null, rows, composer, 520, 1);
        // A non-null result of composer.t() gets a ScreenRestartBlock with navController, changed
        // and a per-screen number. The screens in this class use different numbers: theme 0,
        // storage 1, auto-hide 2, playback rate 3, orientation 4, seek backward 5, seek forward 6,
        // root 7, subtitle position 8.
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 5);
        }
    }

    /**
     * Lays out an optional title row above a column of item rows. Each item row holds a label cell
     * with weight 1.0 and an optional accessory. The title row, the column and every item row are
     * built with the same sequence: layout policy, composer.P key hash, locals, materialized
     * modifier, creation through composer.m or composer.h0 depending on composer.O, then the
     * V.d_2.T updates and the key-hash check. When adding a node, copy the whole sequence in that
     * order.
     */
    public static final void showSettingsSection(z3.s_2 navController, String title, List rows, V.s_2 composer,
            int changed, int defaults) {
        composer.W(533925590);
        String titleText;
        // Bit 1 of defaults replaces any passed title with null. Every option screen passes null
        // with defaults 1, while the root screen passes a resource string with defaults 0.
        if ((defaults & 1) != 0) {
            titleText = null;
        } else {
            titleText = title;
        }
        composer.U(-413338372);
        h0.n_2 modifier = h0.n_2.b;
        V.e_2 applier = composer.a;
        if (titleText != null) {
            // Optional section title row above the rounded item block
            Modifier titleModifier = androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 10);
            var titlePolicy = E.g0_2.b(E.i_2.a, h0.b_2.j, composer, 0);
            int titleKeyHash = composer.P;
            var titleLocals = composer.n();
            Modifier titleMaterialized = h0.a_2.d(composer, titleModifier);
            G0.k_2.L.getClass();
            G0.i_2 titleConstructor = G0.j_2.b;
            if (!(applier instanceof V.e_2)) {
                V.d_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(titleConstructor);
            } else {
                composer.h0();
            }
            V.d_2.T(composer, titlePolicy, G0.j_2.f);
            V.d_2.T(composer, titleLocals, G0.j_2.e);
            G0.h_2 titleSetKeyHash = G0.j_2.g;
            // The key hash is written through y.c_2.d when composer.O is true or composer.K() does
            // not match titleKeyHash. The column and row builds below repeat the same check with
            // their own hashes.
            if (composer.O || !x6.j_2.a(composer.K(), titleKeyHash)) {
                y.c_2.d(titleKeyHash, composer, titleKeyHash, titleSetKeyHash);
            }
            V.d_2.T(composer, titleMaterialized, G0.j_2.d);
            var titleStyle = composer.l(androidx.compose.material3.TypographyKt.getLocalTypography()).getTitleSmall();
            // The flags take bits of changed shifted right by three, then add 0x180. For example,
            // changed 8 gives 8 >> 3 = 1 and 1 & 0xe = 0, so the flag is 0x180. Changed 520 gives
            // 65 & 0xe = 0, which is again 0x180.
            R.H1_2.b(titleText, null, o0.t_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer, changed >> 3 & 0xe | 0x180, 0, 65530);
            // r(true) ends the title row node. The r(false) after the if block closes the
            // U(-413338372) opened before the null check, so that close runs whether or not a
            // title was drawn.
            composer.r(true);
        }
        composer.r(false);
        // The same value 10 feeds J.e_2.b for the section modifier and also sets the left and
        // right inset of every item row.
        float padding = 10;
        var defaultShape = J.e_2.a;
        Modifier sectionModifier = androidx.compose.foundation.a_2.a(d7.l.p(modifier,
                J.e_2.b(padding)),
                R.W_2.n(composer), o0.J_2.a_3);
        var columnPolicy = E.q_2.a(E.i_2.c, h0.b_2.m, composer, 0);
        int columnKeyHash = composer.P;
        var columnLocals = composer.n();
        Modifier columnMaterialized = h0.a_2.d(composer, sectionModifier);
        G0.k_2.L.getClass();
        G0.i_2 columnConstructor = G0.j_2.b;
        // The applier check is computed once and reused inside the row loop, since applier is read
        // from composer.a a single time in this call.
        boolean validApplier = applier instanceof V.e_2;
        if (!validApplier) {
            V.d_2.H();
            throw null;
        }
        composer.Y();
        if (composer.O) {
            composer.m(columnConstructor);
        } else {
            composer.h0();
        }
        V.d_2.T(composer, columnPolicy, G0.j_2.f);
        V.d_2.T(composer, columnLocals, G0.j_2.e);
        G0.h_2 columnSetKeyHash = G0.j_2.g;
        if (composer.O || !x6.j_2.a(composer.K(), columnKeyHash)) {
            y.c_2.d(columnKeyHash, composer, columnKeyHash, columnSetKeyHash);
        }
        V.d_2.T(composer, columnMaterialized, G0.j_2.d);
        composer.U(-413337894);
        // Rows are emitted in list order, one per entry. An empty list still produces the column
        // node with no rows inside it.
        for (SectionRow row : (List<SectionRow>) rows) {
            Modifier fillMaxWidth = androidx.compose.foundation.layout.c_2.a;
            float verticalPadding = 4;
            // Each row uses the fill-width modifier, with an inset of 10 horizontally and 4
            // vertically. A.V_2 captures both the row and navController, so the click behaviour
            // comes from the row plus the controller.
            Modifier rowModifier = androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.c_2.b(androidx.compose.foundation.layout.b_2.j(fillMaxWidth,
                    padding, verticalPadding, padding, verticalPadding), 0.0F, 48, 1), false, null, new A.V_2(row, navController, 17), 7);
            var centerVertically = h0.b_2.k;
            var rowPolicy = E.g0_2.b(E.i_2.a, centerVertically, composer, 48);
            int rowKeyHash = composer.P;
            var rowLocals = composer.n();
            Modifier rowMaterialized = h0.a_2.d(composer, rowModifier);
            G0.k_2.L.getClass();
            G0.i_2 rowConstructor = G0.j_2.b;
            if (!validApplier) {
                V.d_2.H();
                throw null;
            }
            composer.Y();
            if (composer.O) {
                composer.m(rowConstructor);
            } else {
                composer.h0();
            }
            V.d_2.T(composer, rowPolicy, G0.j_2.f);
            V.d_2.T(composer, rowLocals, G0.j_2.e);
            G0.h_2 rowSetKeyHash = G0.j_2.g;
            if (composer.O || !x6.j_2.a(composer.K(), rowKeyHash)) {
                y.c_2.d(rowKeyHash, composer, rowKeyHash, rowSetKeyHash);
            }
            V.d_2.T(composer, rowMaterialized, G0.j_2.d);
            // The weight is the constant 1.0, so this guard always passes. The label cell, built
            // from E.s0_2 mode 8, takes that weight through LayoutWeightElement and fills the
            // width the accessory does not use.
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero".toString());
            }
            E.H_2.a(new LayoutWeightElement(z6.a_2.G(1.0F, Float.MAX_VALUE), true), null, null, 0, 0, null,
                    d0.f_2.b(1220335477, new E.s0_2(row, 8), composer), composer, 1572864, 62);
            w6.Function3 trailing = row.accessory;
            composer.U(-29215491);
            // A null accessory leaves only the label cell in the row. Otherwise the accessory is
            // called with the row itself and flag 0.
            if (trailing != null) {
                trailing.a(row, composer, 0);
            }
            composer.r(false);
            // r(true) ends the item row node. R.I0.c is then emitted after every row, including
            // the last one.
            composer.r(true);
            R.I0.c(null, 0.0F, R.W_2.r(composer), composer, 0, 3);
        }
        // These two calls close the loop's U(-413337894) and then the column node, in that order.
        composer.r(false);
        composer.r(true);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            // The restart block captures titleText after the defaults check, not the raw title,
            // together with rows, changed and defaults.
            scope.d = new B.p_2(navController, titleText, rows, changed, defaults, 6);
        }
    }

    /**
     * Builds nine NavItem entries in a fixed order, from the root "/" to the subtitle
     * display-position route. Each entry pairs a path with a localized title and a ComposableKeys
     * key. They go to d5.e_2.b inside V.p0_2 together with navController, and the enter and exit
     * transitions come from SettingsNavBuilder.
     */
    public static final void SettingsNavHost(z3.L_2 navController, V.s_2 composer, int changed) {
        x6.j_2.f(navController, "navController");
        composer.W(742623432);
        List navItems = k6.l.f0(new NavItem[]{new NavItem("/", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.settings, composer), ComposableKeys.key01),
                new NavItem("/general/appearance", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.appearance, composer), ComposableKeys.key02),
                new NavItem("/playback/auto-hide-controller", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.auto_hide_controller, composer), ComposableKeys.key03),
                new NavItem("/playback/seek-backward", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.seek_backward, composer), ComposableKeys.key04),
                new NavItem("/playback/seek-forward", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.seek_forward, composer), ComposableKeys.key05),
                new NavItem("/playback/playback-rate", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.playback_rate, composer), ComposableKeys.key06),
                new NavItem("/playback/screen-orientation-lock", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.screen_orientation_lock, composer), ComposableKeys.key07),
                new NavItem("/download/storage", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.storage, composer), ComposableKeys.key08),
                new NavItem("/subtitle/display-position", y0.c_2.r0(com.peldavo.playnplay.agent.R.string.display_position, composer), ComposableKeys.key09)});
        d5.e_2.b(navController, "/", null, null, null, SettingsNavBuilder.enterTransition, SettingsNavBuilder.exitTransition, null, null, null,
                new V.p0_2(navItems, navController, 5), composer, 1769528, 0, 924);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            // On restart, the lambda calls SettingsNavHost again with V.s_2.of(c) and changed | 1
            // passed through V.d_2.W. For example, changed 0 becomes 1 before that call.
            scope.d = (c, ch) -> { SettingsNavHost(navController, V.s_2.of(c), V.d_2.W(changed | 1)); return j6.u.a; };
        }
    }

    /**
     * Builds one row per Appearance entry in the order getEntries returns them. The label uses
     * ThemeOptionContent mode 0, the trailing cell uses mode 1, and the click uses a U0.e_2
     * holding the mode. The handler is rebuilt when composer.g(mode) is true or the slot holds the
     * marker.
     */
    public static final void showThemeOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(-530196837);
        composer.U(-1569221348);
        List modes = Appearance.getEntries();
        ArrayList rows = new ArrayList<>(k6.m_2.i0(modes, 10));
        for (Appearance mode : (Iterable<Appearance>) modes) {
            d0.a_2 label = d0.f_2.b(1655334659, new ThemeOptionContent(mode, 0), composer);
            d0.a_2 trailing = d0.f_2.b(-310652095, new ThemeOptionContent(mode, 1), composer);
            composer.U(-963753527);
            boolean modeChanged = composer.g(mode);
            Object remembered = composer.K();
            if (modeChanged || remembered == V.m_2.a) {
                remembered = new U0.e_2(mode, 10);
                composer.e0(remembered);
            }
            w6.c_2 onClick = (w6.c_2) remembered;
            composer.r(false);
            rows.add(new SectionRow(label, null, trailing, onClick, 2));
        }
        composer.r(false);
        showSettingsSection(navController, null, rows, composer, 520, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 0);
        }
    }

    /**
     * The title slot is built from title and navController through B3.m_2, and the action slot
     * from actions and navController through A.d0_2. The restart block B3.v_2 keeps all three
     * values plus changed.
     */
    public static final void showSettingsTitleBar(z3.s_2 navController, String title, kotlin.jvm.functions.Function3 actions, V.s_2 composer,
            int changed) {
        composer.W(-1790405592);
        R.P0_2.a(null, d0.f_2.b(-1903769628, new B3.m_2(title, navController, 14), composer), null, null, null, 0, 0L,
                0L, null, d0.f_2.b(310335097, new A.d0_2(actions, navController, 9), composer), composer, 805306416, 509);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new B3.v_2(navController, title, actions, changed, 8);
        }
    }

    /**
     * Draws the filled Check icon with content description "checked". The drawing is replaced by
     * composer.P() only when changed is 0 and composer.A() is true. Any non-zero changed always
     * draws the icon.
     */
    public static final void SelectedCheckmark(int changed, V.s_2 composer) {
        composer.W(1411972282);
        if (changed == 0 && composer.A()) {
            composer.P();
        } else {
            var checkIcon = androidx.compose.material.icons.filled.CheckKt.getCheck(androidx.compose.material.icons.Icons.Filled.INSTANCE);
            R.m0_2.b(checkIcon, "checked", null, R.W_2.a(composer), composer, 48, 4);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new K.l(changed, 6);
        }
    }

    /**
     * Lists one row per mounted external files directory, in the order getExternalFilesDirs(null)
     * returns them. The label comes from E.s0_2 mode 7. The trailing cell gets both the saved
     * download folder uri and the file, and the click uses a U0.e_2 holding the file. If no
     * directory matches "mounted", the section has no rows.
     */
    public static final void showStorageOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(115029930);
        Context context = composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
        PlayerSettingsRepository.Companion.getClass();
        // The download folder is read on every call, with no remembered slot, unlike the boolean
        // states on the root screen.
        Uri downloadFolderUri = PlayerSettingsRepository.settings().getDownloadFolderUri(context);
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        composer.U(-416961941);
        x6.j_2.c(externalFilesDirs);
        ArrayList mountedDirs = new ArrayList<>();
        for (File file : externalFilesDirs) {
            // Only directories whose storage state matches "mounted" go into mountedDirs. Any
            // other state drops that directory from the list.
            if (x6.j_2.a(Environment.getExternalStorageState(file), "mounted")) {
                mountedDirs.add(file);
            }
        }
        ArrayList rows = new ArrayList<>(k6.m_2.i0(mountedDirs, 10));
        for (File file : (ArrayList<File>) mountedDirs) {
            rows.add(new SectionRow(d0.f_2.b(-567438486, new E.s0_2(file, 7), composer), null,
                    d0.f_2.b(-95098840, new A.d0_2(downloadFolderUri, file, 10), composer), new U0.e_2(file, 11), 2));
        }
        composer.r(false);
        showSettingsSection(navController, null, rows, composer, 520, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 1);
        }
    }

    /**
     * Offers 2, 5, 10, 15 and 30 seconds, with 0 placed last. Labels and trailing cells use
     * DurationOptionContent modes 0 and 1, and clicks use K.c_2 mode 2. The rows are rebuilt the
     * same way as on the seek screens.
     */
    public static final void showAutoHideDelayOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(1101005968);
        composer.U(1564435183);
        Iterable seconds = k6.l.f0(new Long[]{2L, 5L, 10L, 15L, 30L, 0L});
        ArrayList rows = new ArrayList<>(k6.m_2.i0(seconds, 10));
        for (Number number : (Iterable<Number>) seconds) {
            long longValue = number.longValue();
            d0.a_2 label = d0.f_2.b(-550133424, new DurationOptionContent(0, longValue), composer);
            d0.a_2 trailing = d0.f_2.b(-623718002, new DurationOptionContent(1, longValue), composer);
            composer.U(-1640009903);
            boolean valueChanged = composer.f(longValue);
            Object remembered = composer.K();
            if (valueChanged || remembered == V.m_2.a) {
                remembered = new K.c_2(2, longValue);
                composer.e0(remembered);
            }
            w6.c_2 onClick = (w6.c_2) remembered;
            composer.r(false);
            rows.add(new SectionRow(label, null, trailing, onClick, 2));
        }
        composer.r(false);
        showSettingsSection(navController, null, rows, composer, 520, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 2);
        }
    }

    /**
     * Shows a single row whose label and trailing cell both read one rateState object. The U0.e_2
     * click handler holds that same object. The section is passed changed 8, not the 520 used by
     * the list screens.
     */
    public static final void showPlaybackRateOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(1047945992);
        composer.U(324698490);
        Object remembered = composer.K();
        Object empty = V.m_2.a;
        // The rate is read only when the slot holds the V.m_2.a marker. ReadPlaybackRateCoroutine
        // runs through H6.C_2.t with n6.j_2.a, and its float result seeds the state through
        // V.d_2.K. Later passes skip the read.
        if (remembered == empty) {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            kotlin.jvm.functions.Function2 readRate = (scope, c) -> ReadPlaybackRateCoroutineKt.ReadPlaybackRateCoroutine(repository, (kotlin.coroutines.Continuation) c);
            // The result is cast to Number before floatValue, so a non-numeric result throws
            // ClassCastException and a null throws NullPointerException.
            remembered = V.d_2.K(((Number) H6.C_2.t(n6.j_2.a, readRate)).floatValue());
            composer.e0(remembered);
        }
        V.c0_2 rateState = (V.c0_2) remembered;
        composer.r(false);
        d0.a_2 label = d0.f_2.b(-1249893947, new PlaybackRateContent(rateState, 0), composer);
        d0.a_2 trailing = d0.f_2.b(-1514541437, new PlaybackRateContent(rateState, 1), composer);
        composer.U(324700647);
        Object rememberedClick = composer.K();
        // Unlike the list screens, the handler has no change check. It is built only when the slot
        // is empty, and it captures the rateState taken from the slot above.
        if (rememberedClick == empty) {
            rememberedClick = new U0.e_2(rateState, 12);
            composer.e0(rememberedClick);
        }
        w6.c_2 onClick = (w6.c_2) rememberedClick;
        composer.r(false);
        showSettingsSection(navController, null, T3.a_2.K(new SectionRow(label, null, trailing, onClick, 2)), composer, 8, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 3);
        }
    }

    /**
     * Rows follow PlayerOptionLists.screenOrientationLocks in list order. Labels use
     * OrientationLockContent and trailing cells use OrientationLockCheck. Clicks use an
     * OrientationLockSetter per lock, rebuilt when composer.g(lock) is true or the slot holds the
     * marker.
     */
    public static final void showOrientationLockOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(-1909231511);
        composer.U(-647741145);
        List locks = PlayerOptionLists.screenOrientationLocks;
        ArrayList rows = new ArrayList<>(k6.m_2.i0(locks, 10));
        for (MediaPlayerActivityConfiguration.ScreenOrientationLock lock : (Iterable<MediaPlayerActivityConfiguration.ScreenOrientationLock>) locks) {
            d0.a_2 label = d0.f_2.b(503089126, new OrientationLockContent(lock), composer);
            d0.a_2 trailing = d0.f_2.b(632953704, new OrientationLockCheck(lock), composer);
            composer.U(1382406847);
            boolean lockChanged = composer.g(lock);
            Object remembered = composer.K();
            if (lockChanged || remembered == V.m_2.a) {
                remembered = new OrientationLockSetter(lock);
                composer.e0(remembered);
            }
            w6.c_2 onClick = (w6.c_2) remembered;
            composer.r(false);
            rows.add(new SectionRow(label, null, trailing, onClick, 2));
        }
        composer.r(false);
        showSettingsSection(navController, null, rows, composer, 520, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 4);
        }
    }

    /**
     * Uses the same sixteen values as showSeekBackwardOptions. Labels and trailing cells use
     * DurationOptionContent modes 4 and 5, and clicks use K.c_2 mode 4, so these rows get
     * different content and handler objects from the backward list.
     */
    public static final void showSeekForwardOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(1790995851);
        composer.U(-958516625);
        Iterable seconds = k6.l.f0(new Long[]{1L, 2L, 3L, 4L, 5L, 10L, 15L, 20L, 25L, 30L, 35L, 40L, 45L, 50L, 55L,
                60L});
        ArrayList rows = new ArrayList<>(k6.m_2.i0(seconds, 10));
        for (Number number : (Iterable<Number>) seconds) {
            long longValue = number.longValue();
            d0.a_2 label = d0.f_2.b(-1265698229, new DurationOptionContent(4, longValue), composer);
            d0.a_2 trailing = d0.f_2.b(258064393, new DurationOptionContent(5, longValue), composer);
            composer.U(-2069213374);
            boolean valueChanged = composer.f(longValue);
            Object remembered = composer.K();
            if (valueChanged || remembered == V.m_2.a) {
                remembered = new K.c_2(4, longValue);
                composer.e0(remembered);
            }
            w6.c_2 onClick = (w6.c_2) remembered;
            composer.r(false);
            rows.add(new SectionRow(label, null, trailing, onClick, 2));
        }
        composer.r(false);
        showSettingsSection(navController, null, rows, composer, 520, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 6);
        }
    }

    /**
     * Seeds six boolean state objects, each on the pass where its slot holds V.m_2.a, all with the
     * V.T_2.f policy. Five come from repository read jobs run through H6.C_2.t with n6.j_2.a, and
     * the sixth is read directly. It then emits six sections in order: general, media library,
     * playback, download, subtitle and about.
     */
    public static final void showSettingsScreen(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(-1760926367);
        Context context = composer.l(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.U(-756254789);
        Object remembered = composer.K();
        Object empty = V.m_2.a;
        var emptyContext = n6.j_2.a;
        V.T_2 policy = V.T_2.f;
        if (remembered == empty) {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            Boolean value = (Boolean) H6.C_2.t(emptyContext, (scope, c) -> ReadPictureInPictureJobKt.readPictureInPictureJob(repository, c));
            // Calling getClass() on the read value throws NullPointerException when the job
            // returned null, so a state is never seeded with null.
            value.getClass();
            remembered = V.d_2.M(value, policy);
            composer.e0(remembered);
        }
        V.Y_2 pictureInPictureState = (V.Y_2) remembered;
        composer.r(false);
        composer.U(-756254677);
        Object remembered1 = composer.K();
        if (remembered1 == empty) {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            Boolean value = (Boolean) H6.C_2.t(emptyContext, (scope, c) -> ReadBackgroundPlaybackJobKt.readBackgroundPlaybackJob(repository, c));
            value.getClass();
            remembered1 = V.d_2.M(value, policy);
            composer.e0(remembered1);
        }
        V.Y_2 backgroundPlaybackState = (V.Y_2) remembered1;
        composer.r(false);
        composer.U(-756254577);
        Object remembered2 = composer.K();
        if (remembered2 == empty) {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            Boolean value = (Boolean) H6.C_2.t(emptyContext, (scope, c) -> ReadVideoLibraryCoroutineKt.ReadVideoLibraryCoroutine(repository, c));
            value.getClass();
            remembered2 = V.d_2.M(value, policy);
            composer.e0(remembered2);
        }
        V.Y_2 booleanSettingState = (V.Y_2) remembered2;
        composer.r(false);
        composer.U(-756254483);
        Object remembered3 = composer.K();
        if (remembered3 == empty) {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            Boolean value = (Boolean) H6.C_2.t(emptyContext, (scope, c) -> ReadAudioLibraryJobKt.readAudioLibraryJob(repository, c));
            value.getClass();
            remembered3 = V.d_2.M(value, policy);
            composer.e0(remembered3);
        }
        // This state comes from readAudioLibraryJob and feeds ToggleSwitchContent mode 3.
        // booleanSettingState comes from the video library read and feeds mode 2.
        V.Y_2 defaultTrueSettingState = (V.Y_2) remembered3;
        composer.r(false);
        composer.U(-756254376);
        Object remembered4 = composer.K();
        if (remembered4 == empty) {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            Boolean value = (Boolean) H6.C_2.t(emptyContext, (scope, c) -> ReadCellularAccessJobKt.readCellularAccessJob(repository, c));
            value.getClass();
            remembered4 = V.d_2.M(value, policy);
            composer.e0(remembered4);
        }
        V.Y_2 cellularAccessState = (V.Y_2) remembered4;
        composer.r(false);
        composer.U(-756254256);
        Object remembered5 = composer.K();
        if (remembered5 == empty) {
            PlayerSettingsRepository.Companion.getClass();
            // This slot is seeded from allowsDownloadCellularAccess, read directly rather than
            // through a coroutine. It feeds the downloading row's state.
            remembered5 = V.d_2.M(PlayerSettingsRepository.settings().allowsDownloadCellularAccess(), policy);
            composer.e0(remembered5);
        }
        V.Y_2 downloadSettingState = (V.Y_2) remembered5;
        composer.r(false);
        // The general section has one row, which navigates through appearanceRouteFactory.
        showSettingsSection(navController, y0.c_2.r0(com.peldavo.playnplay.agent.R.string.general, composer),
                T3.a_2.K(new SectionRow(ComposableKeys.key11, ComposableKeys.key12, ComposableKeys.key13, SettingsNavBuilder.appearanceRouteFactory)),
                composer, 8, 0);
        showSettingsSection(navController, y0.c_2.r0(com.peldavo.playnplay.agent.R.string.media_library, composer),
                k6.l.f0(new SectionRow[]{new SectionRow(ComposableKeys.key14, null, d0.f_2.b(-1585008712, new ToggleSwitchContent(2, booleanSettingState), composer), null, 10),
                new SectionRow(ComposableKeys.key15, null, d0.f_2.b(-1550184775, new ToggleSwitchContent(3, defaultTrueSettingState), composer), null, 10)}),
                composer, 8, 0);
        // The playback section has five navigating rows in route-factory order, followed by three
        // toggles: background playback with mode 4, picture in picture with mode 0, and cellular
        // access with mode 1. That cellular toggle reads the readCellularAccessJob state. The
        // allowsDownloadCellularAccess state goes to the download section instead.
        showSettingsSection(navController, y0.c_2.r0(com.peldavo.playnplay.agent.R.string.playback, composer),
                k6.l.f0(new SectionRow[]{new SectionRow(ComposableKeys.key16, ComposableKeys.key17, ComposableKeys.key18, SettingsNavBuilder.autoHideRouteFactory),
                new SectionRow(ComposableKeys.key19, ComposableKeys.key20, ComposableKeys.key21, SettingsNavBuilder.seekBackwardRouteFactory),
                new SectionRow(ComposableKeys.key22, ComposableKeys.key23, ComposableKeys.key24, SettingsNavBuilder.seekForwardRouteFactory),
                new SectionRow(ComposableKeys.key25, ComposableKeys.key26, ComposableKeys.key27, SettingsNavBuilder.playbackRateRouteFactory),
                new SectionRow(ComposableKeys.key28, ComposableKeys.key29, ComposableKeys.key30, SettingsNavBuilder.orientationRouteFactory),
                new SectionRow(ComposableKeys.key31, null, d0.f_2.b(1913787262, new ToggleSwitchContent(4, backgroundPlaybackState), composer), null, 10),
                new SectionRow(ComposableKeys.key32, null, d0.f_2.b(1948611199, new ToggleSwitchContent(0, pictureInPictureState), composer), null, 10),
                new SectionRow(ComposableKeys.key33, null, d0.f_2.b(1983435136, new ToggleSwitchContent(1, cellularAccessState), composer), null, 10)}),
                composer, 8, 0);
        ArrayList downloadRows = new ArrayList<>();
        composer.U(-756248074);
        File[] externalFilesDirs = context.getExternalFilesDirs(null);
        x6.j_2.e(externalFilesDirs, "getExternalFilesDirs(...)");
        // The storage row is shown once if any external storage is mounted
        for (File file : externalFilesDirs) {
            if (x6.j_2.a(Environment.getExternalStorageState(file), "mounted")) {
                // The storage row's second cell shows ContextRowContent mode 0, and the row
                // navigates through storageRouteFactory. The break stops at the first match, so a
                // second mounted volume adds no second row here; showStorageOptions lists every
                // mounted directory.
                downloadRows.add(new SectionRow(ComposableKeys.key34, d0.f_2.b(-2102484240, new ContextRowContent(context, 0), composer),
                        ComposableKeys.key35, SettingsNavBuilder.storageRouteFactory));
                break;
            }
        }
        composer.r(false);
        // The downloading toggle is added after the loop, so the download section always has at
        // least this row, even with no mounted storage. This section passes 520, while the other
        // root sections pass 8.
        downloadRows.add(new SectionRow(ComposableKeys.key36, null, d0.f_2.b(282961302, new DownloadingStateContent(downloadSettingState), composer), null, 10));
        showSettingsSection(navController, y0.c_2.r0(com.peldavo.playnplay.agent.R.string.download, composer), downloadRows, composer, 520, 0);
        showSettingsSection(navController, y0.c_2.r0(com.peldavo.playnplay.agent.R.string.subtitle, composer),
                T3.a_2.K(new SectionRow(ComposableKeys.key37, ComposableKeys.key38, ComposableKeys.key39, SettingsNavBuilder.subtitleRouteFactory)),
                composer, 8, 0);
        // The first about row shows ContextRowContent mode 1 and has no trailing cell or handler.
        // The other two rows use ComposableKeys content and B3.x_2 handlers holding the context,
        // with modes 1 and 2.
        showSettingsSection(navController, y0.c_2.r0(com.peldavo.playnplay.agent.R.string.about, composer),
                k6.l.f0(new SectionRow[]{new SectionRow(ComposableKeys.key40, d0.f_2.b(-1894495877, new ContextRowContent(context, 1), composer), null, null, 12),
                new SectionRow(ComposableKeys.key41, null, ComposableKeys.key42, new B3.x_2(context, 1), 2),
                new SectionRow(ComposableKeys.key43, null, ComposableKeys.key44, new B3.x_2(context, 2), 2)}),
                composer, 8, 0);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 7);
        }
    }

    /**
     * Shows text through R.H1_2.b. When the 0xe bits of changed are zero, dirty becomes 4 or 2
     * depending on composer.g(text), combined with changed; otherwise changed is used unchanged.
     * Example: changed 0 with composer.g false gives dirty 2, and 2 & 0xb = 2, so composer.A()
     * then decides between composer.P() and drawing. With composer.g true, dirty 4 fails the test
     * and the text is always drawn.
     */
    public static final void settingValue(String text, V.s_2 composer, int changed) {
        composer.W(1343805143);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            R.H1_2.b(text, null, o0.t_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty & 0xe | 0x180, 0, 131066);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRestartBlock(text, changed, 2);
        }
    }

    /**
     * Uses the same dirty check as settingValue. It differs by passing 0L instead of o0.t_2.c as
     * the third argument, flags dirty & 0xe without 0x180, mask 131070 instead of 131066, and
     * TextRestartBlock mode 3 instead of 2.
     */
    public static final void settingLabel(String text, V.s_2 composer, int changed) {
        composer.W(1176320358);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composer.A()) {
            composer.P();
        } else {
            R.H1_2.b(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe, 0,
                    131070);
        }
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new TextRestartBlock(text, changed, 3);
        }
    }

    /**
     * Rows follow PlayerOptionLists.subtitlePositions. Labels use SubtitlePositionContent,
     * trailing cells use SubtitleOnVideoContent, and each SubtitlePositionSetter is cast to
     * Function1 rather than w6.c_2 before going into SectionRow.
     */
    public static final void showSubtitlePositionOptions(z3.s_2 navController, V.s_2 composer, int changed) {
        composer.W(1682400938);
        composer.U(-286261291);
        List positions = PlayerOptionLists.subtitlePositions;
        ArrayList rows = new ArrayList<>(k6.m_2.i0(positions, 10));
        for (MediaPlayerActivityConfiguration.SubtitleDisplayPosition position : (Iterable<MediaPlayerActivityConfiguration.SubtitleDisplayPosition>) positions) {
            d0.a_2 label = d0.f_2.b(1382218091, new SubtitlePositionContent(position), composer);
            d0.a_2 trailing = d0.f_2.b(661298669, new SubtitleOnVideoContent(position), composer);
            composer.U(1614824199);
            boolean positionChanged = composer.g(position);
            Object remembered = composer.K();
            if (positionChanged || remembered == V.m_2.a) {
                remembered = new SubtitlePositionSetter(position);
                composer.e0(remembered);
            }
            kotlin.jvm.functions.Function1 onClick = (kotlin.jvm.functions.Function1) remembered;
            composer.r(false);
            rows.add(new SectionRow(label, null, trailing, onClick, 2));
        }
        composer.r(false);
        showSettingsSection(navController, null, rows, composer, 520, 1);
        V.n0_2 scope = composer.t();
        if (scope != null) {
            scope.d = new ScreenRestartBlock(navController, changed, 8);
        }
    }

    /**
     * Maps Landscape, Portrait and Off to their string resources. Any other constant reaches the
     * default branch and throws H6.r_2. A null lock throws NullPointerException at the switch,
     * before composer.r(false) runs.
     */
    public static final String orientationLockLabel(MediaPlayerActivityConfiguration.ScreenOrientationLock lock, V.s_2 composer) {
        composer.U(-1231114893);
        int resId;
        switch (lock) {
            case Landscape:
                resId = com.peldavo.playnplay.agent.R.string.landscape;
                break;
            case Portrait:
                resId = com.peldavo.playnplay.agent.R.string.portrait;
                break;
            case Off:
                resId = com.peldavo.playnplay.agent.R.string.off;
                break;
            default:
                throw new H6.r_2();
        }
        String label = y0.c_2.r0(resId, composer);
        composer.r(false);
        return label;
    }

    /**
     * A null position throws NullPointerException at the switch, so the lookup and the closing
     * composer.r(false) are skipped.
     */
    public static final String subtitlePositionLabel(MediaPlayerActivityConfiguration.SubtitleDisplayPosition position, V.s_2 composer) {
        composer.U(231267767);
        int resId;
        // Only OnScreen and OnVideo are handled. Any other position throws.
        switch (position) {
            case OnScreen:
                resId = com.peldavo.playnplay.agent.R.string.on_screen;
                break;
            case OnVideo:
                resId = com.peldavo.playnplay.agent.R.string.on_video;
                break;
            default:
                throw new H6.r_2();
        }
        String label = y0.c_2.r0(resId, composer);
        composer.r(false);
        return label;
    }

    public static final String themeLabel(Appearance appearance, V.s_2 composer) {
        composer.U(1071653412);
        // The mapping depends on ordinal order, so reordering Appearance constants would change
        // the labels. Ordinals above 2 throw.
        int ordinal = appearance.ordinal();
        int resId;
        // Ordinal 0 gives R.string.auto, 1 gives R.string.dark, and 2 gives R.string.light. For
        // example, the second declared constant shows the dark label.
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new H6.r_2();
                }
                resId = com.peldavo.playnplay.agent.R.string.light;
            } else {
                resId = com.peldavo.playnplay.agent.R.string.dark;
            }
        } else {
            resId = com.peldavo.playnplay.agent.R.string.auto;
        }
        String label = y0.c_2.r0(resId, composer);
        composer.r(false);
        return label;
    }

    /**
     * Duration.ZERO maps to the "never" string resource, and any other duration goes to
     * formatSeconds. For example, 0 seconds shows never and 30 seconds shows the seconds plural
     * for 30.
     */
    public static final String formatDuration(Duration duration, V.s_2 composer) {
        composer.U(-713650682);
        String label;
        if (x6.j_2.a(duration, Duration.ZERO)) {
            composer.U(412634503);
            label = y0.c_2.r0(com.peldavo.playnplay.agent.R.string.never, composer);
        } else {
            composer.U(412634560);
            label = formatSeconds(duration, composer);
        }
        // The outer U(-713650682) and the branch's own U each need a close, so two r(false) calls
        // follow on both paths.
        composer.r(false);
        composer.r(false);
        return label;
    }

    public static final String storageLabel(File file, V.s_2 composer) {
        composer.U(711168176);
        String label;
        // Storage that is not removable always uses the internal_storage string, whatever its
        // path.
        if (Environment.isExternalStorageRemovable(file)) {
            String path = file.getPath();
            x6.j_2.e(path, "getPath(...)");
            boolean underStorage = F6.m_2.m0(path, "/storage/", false);
            String volumeSuffix = null;
            if (underStorage) {
                String storagePath = file.getPath();
                x6.j_2.e(storagePath, "getPath(...)");
                // Volume name is the segment after "/storage/"
                String volumeName = (String) k6.k_2.t0(2, F6.e_2.F0(storagePath, new String[]{"/"}));
                if (volumeName != null) {
                    volumeSuffix = "(" + volumeName + ")";
                }
            }
            // A removable folder whose path fails the "/storage/" check, or yields no volume name,
            // gets the bare "SD Card " with its trailing space. Otherwise the label is "SD Card "
            // followed by the name in parentheses.
            label = "SD Card ".concat(volumeSuffix == null ? "" : volumeSuffix);
        } else {
            label = y0.c_2.r0(com.peldavo.playnplay.agent.R.string.internal_storage, composer);
        }
        composer.r(false);
        return label;
    }

    public static final String formatSeconds(Duration duration, V.s_2 composer) {
        composer.U(-1587962275);
        // getSeconds drops any fraction, so 1.5 seconds counts as 1. The plural quantity is that
        // count cast to int, while the long value is passed as the format argument. For example,
        // 45 seconds gives quantity 45 and argument 45L.
        String label = y0.c_2.h0(com.peldavo.playnplay.agent.R.plurals.seconds, (int) duration.getSeconds(), new Object[]{duration.getSeconds()}, composer);
        composer.r(false);
        return label;
    }
}
