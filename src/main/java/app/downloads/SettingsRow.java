/*
 * Supplies the small composable pieces that make up settings rows and sheets, with each shared
 * instance's $id picking one piece. SheetScope pieces draw a whole options sheet. SectionRow
 * pieces draw one of three things: a label from a string resource, a setting's current value read
 * through a blocking coroutine call and then formatted, or a trailing icon. Row pieces check the
 * change flags and reuse earlier output when allowed, while sheet pieces always draw. Value pieces
 * read their setting again each time they draw.
 */
package app.downloads;

import blocking.BuildersKt;
import common.CommonUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import java.time.Duration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import resources.StringResources;
import runtime.Composer;
import sheets.SheetScope;

import java.util.Arrays;

public final class SettingsRow extends Lambda implements Function3 {
    /**
     * Thirty shared instances cover ids 0 to 29, all of arity 3. ITEM_29 is the only one whose id
     * reaches the default branch.
     */
    public static final SettingsRow ITEM_0 = new SettingsRow(3, 0);
    public static final SettingsRow ITEM_1 = new SettingsRow(3, 1);
    public static final SettingsRow ITEM_10 = new SettingsRow(3, 10);
    public static final SettingsRow ITEM_11 = new SettingsRow(3, 11);
    public static final SettingsRow ITEM_12 = new SettingsRow(3, 12);
    public static final SettingsRow ITEM_13 = new SettingsRow(3, 13);
    public static final SettingsRow ITEM_14 = new SettingsRow(3, 14);
    public static final SettingsRow ITEM_15 = new SettingsRow(3, 15);
    public static final SettingsRow ITEM_16 = new SettingsRow(3, 16);
    public static final SettingsRow ITEM_17 = new SettingsRow(3, 17);
    public static final SettingsRow ITEM_18 = new SettingsRow(3, 18);
    public static final SettingsRow ITEM_19 = new SettingsRow(3, 19);
    public static final SettingsRow ITEM_2 = new SettingsRow(3, 2);
    public static final SettingsRow ITEM_20 = new SettingsRow(3, 20);
    public static final SettingsRow ITEM_21 = new SettingsRow(3, 21);
    public static final SettingsRow ITEM_22 = new SettingsRow(3, 22);
    public static final SettingsRow ITEM_23 = new SettingsRow(3, 23);
    public static final SettingsRow ITEM_24 = new SettingsRow(3, 24);
    public static final SettingsRow ITEM_25 = new SettingsRow(3, 25);
    public static final SettingsRow ITEM_26 = new SettingsRow(3, 26);
    public static final SettingsRow ITEM_27 = new SettingsRow(3, 27);
    public static final SettingsRow ITEM_28 = new SettingsRow(3, 28);
    public static final SettingsRow ITEM_29 = new SettingsRow(3, 29);
    public static final SettingsRow ITEM_3 = new SettingsRow(3, 3);
    public static final SettingsRow ITEM_4 = new SettingsRow(3, 4);
    public static final SettingsRow ITEM_5 = new SettingsRow(3, 5);
    public static final SettingsRow ITEM_6 = new SettingsRow(3, 6);
    public static final SettingsRow ITEM_7 = new SettingsRow(3, 7);
    public static final SettingsRow ITEM_8 = new SettingsRow(3, 8);
    public static final SettingsRow ITEM_9 = new SettingsRow(3, 9);
    // Selects which composable slot this instance renders.
    public final int $id;

