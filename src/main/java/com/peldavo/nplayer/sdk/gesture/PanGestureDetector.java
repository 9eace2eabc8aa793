/*
 * Turns the platform detector's scroll callbacks into a begin, move and end pan sequence. The
 * first scroll of a gesture asks onPanBegin whether to start, and while it keeps refusing, later
 * scrolls ask again. Once started, panStarted and panStartEvent hold the gesture's down event and
 * every scroll goes to onPan. onTouchEvent then reports onPanEnd on up or cancel and clears both
 * fields.
 */
package com.peldavo.nplayer.sdk.gesture;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PanGestureDetector implements BaseGestureDetector {
    public final GestureDetector detector;
    public final OnPanGestureListener listener;
    public MotionEvent panStartEvent;
    public boolean panStarted;

    public interface OnPanGestureListener {
        boolean onPanBegin(@NotNull MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY);

        void onPan(@NotNull MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY);

        void onPanEnd(@NotNull MotionEvent e1, @NotNull MotionEvent e2);
    }
    public PanGestureDetector(@NotNull Context context, @NotNull OnPanGestureListener listener) {
        super();
        this.listener = listener;
        this.detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(@Nullable MotionEvent e1, @NotNull MotionEvent e2, float distanceX, float distanceY) {
                Intrinsics.checkNotNullParameter(e2, "e2");
                // Without the starting down event there is nothing to measure from, so the scroll
                // is ignored.
                if (e1 == null) {
                    return false;
                } else {
                    if (!PanGestureDetector.this.panStarted) {
                        OnPanGestureListener listener = PanGestureDetector.this.listener;
                        boolean result = listener.onPanBegin(e1, e2, distanceX, distanceY);
                        // A refusal leaves panStarted false, so the next scroll of the same
                        // gesture calls onPanBegin again.
                        if (!result) {
                            return false;
                        }

                        PanGestureDetector.this.panStarted = true;
                        // Kept so onPanEnd can be given the same down event the pan began with.
                        PanGestureDetector.this.panStartEvent = e1;
                    }

                    PanGestureDetector.this.listener.onPan(e1, e2, distanceX, distanceY);
                    return true;
                }
            }
        });
    }


    @Override
    public boolean onTouchEvent(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        boolean handled = this.detector.onTouchEvent(e);
        // Only the exact up and cancel action values end a pan. getAction also carries a pointer
        // index for multi-touch actions, so a secondary pointer lifting does not end it.
        if (this.panStarted && (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL)) {
            Intrinsics.checkNotNull(this.panStartEvent);
            this.listener.onPanEnd(this.panStartEvent, e);
            // Reset so the next gesture must pass onPanBegin again.
            this.panStarted = false;
            this.panStartEvent = null;
        }

        return handled;
    }

}
