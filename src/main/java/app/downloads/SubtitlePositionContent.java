/*
 * Shows the text label for a subtitle display position as a row's setting label, with the text
 * taken from SettingsScreens.subtitlePositionLabel for the stored position. Emission is skipped
 * when the masked change flags equal 16 and the composer allows skipping.
 */
package app.downloads;

import V.ComposerImpl;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitlePositionContent extends Lambda implements Function3 {
    /**
     * Fixed at construction; the label does not follow later changes to the stored setting.
     */
    public final MediaPlayerActivityConfiguration.SubtitleDisplayPosition position;

    public SubtitlePositionContent(MediaPlayerActivityConfiguration.SubtitleDisplayPosition subtitleDisplayPosition) {
        super(3);
        this.position = subtitleDisplayPosition;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SectionRow sectionRow = (SectionRow) obj;
        ComposerImpl composer = (ComposerImpl) obj2;
        int iIntValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
        if ((iIntValue & 0x51) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The label is resolved inside the composition, since subtitlePositionLabel takes the
            // composer.
            SettingsScreens.settingLabel(SettingsScreens.subtitlePositionLabel(this.position, composer), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
