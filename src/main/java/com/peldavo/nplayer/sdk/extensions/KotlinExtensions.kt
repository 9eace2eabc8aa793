// The Kotlin call forms (extension functions and properties) of the statics that the Java files
// of this package hold.
@file:JvmName("KotlinExtensions")
package com.peldavo.nplayer.sdk.extensions

import android.app.Activity
import android.content.Context
import android.graphics.PointF
import android.media.AudioManager
import android.os.Handler
import android.view.View
import java.time.Duration

/**
 * The function and property forms both return ContextKt.activity's result, which may be null.
 */
fun Context.activity(): Activity? = ContextKt.activity(this)

val Context.activity: Activity? get() = ContextKt.activity(this)

fun View.removeFromParent() = ViewKt.removeFromParent(this)

fun View.setOnLongPressListener(listener: OnLongPressListener) = ViewKt.setOnLongPressListener(this, listener)

/**
 * This is not an extension: the receiver view is passed explicitly as the first argument.
 */
fun convertPointFromView(receiver: View, view: View, point: PointF): PointF =
    ViewKt.convertPointFromView(receiver, view, point)

/**
 * Returns the Runnable to hand to stopTimer on the same Handler.
 */
fun Handler.scheduleTimer(period: Duration, callback: () -> Unit): Runnable =
    HandlerKt.scheduleTimer(this, period, callback)

fun Handler.stopTimer(task: Runnable) = HandlerKt.stopTimer(this, task)

/**
 * Volume is a Float both ways, as AudioManagerKt reads and sets it.
 */
fun AudioManager.getDeviceVolume(): Float = AudioManagerKt.getDeviceVolume(this)

fun AudioManager.setDeviceVolume(volume: Float) = AudioManagerKt.setDeviceVolume(this, volume)

fun Context.startMediaPlayerService(appId: String) = ContextKt.startMediaPlayerService(this, appId)

/**
 * The configuration goes along with the media item;
 * MediaPlayerActivityConfiguration.defaultConfiguration supplies one with every option allowed.
 */
fun Context.presentMediaPlayer(mediaItem: androidx.media3.common.MediaItem, configuration: com.peldavo.nplayer.sdk.MediaPlayerActivityConfiguration) =
    ContextKt.presentMediaPlayer(this, mediaItem, configuration)

fun android.net.Uri.toMediaItem(): androidx.media3.common.MediaItem = UriKt.toMediaItem(this)
