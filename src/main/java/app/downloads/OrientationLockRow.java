/*
 * Shows the current screen orientation lock as the value text of a settings row. Each time the
 * body runs, it reads the setting from the settings repository through a blocking coroutine call.
 * It then turns the result into a label and passes that to settingValue; a skipped pass reuses the
 * earlier output without reading.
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

public final class OrientationLockRow extends Lambda implements Function3 {
    public static final OrientationLockRow instance = new OrientationLockRow(3);

    public OrientationLockRow(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SectionRow sectionRow = (SectionRow) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
        // Skipping needs the flags masked with 81 to equal 16 and the composer to allow it.
        // Otherwise the setting is read again, as with flags 17.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            PlayerSettingsRepository.Companion.getClass();
            PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
            Function2 readOrientationLockCoroutine = (scope, c) -> ReadOrientationLockCoroutineKt.ReadOrientationLockCoroutine(repository, (kotlin.coroutines.Continuation) c);
            EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
            // The result of runBlocking is used as a plain return value, so drawing waits for the
            // read. A result of any other type than the orientation lock enum fails the cast.
            SettingsScreens.settingValue(SettingsScreens.orientationLockLabel((MediaPlayerActivityConfiguration.ScreenOrientationLock) BuildersKt.runBlocking(emptyCoroutineContext, readOrientationLockCoroutine), composer), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
