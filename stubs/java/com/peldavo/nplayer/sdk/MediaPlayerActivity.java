package com.peldavo.nplayer.sdk;

import androidx.activity.ComponentActivity;

/**
 * Stand-in for the player screen, src/main/java/com/peldavo/nplayer/sdk/MediaPlayerActivity.java,
 * which stays out of the build until its own issue: the service's session activity and
 * ContextKt.presentMediaPlayer name its class. Delete this file when the real one comes in.
 */
public class MediaPlayerActivity extends ComponentActivity {
}
