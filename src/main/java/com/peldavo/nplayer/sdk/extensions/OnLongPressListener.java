/*
 * Single-method callback that receives a View when invoked.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.view.View;

public interface OnLongPressListener {
    void onLongPress(View view);
}
