package T;

/** The rows' remembered click handler (e_2) under the name that SettingsItem uses. */
public final class ClickHandler extends e_2 implements w6.Function0 {
    /**
     * kind reaches e_2, which does not keep it. This subclass adds only the type name.
     */
    public ClickHandler(w6.a_2 handler, int kind) {
        super(handler, kind);
    }
}
