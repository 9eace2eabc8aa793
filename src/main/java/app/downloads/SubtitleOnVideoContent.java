/*
 * Draws a trailing checkmark on a subtitle-position option row when that row's position equals the
 * stored one. On each non-skipped composition it reads the saved position from
 * PlayerSettingsRepository, compares it to the row's own position, and draws SelectedCheckmark
 * only when they match.
 */
package app.downloads;

import V.ComposerImpl;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitleOnVideoContent extends Lambda implements Function3 {
    /**
     * The option this row stands for; it is compared by identity with the stored enum value.
     */
    public final MediaPlayerActivityConfiguration.SubtitleDisplayPosition position;

    public SubtitleOnVideoContent(MediaPlayerActivityConfiguration.SubtitleDisplayPosition subtitleDisplayPosition) {
        super(3);
        this.position = subtitleDisplayPosition;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SectionRow sectionRow = (SectionRow) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
        // When the masked change flags equal 16 and skipping is allowed, neither the stored
        // position is read nor the checkmark drawn.
        if ((iIntValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayerSettingsRepository playerSettingsRepository = PlayerSettingsRepository.settings();
            // Reads the stored position through readSubtitlePositionJob, passed to H6.C_2.t with
            // EmptyCoroutineContext, and casts the result to SubtitleDisplayPosition.
            MediaPlayerActivityConfiguration.SubtitleDisplayPosition subtitleDisplayPosition = (MediaPlayerActivityConfiguration.SubtitleDisplayPosition) H6.C_2.t(EmptyCoroutineContext.INSTANCE, (scope, c) -> ReadSubtitlePositionJobKt.readSubtitlePositionJob(playerSettingsRepository, c));
            // A row with no match draws nothing, so only the stored option shows a checkmark.
            if (this.position == subtitleDisplayPosition) {
                SettingsScreens.SelectedCheckmark(0, composer);
            }
        }
        return Unit.INSTANCE;
    }
}
