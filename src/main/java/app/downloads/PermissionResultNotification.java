/*
 * A value object that carries a permission string and whether it was granted, published under one
 * fixed notification name. equals compares both fields and hashCode mixes the same two, so equal
 * objects hash alike; toString lists both.
 */
package app.downloads;

import x6.Intrinsics;

public final class PermissionResultNotification implements Notification {
    public final boolean granted;
    public final String permission;

    public PermissionResultNotification(String permission, boolean granted) {
        Intrinsics.f(permission, "permission");
        this.permission = permission;
        this.granted = granted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionResultNotification)) {
            return false;
        }
        PermissionResultNotification notification = (PermissionResultNotification) other;
        if (!Intrinsics.a(this.permission, notification.permission)) {
            return false;
        }
        if (this.granted != notification.granted) {
            return false;
        }
        return true;
    }

    @Override
    public String getName() {
        // Every instance returns this same string, and NotificationCenter.dispatch uses it as the
        // key to find observers.
        return "com.peldavo.nplayer.sdk.notification.PERMISSION_RESULT";
    }

    @Override
    public int hashCode() {
        // 1231 stands for true and 1237 for false, as in Boolean.hashCode; a permission hashing to
        // 10 with granted true gives 10 * 31 + 1231 = 1541.
        return this.permission.hashCode() * 31 + (this.granted ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "PermissionResultNotification(permission=" + this.permission + ", granted=" + this.granted + ")";
    }
}
