/*
 * Settings-row content that shows the label of one screen orientation lock.
 * SettingsScreens.orientationLockLabel turns the stored lock into text using the composer, and
 * settingLabel receives that text. When the mask test fails and A() returns true, P() is called
 * instead.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import V.Composer;
import w6.Function3;
import x6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class OrientationLockContent extends Lambda<Object> implements Function3 {
    public final MediaPlayerActivityConfiguration.ScreenOrientationLock $lock;

    public OrientationLockContent(MediaPlayerActivityConfiguration.ScreenOrientationLock screenOrientationLock) {
        super(3);
        this.$lock = screenOrientationLock;
    }

    @Override
    public final Object a(Object receiver, Object composer, Object changed) {
        SectionRow $this$SettingsSection = (SectionRow) receiver;
        Composer $composer = (Composer) composer;
        int $changed = ((Number) changed).intValue();
        Intrinsics.f($this$SettingsSection, "$this$$receiver");
        if (($changed & 81) != 16 || !$composer.A()) {
            // The label is looked up from $lock on each run, so it always matches the lock this
            // instance holds.
            SettingsScreens.settingLabel(SettingsScreens.orientationLockLabel(this.$lock, $composer), $composer, 0);
        } else {
            $composer.P();
        }
        return Unit.INSTANCE;
    }
}
