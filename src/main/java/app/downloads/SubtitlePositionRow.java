/*
 * Shows the current subtitle display position as the value text of a settings row. Unless the pass
 * is skipped, it reads the setting from the repository through a blocking coroutine call. It then
 * maps the result to a label with subtitlePositionLabel and hands that to settingValue.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import blocking.BuildersKt;
import runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitlePositionRow extends Lambda implements Function3 {
    public static final SubtitlePositionRow instance = new SubtitlePositionRow(3);

    public SubtitlePositionRow(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SectionRow sectionRow = (SectionRow) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
        // Flags 16 or 18 with skipping allowed skip both the read and the draw; flags 17 reads the
        // setting and draws again.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            Function2 readSubtitlePositionJob = (scope, c) -> ReadSubtitlePositionJobKt.readSubtitlePositionJob(repository, (kotlin.coroutines.Continuation) c);
            EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
            // The result of runBlocking is used directly, so drawing waits for the read. A value
            // that is not a SubtitleDisplayPosition fails the cast.
            SettingsScreens.settingValue(SettingsScreens.subtitlePositionLabel((MediaPlayerActivityConfiguration.SubtitleDisplayPosition) BuildersKt.runBlocking(emptyCoroutineContext, readSubtitlePositionJob), composer), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
