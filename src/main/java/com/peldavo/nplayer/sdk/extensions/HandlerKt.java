/*
 * Repeating timer on an Android Handler: scheduleTimer posts a self-rescheduling Runnable, and the
 * Runnable it returns is the handle stopTimer removes from the same handler.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.os.Handler;

import kotlin.jvm.functions.Function0;

import java.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class HandlerKt {
    public static final Runnable scheduleTimer(Handler handler, Duration duration, final Function0 function0) {
        Intrinsics.checkNotNullParameter(handler, "<this>");
        Intrinsics.checkNotNullParameter(duration, "period");
        Intrinsics.checkNotNullParameter(function0, "callback");
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Reschedules before the callback, so a stopTimer call from inside the callback
                // removes the next run.
                handler.postDelayed(this, duration.toMillis());
                function0.invoke();
            }
        };
        // The first run comes one full period after this call, not at once, and every callback
        // runs on the handler's looper thread.
        handler.postDelayed(runnable, duration.toMillis());
        return runnable;
    }

    public static final void stopTimer(Handler handler, Runnable runnable) {
        Intrinsics.checkNotNullParameter(handler, "<this>");
        Intrinsics.checkNotNullParameter(runnable, "task");
        // Removes only pending posts; a callback that is already running finishes.
        handler.removeCallbacks(runnable);
    }
}
