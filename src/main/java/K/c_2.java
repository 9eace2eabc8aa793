package K;

import app.downloads.SaveControllerTimeoutJobKt;
import app.downloads.PlayerSettingsRepository;
import app.downloads.WriteSeekBackwardCoroutineKt;
import app.downloads.WriteSeekForwardCoroutineKt;

import java.time.Duration;

/**
 * Click lambdas of the duration pickers: kind 2 stores the controller's auto-hide timeout, kind 3
 * the seek-backward and kind 4 the seek-forward increment, then goes back to the root.
 */
public final class c_2 extends x6.k_2 implements w6.c_2 {
    public final int kind;
    public final long seconds;

    /**
     * kind picks the setting; seconds becomes a Duration, so 90 stores one minute thirty seconds.
     */
    public c_2(int kind, long seconds) {
        super(1);
        this.kind = kind;
        this.seconds = seconds;
    }

    @Override
    public Object invoke(Object navController) {
        PlayerSettingsRepository settings = PlayerSettingsRepository.settings();
        Duration duration = Duration.ofSeconds(seconds);
        if (kind == 2) {
            // Blocks until the write finishes, so navigation goes back only after the value is
            // stored.
            H6.C_2.u((scope, c) -> SaveControllerTimeoutJobKt.saveControllerTimeoutJob(settings, duration, c));
        } else if (kind == 3) {
            H6.C_2.u((scope, c) -> WriteSeekBackwardCoroutineKt.WriteSeekBackwardCoroutine(settings, duration, c));
        } else {
            // Every kind other than 2 and 3 writes the seek-forward increment.
            H6.C_2.u((scope, c) -> WriteSeekForwardCoroutineKt.WriteSeekForwardCoroutine(settings, duration, c));
        }
        ((z3.s_2) navController).q();
        return j6.u.a;
    }
}
