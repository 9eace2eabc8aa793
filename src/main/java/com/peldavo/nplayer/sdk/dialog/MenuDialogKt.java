/*
 * Converts a view's on-screen bounds into the Rect that MenuDialog uses to place its window.
 */
package com.peldavo.nplayer.sdk.dialog;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

public final class MenuDialogKt {
    public static final Rect getAbsoluteRect(View view) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        Point point = new Point(location[0], location[1]);
        // Screen coordinates include the status bar; shift up by its height
        int identifier = view.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // When the status bar dimension is not found, the identifier is 0 and no shift is applied.
        point.offset(0, -(identifier > 0 ? view.getResources().getDimensionPixelSize(identifier) : 0));
        return new Rect(point.x, point.y, point.x + view.getWidth(), point.y + view.getHeight());
    }
}
