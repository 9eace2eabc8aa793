/*
 * Lists the commands a player control surface sends to its host: starting and ending back or
 * forward seeking, screen lock, settings, auto-hide control and resize mode.
 */
package com.peldavo.nplayer.sdk;

public interface MediaPlayerControlDelegate {
    public void beginSeekBack();
    public void endSeekBack();
    public void beginSeekForward();
    public void endSeekForward();
    public void lockScreen();
    public void unlockScreen();
    public void openSettings();
    public void resetAutoHideControl();
    public void removeAutoHideControl();
    public void setResizeMode(final int resizeMode);

}
