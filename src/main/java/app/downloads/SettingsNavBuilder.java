/*
 * Twelve shared one-argument functions for the settings navigation host, told apart by id. Ids 2
 * to 9 each call z3.s_2.p on the received z3.s_2 with one fixed settings path, such as
 * "/playback/seek-forward". Ids 0 and 10 return y.A_2.a(null, 3). Ids 1 and 11, and any id not
 * listed, fall to the default and return y.A_2.b(null, 3). For ids 0, 10 and the default, the
 * argument is only null-checked under the name $this$NavHost.
 */
package app.downloads;

public final class SettingsNavBuilder extends x6.k_2 implements w6.c_2 {
    /**
     * Every shared instance passes 1 as flag, which matches the single argument of invoke.
     */
    public SettingsNavBuilder(int flag, int id) {
        super(flag);
        this.id = id;
    }

    public final int id;
    public static final SettingsNavBuilder enterTransition = new SettingsNavBuilder(1, 0);
    public static final SettingsNavBuilder exitTransition = new SettingsNavBuilder(1, 1);
    public static final SettingsNavBuilder storageRouteFactory = new SettingsNavBuilder(1, 2);
    public static final SettingsNavBuilder subtitleRouteFactory = new SettingsNavBuilder(1, 3);
    public static final SettingsNavBuilder appearanceRouteFactory = new SettingsNavBuilder(1, 4);
    public static final SettingsNavBuilder autoHideRouteFactory = new SettingsNavBuilder(1, 5);
    public static final SettingsNavBuilder seekBackwardRouteFactory = new SettingsNavBuilder(1, 6);
    public static final SettingsNavBuilder seekForwardRouteFactory = new SettingsNavBuilder(1, 7);
    public static final SettingsNavBuilder playbackRateRouteFactory = new SettingsNavBuilder(1, 8);
    public static final SettingsNavBuilder orientationRouteFactory = new SettingsNavBuilder(1, 9);
    public static final SettingsNavBuilder navHostFactoryAlt = new SettingsNavBuilder(1, 10);
    public static final SettingsNavBuilder navHostFactoryDefault = new SettingsNavBuilder(1, 11);

    // The id selects the transition or the route path this instance provides.
    @Override
    public final Object invoke(Object p0) {
        return switch (id) {
            // enterTransition and navHostFactoryAlt both reach this branch, so they return the
            // same kind of result.
            case 0, 10 -> {
                x6.j_2.f(p0, "$this$NavHost");
                yield y.A_2.a(null, 3);
            }
            // The route cases cast the argument to z3.s_2, so calling them with any other type
            // throws ClassCastException.
            case 2 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/download/storage");
                yield j6.u.a;
            }
            case 3 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/subtitle/display-position");
                yield j6.u.a;
            }
            case 4 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/general/appearance");
                yield j6.u.a;
            }
            case 5 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/playback/auto-hide-controller");
                yield j6.u.a;
            }
            case 6 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/playback/seek-backward");
                yield j6.u.a;
            }
            case 7 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/playback/seek-forward");
                yield j6.u.a;
            }
            case 8 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/playback/playback-rate");
                yield j6.u.a;
            }
            case 9 -> {
                z3.s_2 receiver = (z3.s_2) p0;
                z3.s_2.p(receiver, "/playback/screen-orientation-lock");
                yield j6.u.a;
            }
            // This branch is reached by ids 1 and 11, as well as by any id not listed above.
            default -> {
                x6.j_2.f(p0, "$this$NavHost");
                yield y.A_2.b(null, 3);
            }
        };
    }
}