    /**
     * An id outside 0..28 falls through to the default case, which renders a trailing icon.
     */
    public SettingsRow(int arity, int id) {
        // Every shared instance passes 3 here, matching the receiver, composer and flags that
        // invoke receives.
        super(arity);
        this.$id = id;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the appearance value case uses this shared context; the other value cases fetch the
        // same instance again inside their own branch.
        EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
        Unit unit = Unit.INSTANCE;
        // Rows skip recomposition when their inputs are unchanged and the composer allows skipping.
        switch (this.$id) {
            // Sheet cases unbox the flags only to discard them and never check skipping, so this
            // settings sheet is drawn on every call. The receiver is cast to z3.s_2, and the fixed
            // value 8 is passed instead of the flags.
            case 0:
                SheetScope sheetScope = (SheetScope) obj;
                Composer composer = (Composer) obj2;
                ((Number) obj3).intValue();
                // The casts run first, so a receiver of the wrong type fails with
                // ClassCastException before this check. A null receiver passes the cast and then
                // fails here.
                Intrinsics.checkNotNullParameter(sheetScope, "$this$$receiver");
                SettingsScreens.showSettingsScreen((z3.s_2) sheetScope, composer, 8);
                break;
            case 1:
                // Row cases cast the receiver to SectionRow, so invoking a row id with a receiver
                // of another type fails at this cast.
                SectionRow Row = (SectionRow) obj;
                Composer composer2 = (Composer) obj2;
                int intValue = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row, "$this$$receiver");
                // With flags 16 and skipping allowed the label is kept; flags 17 mask to 17, so
                // the label is looked up and drawn again.
                if ((intValue & 81) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    // Label cases differ only in the string resource passed to settingLabel; none
                    // of them reads a setting.
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.appearance, composer2), composer2, 0);
                    break;
                }
            case 2:
                SectionRow Row2 = (SectionRow) obj;
                Composer composer3 = (Composer) obj2;
                int intValue2 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row2, "$this$$receiver");
                // When this branch skips, the setting is not read at all, so the shown value
                // refreshes only when the body actually runs.
                if ((intValue2 & 81) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    break;
                } else {
                    PlayerSettingsRepository.Companion.getClass();
                    // The read lambda ignores its scope argument and passes only this repository
                    // and the continuation to the read coroutine.
                    PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
                    Function2 readSettingChoiceCoroutine = (scope, c) -> ReadAppearanceCoroutineKt.ReadAppearanceCoroutine(repository, (kotlin.coroutines.Continuation) c);
                    // runBlocking's result is used directly, so drawing waits for the read. A
                    // result that is not an Appearance fails the cast before themeLabel sees it.
                    SettingsScreens.settingValue(SettingsScreens.themeLabel((Appearance) BuildersKt.runBlocking(emptyCoroutineContext, readSettingChoiceCoroutine), composer3), composer3, 0);
                    break;
                }
            case 3:
                SectionRow Row3 = (SectionRow) obj;
                Composer composer4 = (Composer) obj2;
                int intValue3 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row3, "$this$$receiver");
                if ((intValue3 & 81) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    break;
                } else {
                    // Trailing-icon cases carry no per-row data and all call trailingIcon with 0
                    // first, so cases 3, 8, 12, 15, 18, 21, 26 and the default draw identically.
                    CommonUtils.trailingIcon(0, composer4);
                    break;
                }
            case 4:
                SectionRow Row4 = (SectionRow) obj;
                Composer composer5 = (Composer) obj2;
                int intValue4 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row4, "$this$$receiver");
                if ((intValue4 & 81) == 16 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.videos, composer5), composer5, 0);
                    break;
                }
            case 5:
                SectionRow Row5 = (SectionRow) obj;
                Composer composer6 = (Composer) obj2;
                int intValue5 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row5, "$this$$receiver");
                if ((intValue5 & 81) == 16 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.audio, composer6), composer6, 0);
                    break;
                }
            case 6:
                SectionRow Row6 = (SectionRow) obj;
                Composer composer7 = (Composer) obj2;
                int intValue6 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row6, "$this$$receiver");
                if ((intValue6 & 81) == 16 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.auto_hide_controller, composer7), composer7, 0);
                    break;
                }
            case 7:
                SectionRow Row7 = (SectionRow) obj;
                Composer composer8 = (Composer) obj2;
                int intValue7 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row7, "$this$$receiver");
                if ((intValue7 & 81) == 16 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    break;
                } else {
                    PlayerSettingsRepository.Companion.getClass();
                    // Each value case fetches the repository from settings() inside its own
                    // branch, so the call happens only when that branch draws.
                    PlayerSettingsRepository repository2 = PlayerSettingsRepository.settings();
                    // The controller timeout goes through formatDuration, unlike the two seek
                    // values, which go through formatSeconds.
                    Function2 readControllerTimeoutCoroutine = (scope, c) -> ReadControllerTimeoutCoroutineKt.ReadControllerTimeoutCoroutine(repository2, (kotlin.coroutines.Continuation) c);
                    EmptyCoroutineContext emptyCoroutineContext2 = EmptyCoroutineContext.INSTANCE;
                    // The blocking read must yield a java.time.Duration, or the cast fails.
                    SettingsScreens.settingValue(SettingsScreens.formatDuration((Duration) BuildersKt.runBlocking(emptyCoroutineContext2, readControllerTimeoutCoroutine), composer8), composer8, 0);
                    break;
                }
            case 8:
                SectionRow Row8 = (SectionRow) obj;
                Composer composer9 = (Composer) obj2;
                int intValue8 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row8, "$this$$receiver");
                if ((intValue8 & 81) == 16 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    break;
                } else {
                    CommonUtils.trailingIcon(0, composer9);
                    break;
                }
            case 9:
                SectionRow Row9 = (SectionRow) obj;
                Composer composer10 = (Composer) obj2;
                int intValue9 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row9, "$this$$receiver");
                if ((intValue9 & 81) == 16 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.seek_backward, composer10), composer10, 0);
                    break;
                }
            case 10:
                // As in case 0, the flags are unboxed and discarded; the sheet call gets the fixed
                // value 8 instead.
                SheetScope sheetScope2 = (SheetScope) obj;
                Composer composer11 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope2, "$this$$receiver");
                // Draws the theme options sheet without any skip check, so it runs on every call.
                SettingsScreens.showThemeOptions((z3.s_2) sheetScope2, composer11, 8);
                break;
            case 11:
                SectionRow Row10 = (SectionRow) obj;
                Composer composer12 = (Composer) obj2;
                int intValue10 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row10, "$this$$receiver");
                if ((intValue10 & 81) == 16 && composer12.getSkipping()) {
                    composer12.skipToGroupEnd();
                    break;
                } else {
                    PlayerSettingsRepository.Companion.getClass();
                    PlayerSettingsRepository repository3 = PlayerSettingsRepository.settings();
                    // Seek backward and seek forward run separate read coroutines but share
                    // formatSeconds, so both values show in the same format.
                    Function2 readSeekBackwardCoroutine = (scope, c) -> ReadSeekBackwardCoroutineKt.ReadSeekBackwardCoroutine(repository3, (kotlin.coroutines.Continuation) c);
                    EmptyCoroutineContext emptyCoroutineContext3 = EmptyCoroutineContext.INSTANCE;
                    // The read must yield a Duration for formatSeconds; a result of another type
                    // fails the cast before any formatting.
                    SettingsScreens.settingValue(SettingsScreens.formatSeconds((Duration) BuildersKt.runBlocking(emptyCoroutineContext3, readSeekBackwardCoroutine), composer12), composer12, 0);
                    break;
                }
            case 12:
                SectionRow Row11 = (SectionRow) obj;
                Composer composer13 = (Composer) obj2;
                int intValue11 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row11, "$this$$receiver");
                if ((intValue11 & 81) == 16 && composer13.getSkipping()) {
                    composer13.skipToGroupEnd();
                    break;
                } else {
                    CommonUtils.trailingIcon(0, composer13);
                    break;
                }
            case 13:
                SectionRow Row12 = (SectionRow) obj;
                Composer composer14 = (Composer) obj2;
                int intValue12 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row12, "$this$$receiver");
                if ((intValue12 & 81) == 16 && composer14.getSkipping()) {
                    composer14.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.seek_forward, composer14), composer14, 0);
                    break;
                }
            case 14:
                SectionRow Row13 = (SectionRow) obj;
                Composer composer15 = (Composer) obj2;
                int intValue13 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row13, "$this$$receiver");
                if ((intValue13 & 81) == 16 && composer15.getSkipping()) {
                    composer15.skipToGroupEnd();
                    break;
                } else {
                    PlayerSettingsRepository.Companion.getClass();
                    PlayerSettingsRepository repository4 = PlayerSettingsRepository.settings();
                    // This follows the same read-then-format path as case 11, only with the seek
                    // forward coroutine.
                    Function2 readSeekForwardCoroutine = (scope, c) -> ReadSeekForwardCoroutineKt.ReadSeekForwardCoroutine(repository4, (kotlin.coroutines.Continuation) c);
                    EmptyCoroutineContext emptyCoroutineContext4 = EmptyCoroutineContext.INSTANCE;
                    SettingsScreens.settingValue(SettingsScreens.formatSeconds((Duration) BuildersKt.runBlocking(emptyCoroutineContext4, readSeekForwardCoroutine), composer15), composer15, 0);
                    break;
                }
            case 15:
                SectionRow Row14 = (SectionRow) obj;
                Composer composer16 = (Composer) obj2;
                int intValue14 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row14, "$this$$receiver");
                if ((intValue14 & 81) == 16 && composer16.getSkipping()) {
                    composer16.skipToGroupEnd();
                    break;
                } else {
                    CommonUtils.trailingIcon(0, composer16);
                    break;
                }
            case 16:
                SectionRow Row15 = (SectionRow) obj;
                Composer composer17 = (Composer) obj2;
                int intValue15 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row15, "$this$$receiver");
                if ((intValue15 & 81) == 16 && composer17.getSkipping()) {
                    composer17.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.playback_rate, composer17), composer17, 0);
                    break;
                }
            case 17:
                SectionRow Row16 = (SectionRow) obj;
                Composer composer18 = (Composer) obj2;
                int intValue16 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row16, "$this$$receiver");
                if ((intValue16 & 81) == 16 && composer18.getSkipping()) {
                    composer18.skipToGroupEnd();
                    break;
                } else {
                    PlayerSettingsRepository.Companion.getClass();
                    PlayerSettingsRepository repository5 = PlayerSettingsRepository.settings();
                    // The playback rate may come back as any Number and is narrowed to float
                    // before formatting.
                    Function2 readPlaybackRateCoroutine = (scope, c) -> ReadPlaybackRateCoroutineKt.ReadPlaybackRateCoroutine(repository5, (kotlin.coroutines.Continuation) c);
                    EmptyCoroutineContext emptyCoroutineContext5 = EmptyCoroutineContext.INSTANCE;
                    // %.1f rounds to one decimal and appends x, so 1.5 gives 1.5x and 2 gives
                    // 2.0x. String.format without a Locale uses the default locale, which may
                    // print a comma, as in 1,5x. Arrays.copyOf with length 1 only copies the
                    // one-element argument array.
                    String format = String.format("%.1fx", Arrays.copyOf(new Object[]{Float.valueOf(((Number) BuildersKt.runBlocking(emptyCoroutineContext5, readPlaybackRateCoroutine)).floatValue())}, 1));
                    // The text goes straight to settingValue, with no SettingsScreens formatter,
                    // unlike the other value cases.
                    SettingsScreens.settingValue(format, composer18, 0);
                    break;
                }
            case 18:
                SectionRow Row17 = (SectionRow) obj;
                Composer composer19 = (Composer) obj2;
                int intValue17 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row17, "$this$$receiver");
                if ((intValue17 & 81) == 16 && composer19.getSkipping()) {
                    composer19.skipToGroupEnd();
                    break;
                } else {
                    CommonUtils.trailingIcon(0, composer19);
                    break;
                }
            case 19:
                SectionRow Row18 = (SectionRow) obj;
                Composer composer20 = (Composer) obj2;
                int intValue18 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row18, "$this$$receiver");
                if ((intValue18 & 81) == 16 && composer20.getSkipping()) {
                    composer20.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.screen_orientation_lock, composer20), composer20, 0);
                    break;
                }
            case 20:
                SheetScope sheetScope3 = (SheetScope) obj;
                Composer composer21 = (Composer) obj2;
                ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(sheetScope3, "$this$$receiver");
                // Draws the auto-hide delay options sheet, the third sheet case. Like cases 0 and
                // 10, it ignores the flags and always draws.
                SettingsScreens.showAutoHideDelayOptions((z3.s_2) sheetScope3, composer21, 8);
                break;
            case 21:
                SectionRow Row19 = (SectionRow) obj;
                Composer composer22 = (Composer) obj2;
                int intValue19 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row19, "$this$$receiver");
                if ((intValue19 & 81) == 16 && composer22.getSkipping()) {
                    composer22.skipToGroupEnd();
                    break;
                } else {
                    CommonUtils.trailingIcon(0, composer22);
                    break;
                }
            case 22:
                SectionRow Row20 = (SectionRow) obj;
                Composer composer23 = (Composer) obj2;
                int intValue20 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row20, "$this$$receiver");
                if ((intValue20 & 81) == 16 && composer23.getSkipping()) {
                    composer23.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.background_playback, composer23), composer23, 0);
                    break;
                }
            case 23:
                SectionRow Row21 = (SectionRow) obj;
                Composer composer24 = (Composer) obj2;
                int intValue21 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row21, "$this$$receiver");
                if ((intValue21 & 81) == 16 && composer24.getSkipping()) {
                    composer24.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.picture_in_picture, composer24), composer24, 0);
                    break;
                }
            case 24:
                SectionRow Row22 = (SectionRow) obj;
                Composer composer25 = (Composer) obj2;
                int intValue22 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row22, "$this$$receiver");
                if ((intValue22 & 81) == 16 && composer25.getSkipping()) {
                    composer25.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.cellular_access, composer25), composer25, 0);
                    break;
                }
            case 25:
                SectionRow Row23 = (SectionRow) obj;
                Composer composer26 = (Composer) obj2;
                int intValue23 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row23, "$this$$receiver");
                if ((intValue23 & 81) == 16 && composer26.getSkipping()) {
                    composer26.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.storage, composer26), composer26, 0);
                    break;
                }
            case 26:
                SectionRow Row24 = (SectionRow) obj;
                Composer composer27 = (Composer) obj2;
                int intValue24 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row24, "$this$$receiver");
                if ((intValue24 & 81) == 16 && composer27.getSkipping()) {
                    composer27.skipToGroupEnd();
                    break;
                } else {
                    CommonUtils.trailingIcon(0, composer27);
                    break;
                }
            case 27:
                SectionRow Row25 = (SectionRow) obj;
                Composer composer28 = (Composer) obj2;
                int intValue25 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row25, "$this$$receiver");
                if ((intValue25 & 81) == 16 && composer28.getSkipping()) {
                    composer28.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.cellular_access, composer28), composer28, 0);
                    break;
                }
            case 28:
                SectionRow Row26 = (SectionRow) obj;
                Composer composer29 = (Composer) obj2;
                int intValue26 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row26, "$this$$receiver");
                if ((intValue26 & 81) == 16 && composer29.getSkipping()) {
                    composer29.skipToGroupEnd();
                    break;
                } else {
                    SettingsScreens.settingLabel(StringResources.stringResource(com.peldavo.playnplay.agent.R.string.display_position, composer29), composer29, 0);
                    break;
                }
            // ITEM_29 lands here, so its trailing icon comes from the default branch rather than
            // an explicit case.
            default:
                SectionRow Row27 = (SectionRow) obj;
                Composer composer30 = (Composer) obj2;
                int intValue27 = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(Row27, "$this$$receiver");
                if ((intValue27 & 81) == 16 && composer30.getSkipping()) {
                    composer30.skipToGroupEnd();
                    break;
                } else {
                    CommonUtils.trailingIcon(0, composer30);
                    break;
                }
        }
        // Every branch, whether it drew or skipped, ends by returning Unit.
        return unit;
    }
}
