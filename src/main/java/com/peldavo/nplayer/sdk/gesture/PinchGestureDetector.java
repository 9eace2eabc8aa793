/*
 * Detects a pinch on top of the platform ScaleGestureDetector and reports begin, scale and end to
 * a listener. Each touch event first updates the scale detector. While no pinch is active,
 * onTouchEvent averages the pointer positions into a center and starts a pinch once the current
 * span passes 240 and the listener agrees. The pinching flag then lets onScale forward each factor
 * and focus point to onPinch, until an up or cancel event calls onPinchEnd and clears it.
 */
package com.peldavo.nplayer.sdk.gesture;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import org.jetbrains.annotations.NotNull;

public final class PinchGestureDetector implements BaseGestureDetector {
    public final OnPinchGestureListener listener;
    public final ScaleGestureDetector scaleDetector;
    /**
     * True from an accepted onPinchBegin until the next up or cancel. It is also the return value
     * of onTouchEvent.
     */
    public boolean pinching;

    public interface OnPinchGestureListener {
        boolean onPinchBegin(PointF center);

        void onPinch(float factor, float focusX, float focusY);

        void onPinchEnd();
    }

    public PinchGestureDetector(@NotNull final Context context,@NotNull final OnPinchGestureListener listener) {
        super();
        this.listener = listener;
        this.scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(@NotNull ScaleGestureDetector detector) {
                Intrinsics.checkNotNullParameter(detector, "detector");
                if(pinching){
                    listener.onPinch(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                }
                // SimpleOnScaleGestureListener returns false here, so the detector keeps
                // accumulating. Each factor is measured from the span at the last scale begin, not
                // from the previous event.
                return super.onScale(detector);
            }

            @Override
            public boolean onScaleBegin(@NotNull ScaleGestureDetector detector) {
                Intrinsics.checkNotNullParameter(detector, "detector");
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(@NotNull ScaleGestureDetector detector) {
                Intrinsics.checkNotNullParameter(detector, "detector");
                super.onScaleEnd(detector);
            }
        });

    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter(e, "e");
        // Runs before the check below, so the event that starts a pinch is not itself passed to
        // onPinch.
        this.scaleDetector.onTouchEvent(e);

        if (!this.pinching) {

            // Average position of all pointers.
            IntRange indices = RangesKt.until(0, e.getPointerCount());
            ArrayList list = new ArrayList( CollectionsKt.collectionSizeOrDefault(indices, 10));
            Iterator it = indices.iterator();
            while (it.hasNext()) {
                int nextInt = ((IntIterator) it).nextInt();
                PointF pointF = new PointF(e.getX(nextInt), e.getY(nextInt));
                list.add(pointF);
            }
            Iterator iterator = list.iterator();
            if (!iterator.hasNext()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            // Sums the points pairwise. For example, pointers at (100, 200) and (300, 400) sum to
            // (400, 600).
            Object acc = iterator.next();
            while (iterator.hasNext()) {
                PointF pp = (PointF) iterator.next();
                PointF last = (PointF)acc;
                acc = new PointF(last.x + pp.x, last.y + pp.y);
            }
            PointF sum = (PointF)acc;
            // Divides by the pointer count, giving a center of (200, 300) for the example above.
            PointF point = new PointF(sum.x/e.getPointerCount(), sum.y/e.getPointerCount());

            float span = this.scaleDetector.getCurrentSpan();
            float spanMaxThatWillNotBePinch = 240;
            // onPinchBegin is asked only once the span exceeds 240 pixels. A refusal leaves
            // pinching false, so the next event asks again.
            if (span > spanMaxThatWillNotBePinch && listener.onPinchBegin(point)) {
                this.pinching = true;
            }
        } else if (e.getAction() == MotionEvent.ACTION_UP || e.getAction() == MotionEvent.ACTION_CANCEL) {
            this.listener.onPinchEnd();
            this.pinching = false;
        }

        return this.pinching;
    }


}
