/*
 * Routes notifications by name to observer callbacks, posting both deliveries and observer-table
 * changes to a handler on the main looper. subscribe and unsubscribe each post an
 * ObserverUpdateTask that carries this center, the name and the observer, with flag 1 or 0 as the
 * only difference. dispatch looks up the Set stored under the notification's name and posts one
 * DispatchTask per observer.
 */
package app.downloads;

import B2.DispatchTask;
import android.os.Handler;
import android.os.Looper;
import kotlin.Lazy;
import w6.Function1;
import x6.Intrinsics;
import z6.StdlibUtils;

import java.util.LinkedHashMap;
import java.util.Set;

public final class NotificationCenter {
    public static final Lazy sharedInstance;
    /**
     * Keyed by notification name, with a Set of observer functions as each value; dispatch reads
     * it directly on whatever thread calls it.
     */
    public final LinkedHashMap observers = new LinkedHashMap();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    static {
        sharedInstance = StdlibUtils.k0(DefaultSettingsProvider.newInstanceSupplierA);
    }

    /** The one center of the app, made on first use. */
    public static NotificationCenter sharedInstance() {
        return (NotificationCenter) sharedInstance.getValue();
    }

    public final void dispatch(Notification notification) {
        // A name with no entry gives null, and then nothing is posted.
        Set set = (Set) this.observers.get(notification.getName());
        if (set != null) {
            for (Function1 observer : (Set<Function1>) set) {
                // Each observer gets its own posted task, so delivery happens later on the main
                // looper and never before dispatch returns, even when dispatch is called from the
                // main thread.
                this.mainHandler.post(new DispatchTask(observer, notification, 16));
            }
        }
    }

    public final void subscribe(String name, Function1 observer) {
        Intrinsics.f(observer, "observer");
        // The table change is queued on the main handler instead of happening before this method
        // returns.
        this.mainHandler.post(new ObserverUpdateTask(this, name, (w6.c_2) observer, 1));
    }

    public final void unsubscribe(String name, Function1 observer) {
        Intrinsics.f(observer, "observer");
        this.mainHandler.post(new ObserverUpdateTask(this, name, (w6.c_2) observer, 0));
    }
}
