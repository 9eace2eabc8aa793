/*
 * Converts points between view and window coordinates and adds touch helpers to views. Each
 * conversion goes through the window. A view's position from getLocationInWindow is added to reach
 * window coordinates and subtracted to leave them, so converting between two views is one step up
 * and one step down. setOnLongPressListener installs a touch listener whose state lives in two
 * shared holders, and handleLongPressTouch drives a repeating callback from touch down until touch
 * up or cancel.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class ViewKt {
    // Converts a point from this view's coordinates into the coordinates of the given view.
    public static final PointF convertPointToView(View receiver, View view, PointF point){
        // Example: the receiver is at (10, 20) in the window, the view is at (50, 60) and the
        // point is (5, 5). The window point is (15, 25), and the result is (-35, -35).
        return convertPointFromWindow(view, convertPointToWindow(receiver, point));
    }

    // Converts a point from the given view's coordinates into this view's coordinates.
    public static final PointF convertPointFromView(View receiver, View view, PointF point){
        return convertPointFromWindow(receiver, convertPointToWindow(view, point));
    }

    /**
     * Subtracts the view's window offset, so a view at (50, 60) maps window point (15, 25) to
     * (-35, -35).
     */
    public static final PointF convertPointFromWindow(View view, PointF point){
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new PointF(point.x - location[0], point.y - location[1]);
    }

    public static final PointF convertPointToWindow(View view, PointF point){
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new PointF(point.x + location[0], point.y + location[1]);
    }

    /**
     * Does nothing when the view has no parent or its parent is not a ViewGroup.
     */
    public static final void removeFromParent(View receiver){
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        ViewParent parent = receiver.getParent();
        ViewGroup group = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (group == null) {
            return;
        }
        group.removeView(receiver);
    }


    /**
     * A null listener clears whatever touch listener the view has, not only one set here. The flag
     * and runnable holders are created once per call and shared by every touch event on this view,
     * so each new down overwrites the previous runnable.
     */
    public static final void setOnLongPressListener(final View receiver, final OnLongPressListener listener){
        Intrinsics.checkNotNullParameter(receiver, "<this>");
        if (listener != null) {
            final Ref.BooleanRef isLongPressActionExecuted = new Ref.BooleanRef();
            final Ref.ObjectRef<Runnable> longPressAction = new Ref.ObjectRef<>();
            receiver.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public final boolean onTouch(View view, MotionEvent event) {
                    boolean handled;
                    handled = ViewKt.handleLongPressTouch(isLongPressActionExecuted, longPressAction, receiver, listener, view, event);
                    return handled;
                }
            });
            return;
        }
        receiver.setOnTouchListener(null);
    }

    // Starts a repeating long-press action on touch down and stops it on touch up or cancel.
    public static final boolean handleLongPressTouch(final Ref.BooleanRef isLongPressActionExecuted, final Ref.ObjectRef<Runnable> longPressAction, final View target, final OnLongPressListener listener, final View view, MotionEvent event) {
        Intrinsics.checkNotNullParameter(isLongPressActionExecuted, "$isLongPressActionExecuted");
        Intrinsics.checkNotNullParameter(longPressAction, "$longPressAction");
        Intrinsics.checkNotNullParameter(target, "$this_setOnLongPressListener");
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Reset so that the up event of a short press is not consumed.
                isLongPressActionExecuted.element = false;
                // First runs after 500 ms, then calls the listener and reposts itself every 100 ms
                // until up or cancel removes it. A press held 750 ms fires three times: at 500,
                // 600 and 700 ms.
                longPressAction.element = new Runnable() {
                    @Override
                    public void run() {
                        isLongPressActionExecuted.element = true;
                        OnLongPressListener onLongPressListener = listener;
                        Intrinsics.checkNotNullExpressionValue(view, "$view");
                        onLongPressListener.onLongPress(view);
                        target.getHandler().postDelayed(this, 100);
                    }
                };
                Runnable action = longPressAction.element;
                Intrinsics.checkNotNull(action);
                view.getHandler().postDelayed(action, 500);
                // Returning false leaves the down to the view's normal handling, so taps and
                // clicks still work.
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                target.removeCallbacks(longPressAction.element);
                // Returns true only when the long press fired at least once, which consumes the up
                // so the view does not also register a click.
                return isLongPressActionExecuted.element;
            default:
                return false;
        }
    }
}
