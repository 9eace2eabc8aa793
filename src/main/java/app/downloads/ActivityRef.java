/*
 * Holds a MainActivity only through a WeakReference, so whatever keeps an ActivityRef does not
 * keep the activity alive; get() on it may return null once the activity is collected.
 */
package app.downloads;

import com.peldavo.playnplay.agent.MainActivity;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityRef {
    public final WeakReference<MainActivity> activity;

    public ActivityRef(MainActivity outer) {
        Intrinsics.checkNotNullParameter(outer, "outer");
        this.activity = new WeakReference<>(outer);
    }
}
