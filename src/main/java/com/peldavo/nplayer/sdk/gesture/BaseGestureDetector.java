/*
 * Common contract for detectors that take raw touch events and report whether they handled them.
 */
package com.peldavo.nplayer.sdk.gesture;

import android.view.MotionEvent;

import org.jetbrains.annotations.NotNull;

public interface BaseGestureDetector {
  boolean onTouchEvent(@NotNull MotionEvent e);
}
