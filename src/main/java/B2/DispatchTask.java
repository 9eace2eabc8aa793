package B2;

import app.downloads.PlaybackNotification;

import kotlin.jvm.functions.Function1;

/** Hands one notification to one observer on the thread that runs it (NotificationCenter posts it). */
public final class DispatchTask implements Runnable {
    public final Function1 observer;
    public final PlaybackNotification notification;

    public DispatchTask(Function1 observer, PlaybackNotification notification, int kind) {
        this.observer = observer;
        this.notification = notification;
    }

    @Override
    public void run() {
        observer.invoke(notification);
    }
}
