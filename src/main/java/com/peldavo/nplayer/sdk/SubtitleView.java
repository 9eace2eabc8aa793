/*
 * Renders subtitle text as HTML in a transparent WebView laid over the video. The constructor
 * loads a page whose script holds one subtitle element, places it and reports its bounds back
 * through a registered JavaScript object; the other methods drive that script with
 * evaluateJavascript. Position requests made before the page finishes loading are held and
 * replayed by onPageFinished, which also resends the text size. The reported bounds, kept as
 * fractions of the view, serve hit tests and position queries, while the view itself consumes no
 * touches.
 */
package com.peldavo.nplayer.sdk;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SubtitleView extends WebView {
    public static final Companion Companion = new Companion(null);
    // Written by the script bridge's thread and read on the UI thread.
    public volatile RectF bounds = new RectF();
    /**
     * Becomes true only in onPageFinished and is never reset; while it is false, setTextPosition
     * queues its request instead of calling a script that may not be defined yet.
     */
    public boolean pageLoaded;
    /**
     * Holds at most one queued request: a second call before the page loads replaces the first,
     * and onPageFinished clears it after running it.
     */
    public w6.a_2 pendingPositionUpdate;
    /**
     * The page renders twice this value in points, so the default 13 gives 26pt text.
     */
    public float textSize;
    public static final int $stable = 8;

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }

    public SubtitleView(Context context) {
        super(context);
        x6.j_2.f(context, "context");
        this.textSize = 13.0f;
        getSettings().setJavaScriptEnabled(true);
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
        // The page calls SubtitleView.onTextBoundsChange with JSON left, top, right and bottom
        // values, each a fraction of the page body size.
        addJavascriptInterface(new SubtitleBoundsBridge(this), "SubtitleView");
        setWebViewClient(new WebViewClient() {
            @Override // android.webkit.WebViewClient
            public void onPageFinished(WebView webView, String str) {
                super.onPageFinished(webView, str);
                // Set before the queued request runs, since a setTextPosition call made while this
                // is still false would only be queued again and then cleared.
                SubtitleView.this.pageLoaded = true;
                w6.a_2 pendingPositionUpdate = SubtitleView.this.pendingPositionUpdate;
                if (pendingPositionUpdate != null) {
                    pendingPositionUpdate.invoke();
                }
                SubtitleView.this.pendingPositionUpdate = null;
                // A size set before the page finished loading is applied now.
                SubtitleView.this.evaluateJavascript("setTextSize(" + SubtitleView.this.textSize + ')', null);
            }
        });
        // A transparent background lets the video show through behind the text.
        setBackgroundColor(Color.TRANSPARENT);
        // Matches the page's setTextSize formula: with textSize 13 the font is 26pt and the shadow
        // offset is 26 / 13 = 2pt.
        float fontSize = this.textSize * 2;
        float scaledSize = this.textSize * 2;
        String style = k6.j_2.S0(new String[]{"font-family:Helvetica", "font-size:" + fontSize + "pt", "font-weight:normal", "text-align:center", "color:#ffffff", "text-shadow:0 0 4pt black, " + (scaledSize / 13.0f) + "pt " + (scaledSize / 13.0f) + "pt " + (scaledSize / 13.0f) + "pt black", "line-height: 120.0%", "padding-left:10px", "padding-right:10px", "margin-bottom:0px"}, ";", 62);
        // The page places the subtitle element by its bottom margin inside a full-screen flex box
        // aligned to the bottom. It redoes that placement on resize and orientation change, and
        // reports new bounds after each size or position change.
        loadDataWithBaseURL(null, V.n_2.r("\n            <html>\n                <head>\n                    <meta name='format-detection' content='telephone=no' />\n                    <meta name='format-detection' content='date=no' />\n                    <meta name='format-detection' content='address=no' />\n                    <meta name='format-detection' content='email=no' />\n                    <style>\n                        * {\n                            -webkit-touch-callout: none;\n                            -webkit-user-select: none;\n                            user-select: none;\n                        }\n                    </style>\n                    <script type=\"text/javascript\">\n                        \n            let g_positionFrac = 1;\n            let g_isAlignBottom = true;\n            \n            const setText = (text) => {\n                const subtitle = document.getElementById('subtitle');\n                subtitle.innerHTML = text;\n                setTextPosition(g_positionFrac, g_isAlignBottom);   \n            }\n            \n            const getTextBounds = () => {\n                const subtitle = document.getElementById('subtitle');\n                const x = subtitle.offsetLeft;\n                const y = subtitle.offsetTop;\n                const h = subtitle.offsetHeight;\n                const w = subtitle.offsetWidth;\n                const vh = document.body.offsetHeight;\n                const vw = document.body.offsetWidth;\n                return {\n                    left: x / vw, top: y / vh, right: (x + w) / vw, bottom: (y + h) / vh\n                };\n            }\n            \n            const setTextSize = (textSize) => {\n                const subtitle = document.getElementById('subtitle');\n                subtitle.style.fontSize = textSize * 2 + \"pt\";\n                        \n                const textShadowValue = textSize * 2 / 13.0;\n                subtitle.style.textShadow =\n                    \"0 0 4pt black, \" + textShadowValue + \"pt \" +  textShadowValue + \"pt \" + textShadowValue + \"pt black\"\n\n                fireOnTextBoundsChange();\n            }\n\n            const setTextPosition = (positionFrac, isAlignBottom) => {\n                g_positionFrac = positionFrac;\n                g_isAlignBottom = isAlignBottom;\n                \n                const subtitle = document.getElementById('subtitle');\n                const position = (1 - g_positionFrac) * document.body.offsetHeight;\n               \n                const alignedPosition = isAlignBottom ? position : (position - subtitle.offsetHeight);\n                const maxY = document.body.offsetHeight - subtitle.offsetHeight;\n                const y = Math.max(0, Math.min(alignedPosition, maxY));\n          \n                subtitle.style.marginBottom = y + \"px\";\n                \n                fireOnTextBoundsChange();\n            }\n        \n            const adjustTextPosition = () => {\n                setTextPosition(g_positionFrac, g_isAlignBottom);\n            }\n            \n            const fireOnTextBoundsChange = () => {\n                SubtitleView.onTextBoundsChange(JSON.stringify(getTextBounds()));\n            }\n            \n            window.onresize = () => {\n                adjustTextPosition();\n            }\n            \n            if (screen.orientation != undefined) {\n                screen.orientation.onchange = () => {\n                    adjustTextPosition();\n                }\n            } else {\n                window.onorientationchange = () => {\n                    adjustTextPosition();\n                }\n            }\n        \n                    </script>\n               </head>\n            <body style='background-color:transparent;overflow:hidden;margin:0;padding:0;'>\n                <div style='width:100%;height:100%;display:flex;align-items:flex-end;justify-content:center;top:0;bottom:0;left:0;right:0;position:fixed;'>\n                    <div id='subtitle' style='", style, "'></div>\n                </div>\n            </body>\n            </html>\n        "), "text/html", "utf-8", null);
        // Default placement, with the text's bottom edge at the bottom of the view; pageLoaded is
        // still false here, so this request is queued.
        setTextPosition(1.0f, SubtitleTextPositionUnit.Fraction, SubtitleTextAlignment.Bottom);
    }

    /**
     * The page's setText replaces the element's HTML and then reapplies the stored position,
     * because the clamp and top alignment depend on the text height.
     */
    private final void setText(String text) {
        // Backslashes are escaped first so that the quote escape cannot be undone.
        evaluateJavascript("setText('" + F6.m_2.k0(F6.m_2.k0(text, "\\", "\\\\"), "'", "\\'") + "')", null);
    }

    public final boolean containsPointInTextBounds(PointF p) {
        x6.j_2.f(p, "p");
        // 0 is View.VISIBLE, so invisible or gone subtitles never match.
        if (getVisibility() != 0) {
            return false;
        }
        float left = this.bounds.left;
        float right = this.bounds.right;
        // The pixel point is turned into fractions to compare with bounds: with width 1000 and
        // bounds 0.3 to 0.7, x = 500 gives 0.5 and passes. A zero width yields NaN or infinity,
        // which fails against finite bounds.
        float x = p.x / getWidth();
        if (!(left <= x && x <= right)) {
            return false;
        }
        float top = this.bounds.top;
        float bottom = this.bounds.bottom;
        float y = p.y / getHeight();
        return top <= y && y <= bottom;
    }

    public final void displayCues(List<androidx.media3.common.text.Cue> cueList) {
        x6.j_2.f(cueList, "cueList");
        // Cues with null text add nothing, not even an empty line.
        ArrayList<String> arrayList = new ArrayList();
        Iterator<androidx.media3.common.text.Cue> it = cueList.iterator();
        while (it.hasNext()) {
            CharSequence charSequence = it.next().text;
            String line = charSequence != null ? charSequence.toString() : null;
            if (line != null) {
                // Cue text is plain text; escape it before it is inserted as HTML.
                line = line.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            }
            String html = line != null ? k6.k_2.x0(F6.e_2.F0(line, new String[]{"\n"}), "<br/>", null, null, null, 62) : null;
            if (html != null) {
                arrayList.add(html);
            }
        }
        // One setText call replaces everything shown before, even when the list is empty.
        setText(k6.k_2.x0(arrayList, "<br/>", null, null, null, 62));
    }

    public final float getTextSize$NPlayerSDK_release() {
        return this.textSize;
    }

    // The text bounds are kept as fractions of the view size.
    public final float getTextPosition$NPlayerSDK_release(SubtitleTextPositionUnit unit, SubtitleTextAlignment alignment) {
        x6.j_2.f(unit, "unit");
        x6.j_2.f(alignment, "alignment");
        // Takes the edge from the last reported bounds, which start at all zero: with bottom 0.9
        // and height 1000, Pixel gives 900 and Fraction gives 0.9.
        float position;
        switch (alignment) {
            case Top:
                position = this.bounds.top;
                break;
            case Bottom:
                position = this.bounds.bottom;
                break;
            default:
                throw new H6.r_2();
        }
        switch (unit) {
            case Pixel:
                position *= (float) getHeight();
                break;
            case Fraction:
                break;
            default:
                throw new H6.r_2();
        }
        return position;
    }

    /**
     * Returning false leaves each touch unhandled, so it reaches views behind the subtitles;
     * containsPointInTextBounds tests whether a point hits the text.
     */
    @Override // android.webkit.WebView, android.view.View
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return false;
    }

    @Override // android.view.View
    public boolean performClick() {
        return false;
    }

    public final void setTextPosition(float positionOffset, SubtitleTextPositionUnit positionUnit, SubtitleTextAlignment alignment) {
        float fraction;
        x6.j_2.f(positionUnit, "unit");
        x6.j_2.f(alignment, "alignment");
        if (!this.pageLoaded) {
            this.pendingPositionUpdate = new SubtitleTextPositionAction(this, positionOffset, positionUnit, alignment);
            return;
        }
        // Pixel offsets are divided by the view height, so 100 in a 1000 px view becomes 0.1.
        switch (positionUnit) {
            case Pixel:
                fraction = positionOffset / getHeight();
                break;
            case Fraction:
                fraction = positionOffset;
                break;
            default:
                throw new H6.r_2();
        }
        boolean alignBottom = alignment == SubtitleTextAlignment.Bottom;
        // The script puts the aligned edge at fraction times height from the top: the bottom edge
        // for Bottom and the top edge for Top. It then clamps the result to keep the text inside
        // the view. With height 1000 and text height 100, Top at 0.95 ends with the top edge at
        // 900, not 950.
        evaluateJavascript("setTextPosition(" + fraction + ", " + alignBottom + ')', null);
    }

    public final void setTextSize$NPlayerSDK_release(float f) {
        // Sent at once and kept so that onPageFinished can resend it; unlike setTextPosition, this
        // call is not queued.
        this.textSize = z6.a_2.I(f, 10.0f, 50.0f);
        evaluateJavascript("setTextSize(" + this.textSize + ')', null);
    }
}
