/*
 * Re-runs one of two navigation hosts with a stored navigator and flags when invoked with a
 * composer. Mode 0 draws FileBrowserKt.NavigationHost, and any other mode draws
 * SettingsScreens.SettingsNavHost.
 */
package app.downloads;

public final class NavHostRestart extends x6.k_2 implements w6.e_2 {

    public final int mode;
    public final z3.L_2 navigator;
    public final int flags;

    /**
     * The constructor takes its arguments in the order navigator, flags, then mode, which differs
     * from the field order.
     */
    public NavHostRestart(z3.L_2 navigator, int flags, int mode) {
        super(2);
        this.mode = mode;
        this.navigator = navigator;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        var composer = (V.s_2) p0;
        ((Number) p1).intValue();
        return switch (mode) {
            case 0 -> {
                // Both branches set bit 0 before V.d_2.W, so flags of 4 become 5.
                var updatedFlag = V.d_2.W(flags | 1);
                FileBrowserKt.NavigationHost(navigator, composer, updatedFlag);
                yield j6.u.a;
            }
            default -> {
                var updatedFlag = V.d_2.W(flags | 1);
                SettingsScreens.SettingsNavHost(navigator, composer, updatedFlag);
                yield j6.u.a;
            }
        };
    }
}
