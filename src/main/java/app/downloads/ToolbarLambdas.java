/*
 * Holds eleven shared three-argument callbacks told apart by index; each is created once as a
 * static field and wrapped by a field of ComposableKeys. The index picks one case of the switch in
 * a. Cases 0 and 6 to 10 take a z3.s_2 scope and call one of the SettingsScreens show...Options
 * methods, while cases 1 to 5 take a SectionScope and either draw a label or call T3.a_2.e. Every
 * case casts its first two arguments, reads the third as a Number and returns j6.u.a.
 */
package app.downloads;

// Bodies of the three-argument composable lambdas; the bit-mask checks skip work when the composer can reuse the group.
public final class ToolbarLambdas extends x6.k_2 implements w6.f_2 {

    /**
     * All instances pass 3 as arity and differ only in index. variant0 to variant9 run the case
     * with the same number, and variant10 runs the default branch.
     */
    public static final ToolbarLambdas variant0 = new ToolbarLambdas(3, 0);

    public static final ToolbarLambdas variant1 = new ToolbarLambdas(3, 1);

    public static final ToolbarLambdas variant2 = new ToolbarLambdas(3, 2);

    public static final ToolbarLambdas variant3 = new ToolbarLambdas(3, 3);

    public static final ToolbarLambdas variant4 = new ToolbarLambdas(3, 4);

    public static final ToolbarLambdas variant5 = new ToolbarLambdas(3, 5);

    public static final ToolbarLambdas variant6 = new ToolbarLambdas(3, 6);

    public static final ToolbarLambdas variant7 = new ToolbarLambdas(3, 7);

    public static final ToolbarLambdas variant8 = new ToolbarLambdas(3, 8);

    public static final ToolbarLambdas variant9 = new ToolbarLambdas(3, 9);

    public static final ToolbarLambdas variant10 = new ToolbarLambdas(3, 10);
    /**
     * Fixed at construction and read only by the switch in a.
     */
    public final int index;

    public ToolbarLambdas(int arity, int index) {
        super(arity);
        this.index = index;
    }

    @Override // w6.f_2
    public final Object a(Object obj, Object obj2, Object obj3) {
        // Any index outside 0 to 9 lands in default, so a new instance built with 11 would also
        // call showSubtitlePositionOptions.
        switch (this.index) {
            case 0: {
                z3.s_2 scope = (z3.s_2) obj;
                V.s_2 composer = (V.s_2) obj2;
                ((Number) obj3).intValue();
                x6.j_2.f(scope, "$this$$receiver");
                SettingsScreens.showSeekBackwardOptions(scope, composer, 8);
                return j6.u.a;
            }
            case 1: {
                SectionScope section = (SectionScope) obj;
                V.s_2 composer = (V.s_2) obj2;
                int changed = ((Number) obj3).intValue();
                x6.j_2.f(section, "$this$$receiver");
                // 0x51 keeps bits 1, 16 and 64. Changed 16 or 18 gives 16 and may skip when
                // composer.A() is true, while changed 17 or 80 gives 17 or 80 and always draws.
                if ((changed & 0x51) == 16 && composer.A()) {
                    composer.P();
                } else {
                    // The label text is the version string resource, looked up through y0.c_2.r0
                    // with the composer. The last argument is 0, unlike the 8 passed by the scope
                    // cases.
                    SettingsScreens.settingLabel(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.version, composer), composer, 0);
                }
                return j6.u.a;
            }
            case 2: {
                SectionScope section = (SectionScope) obj;
                V.s_2 composer = (V.s_2) obj2;
                int changed = ((Number) obj3).intValue();
                x6.j_2.f(section, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.A()) {
                    composer.P();
                } else {
                    SettingsScreens.settingLabel(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.help, composer), composer, 0);
                }
                return j6.u.a;
            }
            case 3: {
                SectionScope section = (SectionScope) obj;
                V.s_2 composer = (V.s_2) obj2;
                int changed = ((Number) obj3).intValue();
                x6.j_2.f(section, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.A()) {
                    composer.P();
                } else {
                    // Cases 3 and 5 share this body, calling T3.a_2.e with 0 instead of drawing a
                    // label.
                    T3.a_2.e(0, composer);
                }
                return j6.u.a;
            }
            case 4: {
                SectionScope section = (SectionScope) obj;
                V.s_2 composer = (V.s_2) obj2;
                int changed = ((Number) obj3).intValue();
                x6.j_2.f(section, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.A()) {
                    composer.P();
                } else {
                    SettingsScreens.settingLabel(y0.c_2.r0(com.peldavo.playnplay.agent.R.string.privacy_policy, composer), composer, 0);
                }
                return j6.u.a;
            }
            case 5: {
                SectionScope section = (SectionScope) obj;
                V.s_2 composer = (V.s_2) obj2;
                int changed = ((Number) obj3).intValue();
                x6.j_2.f(section, "$this$$receiver");
                if ((changed & 0x51) == 16 && composer.A()) {
                    composer.P();
                } else {
                    T3.a_2.e(0, composer);
                }
                return j6.u.a;
            }
            case 6: {
                z3.s_2 scope = (z3.s_2) obj;
                V.s_2 composer = (V.s_2) obj2;
                ((Number) obj3).intValue();
                x6.j_2.f(scope, "$this$$receiver");
                // Cases 6 to 9 and default follow case 0 exactly and differ only in which
                // SettingsScreens method they call.
                SettingsScreens.showSeekForwardOptions(scope, composer, 8);
                return j6.u.a;
            }
            case 7: {
                z3.s_2 scope = (z3.s_2) obj;
                V.s_2 composer = (V.s_2) obj2;
                ((Number) obj3).intValue();
                x6.j_2.f(scope, "$this$$receiver");
                SettingsScreens.showPlaybackRateOptions(scope, composer, 8);
                return j6.u.a;
            }
            case 8: {
                z3.s_2 scope = (z3.s_2) obj;
                V.s_2 composer = (V.s_2) obj2;
                ((Number) obj3).intValue();
                x6.j_2.f(scope, "$this$$receiver");
                SettingsScreens.showOrientationLockOptions(scope, composer, 8);
                return j6.u.a;
            }
            case 9: {
                z3.s_2 scope = (z3.s_2) obj;
                V.s_2 composer = (V.s_2) obj2;
                ((Number) obj3).intValue();
                x6.j_2.f(scope, "$this$$receiver");
                SettingsScreens.showStorageOptions(scope, composer, 8);
                return j6.u.a;
            }
            default: {
                z3.s_2 scope = (z3.s_2) obj;
                V.s_2 composer = (V.s_2) obj2;
                ((Number) obj3).intValue();
                x6.j_2.f(scope, "$this$$receiver");
                // Index 10, the variant10 field, ends here.
                SettingsScreens.showSubtitlePositionOptions(scope, composer, 8);
                return j6.u.a;
            }
        }
    }
}
