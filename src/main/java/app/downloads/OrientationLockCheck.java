/*
 * Settings-row content for one orientation lock option that calls
 * SettingsScreens.SelectedCheckmark when the stored lock matches the lock this instance was built
 * with. The stored value is read through BuildersKt.t, which runs ReadOrientationLockCoroutine on
 * PlayerSettingsRepository.settings(). The result is cast to ScreenOrientationLock before the
 * comparison.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import V.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import n6.EmptyCoroutineContext;
import w6.Function3;
import x6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import H6.BuildersKt;

public final class OrientationLockCheck extends Lambda<Object> implements Function3 {
    public final MediaPlayerActivityConfiguration.ScreenOrientationLock $lock;

    public OrientationLockCheck(MediaPlayerActivityConfiguration.ScreenOrientationLock screenOrientationLock) {
        super(3);
        this.$lock = screenOrientationLock;
    }

    @Override
    public final Object a(Object receiver, Object composer, Object changed) {
        SectionRow $this$SettingsSection = (SectionRow) receiver;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.f($this$SettingsSection, "$this$$receiver");
        // The low bits kept by 81 must equal 16 and A() must return true for P() to be called; any
        // other mask reads the setting.
        if (($changed & 81) != 16 || !$composer.A()) {
            // getClass() is called only on the cache reference; it throws NullPointerException if
            // instanceCache is null, and its result is unused.
            PlayerSettingsRepository.instanceCache.getClass();
            // The stored value is read again on every pass through this branch and compared by
            // reference with ==, so only the very same object as $lock shows the checkmark.
            if ((MediaPlayerActivityConfiguration.ScreenOrientationLock) BuildersKt.t(EmptyCoroutineContext.a, (scope, c) -> ReadOrientationLockCoroutineKt.ReadOrientationLockCoroutine(PlayerSettingsRepository.settings(), c)) == this.$lock) {
                SettingsScreens.SelectedCheckmark(0, $composer);
            }
        } else {
            $composer.P();
        }
        return Unit.INSTANCE;
    }
}
