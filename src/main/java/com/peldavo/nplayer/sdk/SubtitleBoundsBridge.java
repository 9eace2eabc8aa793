/*
 * Called from JavaScript in a WebView with text bounds as JSON, it stores them as a RectF on a
 * SubtitleView that it holds only weakly.
 */
package com.peldavo.nplayer.sdk;

import android.graphics.RectF;
import android.webkit.JavascriptInterface;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public final class SubtitleBoundsBridge {
    public final WeakReference<SubtitleView> subtitleViewRef;

    public SubtitleBoundsBridge(SubtitleView subtitleView) {
        this.subtitleViewRef = new WeakReference<>(subtitleView);
    }

    @JavascriptInterface
    public final void onTextBoundsChange(String boundsJson) throws JSONException {
        // Malformed JSON throws here even when the view is gone; a missing key throws only from
        // getDouble, after the view is found.
        JSONObject jSONObject = new JSONObject(boundsJson);
        SubtitleView subtitleView = this.subtitleViewRef.get();
        if (subtitleView != null) {
            subtitleView.bounds = new RectF((float) jSONObject.getDouble("left"), (float) jSONObject.getDouble("top"), (float) jSONObject.getDouble("right"), (float) jSONObject.getDouble("bottom"));
        }
    }
}
