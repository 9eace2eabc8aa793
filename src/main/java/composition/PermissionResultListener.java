package composition;

import app.downloads.PermissionResultNotification;

/** The folder screen's observer of permission results: a granted permission lists the folder again. */
public final class PermissionResultListener extends x6.k_2 implements w6.Function1 {
    public final w6.a_2 onGranted;

    public PermissionResultListener(w6.a_2 onGranted) {
        super(1);
        this.onGranted = onGranted;
    }

    @Override
    public final Object invoke(Object notification) {
        // Any other argument type throws ClassCastException. A denied permission does nothing.
        if (((PermissionResultNotification) notification).granted) {
            onGranted.invoke();
        }
        return j6.u.a;
    }
}
