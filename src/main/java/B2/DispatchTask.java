package B2;

import app.downloads.Notification;

import kotlin.jvm.functions.Function1;

/** Hands one notification to one observer on the thread that runs it (NotificationCenter posts it). */
public final class DispatchTask implements Runnable {
    public final Function1 observer;
    public final Notification notification;

    public DispatchTask(Function1 observer, Notification notification, int kind) {
        this.observer = observer;
        this.notification = notification;
    }

    @Override
    public void run() {
        // Invokes exactly one observer. An exception thrown here reaches the thread that runs this
        // task.
        observer.invoke(notification);
    }
}
