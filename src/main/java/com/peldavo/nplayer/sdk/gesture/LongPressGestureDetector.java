/*
 * Wraps the platform GestureDetector so that only its long-press callback is forwarded, with the
 * raw event, to a caller-supplied listener. Touch events go in through onTouchEvent. cancel sends
 * the detector a synthetic event with the platform's cancel action code, which ends its tracking
 * of the current press.
 */
package com.peldavo.nplayer.sdk.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LongPressGestureDetector implements BaseGestureDetector {
    public interface OnLongPressGestureListener {
        void onLongPress(MotionEvent e);
    }
    public final GestureDetector detector;
    public final OnLongPressGestureListener listener;
    public LongPressGestureDetector(@NotNull Context context, @NotNull OnLongPressGestureListener listener) {
        super();
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(@NotNull MotionEvent e) {
                Intrinsics.checkNotNullParameter(e, "e");
                listener.onLongPress(e);
            }
        });
        // Assigned after the detector is built, because the detector's callback uses the
        // constructor parameter directly rather than this field.
        this.listener = listener;
    }

    public final void cancel() {
        this.detector.onTouchEvent(MotionEvent.obtain(0, 0, 3, 0.0f, 0.0f, 0));
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return this.detector.onTouchEvent(e);
    }
}
