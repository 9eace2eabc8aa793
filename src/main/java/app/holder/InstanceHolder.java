/*
 * Holds a single shared Service, created when this class is first initialized.
 */
package app.holder;

public final class InstanceHolder {
    public static final Service instance = new Service();
}
