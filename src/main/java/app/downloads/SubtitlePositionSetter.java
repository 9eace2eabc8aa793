/*
 * Click action that saves a chosen subtitle display position and then calls q() on the receiver.
 * The save is started through H6.C_2.u with saveSubtitlePositionJob on the shared
 * PlayerSettingsRepository, and runs before q() is called.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SubtitlePositionSetter extends Lambda implements Function1 {
    /**
     * The value written on each invocation; it is checked non-null just before the save.
     */
    public final MediaPlayerActivityConfiguration.SubtitleDisplayPosition position;

    public SubtitlePositionSetter(MediaPlayerActivityConfiguration.SubtitleDisplayPosition subtitleDisplayPosition) {
        super(1);
        this.position = subtitleDisplayPosition;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        z3.s_2 receiver = (z3.s_2) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$$receiver");
        PlayerSettingsRepository playerSettingsRepository = PlayerSettingsRepository.settings();
        MediaPlayerActivityConfiguration.SubtitleDisplayPosition position = this.position;
        Intrinsics.checkNotNullParameter(position, "newValue");
        // Copies the repository and position into effectively-final locals, so the lambda captures
        // them and not this instance.
        H6.C_2.u((scope, c) -> SaveSubtitlePositionJobKt.saveSubtitlePositionJob(playerSettingsRepository, position, c));
        // Called only after the save has been started.
        receiver.q();
        return Unit.INSTANCE;
    }
}
