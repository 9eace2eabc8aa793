package com.peldavo.nplayer.sdk.utils

import java.util.TimerTask

/**
 * A repeating timer that can be cancelled and scheduled again: each schedule runs on a new
 * java.util.Timer, which cancel stops.
 */
class Timer {
    private var timer: java.util.Timer? = null

    @Synchronized
    fun schedule(delay: Long, period: Long, task: TimerTask) {
        // A daemon timer. A TimerTask that was scheduled before throws IllegalStateException here,
        // so each call needs a new task.
        timer = java.util.Timer(true).also { it.schedule(task, delay, period) }
    }

    @Synchronized
    fun cancel() {
        timer?.cancel()
        timer = null
    }
}
