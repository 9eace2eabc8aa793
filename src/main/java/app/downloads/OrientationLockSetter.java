/*
 * Click action for one orientation lock choice in a popup list. It gets the repository from
 * PlayerSettingsRepository.settings() and hands BuildersKt.u a coroutine that writes the captured
 * lock through WriteOrientationLockCoroutine. It then calls q() on the ScopeState receiver and
 * returns Unit.
 */
package app.downloads;

import com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration;
import H6.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import w6.Function1;
import x6.Intrinsics;
import kotlin.jvm.internal.Lambda;
import z3.ScopeState;

public final class OrientationLockSetter extends Lambda<Object> implements Function1 {
    public final MediaPlayerActivityConfiguration.ScreenOrientationLock $lock;

    public OrientationLockSetter(MediaPlayerActivityConfiguration.ScreenOrientationLock screenOrientationLock) {
        super(1);
        this.$lock = screenOrientationLock;
    }

    @Override
    public final Object invoke(Object receiver) {
        ScopeState $this$PopupList = (ScopeState) receiver;
        Intrinsics.f($this$PopupList, "$this$$receiver");
        PlayerSettingsRepository.instanceCache.getClass();
        // getClass() on the cache only dereferences it, so a null instanceCache throws before
        // settings() is reached.
        PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
        MediaPlayerActivityConfiguration.ScreenOrientationLock lock = this.$lock;
        Intrinsics.f(lock, "newValue");
        // The repository and lock are copied into locals first, so the lambda captures those
        // values rather than this instance.
        BuildersKt.u((scope, c) -> WriteOrientationLockCoroutineKt.WriteOrientationLockCoroutine(repository, lock, c));
        // Called last, after the write has been handed to BuildersKt.u.
        $this$PopupList.q();
        return Unit.INSTANCE;
    }
}
