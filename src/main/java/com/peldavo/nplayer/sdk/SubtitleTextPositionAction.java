/*
 * Captures a SubtitleView with a position, its unit and an alignment, and applies them through
 * setTextPosition on each invoke, so the change can be handed around and run later as a
 * zero-argument function.
 */
package com.peldavo.nplayer.sdk;

import w6.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubtitleTextPositionAction extends Lambda<Object> implements Function0 {
    public final SubtitleView subtitleView;
    /**
     * Its meaning depends on unit; no range is checked here.
     */
    public final float position;
    public final SubtitleTextPositionUnit unit;
    public final SubtitleTextAlignment alignment;

    public SubtitleTextPositionAction(SubtitleView subtitleView, float f, SubtitleTextPositionUnit subtitleTextPositionUnit, SubtitleTextAlignment subtitleTextAlignment) {
        super(0);
        this.subtitleView = subtitleView;
        this.position = f;
        this.unit = subtitleTextPositionUnit;
        this.alignment = subtitleTextAlignment;
    }

    @Override
    public final Object invoke() {
        this.subtitleView.setTextPosition(this.position, this.unit, this.alignment);
        return kotlin.Unit.INSTANCE;
    }
}
