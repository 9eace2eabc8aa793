/*
 * Turns a WatermarkSettings.Position into placement: isRandom tests the name prefix, getRandomX
 * and getRandomY draw a fraction inside the region's column or row, and getTextGravity gives
 * Gravity flags for the fixed corners and centre.
 */
package com.peldavo.nplayer.sdk;

import android.view.Gravity;

public final class WatermarkViewKt {
    public static final boolean isRandom(WatermarkSettings.Position position) {
        // Goes by the constant's name, so any position named with the Random prefix takes the
        // margin path in updateLayoutParams.
        return F6.StringsKt.startsWith(position.name(), "Random", false);
    }

    // Random regions form a 3x2 grid: regions 1-3 on the top row, 4-6 on the bottom row.
    public static final double getRandomX(WatermarkSettings.Position position) {
        double value;
        switch (position) {
            case RandomInRegion1:
            case RandomInRegion4:
                // Regions 1 and 4 are the left column: on a 900 px view, x falls between 0 and 300
                // px before clamping.
                value = A6.Random.Default.nextDouble(0.0, 0.3333333333333333);
                break;
            case RandomInRegion2:
            case RandomInRegion5:
                value = A6.Random.Default.nextDouble(0.3333333333333333, 0.6666666666666666);
                break;
            case RandomInRegion3:
            case RandomInRegion6:
                value = A6.Random.Default.nextDouble(0.6666666666666666, 1.0);
                break;
            default:
                // Positions outside regions 1 to 6 spread over the whole width, as the matching
                // default does over the height.
                value = A6.Random.Default.nextDouble(0.0, 1.0);
                break;
        }
        return value;
    }

    public static final double getRandomY(WatermarkSettings.Position position) {
        double value;
        switch (position) {
            case RandomInRegion1:
            case RandomInRegion2:
            case RandomInRegion3:
                // The top row is the upper half: on a 600 px view, y falls between 0 and 300 px.
                value = A6.Random.Default.nextDouble(0.0, 0.5);
                break;
            case RandomInRegion4:
            case RandomInRegion5:
            case RandomInRegion6:
                value = A6.Random.Default.nextDouble(0.5, 1.0);
                break;
            default:
                value = A6.Random.Default.nextDouble(0.0, 1.0);
                break;
        }
        return value;
    }

    public static final int getTextGravity(WatermarkSettings.Position position) {
        int gravity;
        switch (position) {
            case TopLeft:
                gravity = Gravity.TOP | Gravity.LEFT;
                break;
            case TopRight:
                gravity = Gravity.TOP | Gravity.RIGHT;
                break;
            case BottomLeft:
                gravity = Gravity.BOTTOM | Gravity.LEFT;
                break;
            case BottomRight:
                gravity = Gravity.BOTTOM | Gravity.RIGHT;
                break;
            case Center:
                gravity = Gravity.CENTER;
                break;
            default:
                // Zero sets no gravity flags; updateLayoutParams calls this only when isRandom is
                // false.
                gravity = 0;
                break;
        }
        return gravity;
    }
}
