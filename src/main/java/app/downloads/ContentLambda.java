/*
 * Two-argument callback that draws either the file browser's NavigationHost or the SettingsNavHost
 * for the stored content, chosen by variant, passing 8 as the last argument in both cases.
 */
package app.downloads;

public final class ContentLambda extends x6.k_2 implements w6.e_2 {
    public final int variant;
    public final z3.L_2 content;

    public ContentLambda(z3.L_2 content, int variant) {
        super(2);
        this.variant = variant;
        this.content = content;
    }

    @Override // w6.e_2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        V.s_2 composer = (V.s_2) obj;
        int changed = ((Number) obj2).intValue();
        // Variant 0 picks the file browser; any other value, not only 1, falls through to the
        // settings host.
        switch (variant) {
            case 0:
                // Drawing is skipped only when the masked bits equal 2 and composer.A() is true.
                // For example, changed 2 or 6 both give 2 and may skip, while changed 3 gives 3
                // and always draws.
                if ((changed & 0xB) == 2 && composer.A()) {
                    composer.P();
                } else {
                    FileBrowserKt.NavigationHost(this.content, composer, 8);
                }
                return j6.u.a;
            default:
                if ((changed & 0xB) == 2 && composer.A()) {
                    composer.P();
                } else {
                    SettingsScreens.SettingsNavHost(this.content, composer, 8);
                }
                return j6.u.a;
        }
    }
}
