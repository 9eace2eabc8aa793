/*
 * Forwards touch events to the platform GestureDetector and reports single and double taps to a
 * listener. The listener's answer is returned as the detector's result.
 */
package com.peldavo.nplayer.sdk.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class TapGestureDetector implements BaseGestureDetector {
    public final GestureDetector detector;
    public final OnTapGestureListener listener;

    public TapGestureDetector(@NotNull Context context, @NotNull OnTapGestureListener listener) {
        super();
        this.detector =
                new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

                    @Override
                    public boolean onSingleTapConfirmed(@NotNull MotionEvent e) {
                        Intrinsics.checkNotNullParameter(e, "e");

                        return TapGestureDetector.this.listener.onSingleTap(e);
                    }

                    @Override
                    public boolean onDoubleTap(@NotNull MotionEvent e) {
                        Intrinsics.checkNotNullParameter(e, "e");

                        return TapGestureDetector.this.listener.onDoubleTap(e);
                    }

                });

        // Assigned after the detector is built. The callbacks read this field only when an event
        // arrives, by which time it is set.
        this.listener = listener;
    }


    @Override
    public boolean onTouchEvent(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        return this.detector.onTouchEvent(e);
    }

    public interface OnTapGestureListener {
        boolean onSingleTap(@NotNull MotionEvent e);

        boolean onDoubleTap(@NotNull MotionEvent e);
    }
}
