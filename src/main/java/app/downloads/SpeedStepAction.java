/*
 * Step action for a playback rate held in a MutableFloatState. Each call computes the shifted
 * value and stores it with j, then reads it back with h(). That value goes to BuildersKt.u,
 * together with the repository from PlayerSettingsRepository.settings(), as a
 * WritePlaybackRateCoroutine call. The two branches differ only in the sign of the step.
 */
package app.downloads;

import H6.BuildersKt;
import V.MutableFloatState;
import kotlin.jvm.functions.Function2;
import w6.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import z6.StdlibUtils;

public final class SpeedStepAction extends Lambda<Object> implements Function0 {
    public final int $variant;
    /**
     * Shared with the caller; each call both reads and overwrites it.
     */
    public final MutableFloatState valueState;

    public SpeedStepAction(MutableFloatState mutableFloatState, int variant) {
        super(0);
        this.$variant = variant;
        this.valueState = mutableFloatState;
    }

    // Variant 0 lowers the value by 0.1, the others raise it; it stays within 0.1..4.0 and is written to the settings.
    @Override
    public final Object invoke() {
        switch (this.$variant) {
            case 0:
                {
                    MutableFloatState state = this.valueState;
                    // Repeated steps add float rounding error, so after many taps the stored value
                    // can be near a multiple of 0.1 without being exactly one.
                    state.j(StdlibUtils.I(state.h() - 0.1f, 0.1f, 4.0f));
                    PlayerSettingsRepository.instanceCache.getClass();
                    PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
                    // The value sent to storage is read from h() after the j call, not taken from
                    // the raw sum above.
                    float value = state.h();
                    // repository and value are locals, so each lambda captures the values from
                    // this call, and every tap starts its own write.
                    BuildersKt.u((scope, c) -> WritePlaybackRateCoroutineKt.WritePlaybackRateCoroutine(repository, value, c));
                    return Unit.INSTANCE;
                }
            default:
                {
                    MutableFloatState state = this.valueState;
                    state.j(StdlibUtils.I(state.h() + 0.1f, 0.1f, 4.0f));
                    PlayerSettingsRepository.instanceCache.getClass();
                    PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
                    float value = state.h();
                    BuildersKt.u((scope, c) -> WritePlaybackRateCoroutineKt.WritePlaybackRateCoroutine(repository, value, c));
                    return Unit.INSTANCE;
                }
        }
    }
}
