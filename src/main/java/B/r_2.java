package B;

import app.downloads.FileBrowserKt;

import java.time.Duration;
import java.time.Instant;

/**
 * A media row's overlay: "Expired" past its expiry, its progress where it was played, else "New".
 * It is app.ui.compose.ContentLambda's kind 9, which is not in the build yet; the row points here
 * until it is.
 */
public final class r_2 extends x6.k_2 implements w6.e_2 {
    public final Instant expiresOn;
    public final Duration lastPlayedTime;
    public final Duration duration;

    public r_2(Instant expiresOn, Duration lastPlayedTime, Duration duration, int kind) {
        super(2);
        this.expiresOn = expiresOn;
        this.lastPlayedTime = lastPlayedTime;
        this.duration = duration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        V.s_2 composer = V.s_2.of(composerArg);
        if ((((Number) changed).intValue() & 11) != 2 || !composer.getSkipping()) {
            if (expiresOn == null || !expiresOn.isBefore(Instant.now())) {
                if (lastPlayedTime == null || duration == null) {
                    composer.U(53430490);
                    FileBrowserKt.LabeledBox("New", composer, 6);
                } else {
                    composer.U(53430376);
                    FileBrowserKt.UsageBar(lastPlayedTime.toMillis() / ((float) duration.toMillis()), composer, 0);
                }
            } else {
                composer.U(53430272);
                FileBrowserKt.LabeledBox("Expired", composer, 6);
            }
            composer.r(false);
        } else {
            composer.skipToGroupEnd();
        }
        return j6.u.a;
    }
}
