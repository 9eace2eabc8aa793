package app.downloads;

/**
 * Restart lambda of FileBrowserKt.NavigationHost. It is SettingsPreviewWrapper's mode 0, which
 * needs the settings screens that are not in the build yet; NavigationHost points here until then.
 */
public final class NavigationHostRestart extends x6.k_2 implements w6.e_2 {
    public final z3.L_2 navigator;
    public final int flags;

    public NavigationHostRestart(z3.L_2 navigator, int flags, int mode) {
        super(2);
        this.navigator = navigator;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        FileBrowserKt.NavigationHost(navigator, V.s_2.of(composer), V.d_2.W(flags | 1));
        return j6.u.a;
    }
}
