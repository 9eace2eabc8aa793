/*
 * Fifteen shared no-argument functions, one for each id from 0 to 14, that return a start value
 * when invoked. The id picks the value. Several ids pass false, or k6.u.a, to V.d_2.M together
 * with V.T_2.f. Ids 5 to 8 return j6.u.a. Id 4 reads the saved appearance from the settings
 * repository. Ids 13 and 14 build a fresh NotificationCenter or FormatBuffer on every call.
 */
package app.downloads;

public final class DefaultSettingsProvider extends x6.k_2 implements w6.a_2 {
    public final int id;
    public static final DefaultSettingsProvider falseSupplierA = new DefaultSettingsProvider(0, 0);
    public static final DefaultSettingsProvider falseSupplierB = new DefaultSettingsProvider(0, 1);
    public static final DefaultSettingsProvider falseSupplierC = new DefaultSettingsProvider(0, 2);
    public static final DefaultSettingsProvider unitSupplierA = new DefaultSettingsProvider(0, 3);
    public static final DefaultSettingsProvider appearanceStateSupplier = new DefaultSettingsProvider(0, 4);
    public static final DefaultSettingsProvider unitSupplierB = new DefaultSettingsProvider(0, 5);
    public static final DefaultSettingsProvider unitSupplierC = new DefaultSettingsProvider(0, 6);
    public static final DefaultSettingsProvider unitSupplierD = new DefaultSettingsProvider(0, 7);
    public static final DefaultSettingsProvider unitSupplierE = new DefaultSettingsProvider(0, 8);
    public static final DefaultSettingsProvider falseSupplierD = new DefaultSettingsProvider(0, 9);
    public static final DefaultSettingsProvider falseSupplierE = new DefaultSettingsProvider(0, 10);
    public static final DefaultSettingsProvider falseSupplierF = new DefaultSettingsProvider(0, 11);
    public static final DefaultSettingsProvider unitSupplierF = new DefaultSettingsProvider(0, 12);
    public static final DefaultSettingsProvider newInstanceSupplierA = new DefaultSettingsProvider(0, 13);
    public static final DefaultSettingsProvider newInstanceSupplierB = new DefaultSettingsProvider(0, 14);

    /**
     * Every shared instance passes arity 0, which matches the no-argument invoke.
     */
    public DefaultSettingsProvider(int arity, int id) {
        super(arity);

        this.id = id;
    }

    // The id selects which initial value this instance supplies.
    @Override
    public final Object invoke() {
        return switch (id) {
            case 0 -> V.d_2.M(false, V.T_2.f);
            case 1 -> V.d_2.M(false, V.T_2.f);
            case 2 -> V.d_2.M(false, V.T_2.f);
            case 3 -> V.d_2.M(k6.u.a, V.T_2.f);
            case 4 -> {
                PlayerSettingsRepository.instanceCache.getClass();
                // PlayerSettingsRepository.create must have run before this point; until then
                // settings returns null and the read coroutine is handed a null repository.
                PlayerSettingsRepository repository = PlayerSettingsRepository.settings();
                kotlin.jvm.functions.Function2 query = (scope, c) -> ReadAppearanceCoroutineKt.ReadAppearanceCoroutine(repository, (kotlin.coroutines.Continuation) c);
                // The read coroutine is passed to H6.C_2.t and its result is cast to Appearance,
                // so the value reflects what is stored at the moment this case runs.
                yield V.d_2.M((Appearance) H6.C_2.t(n6.j_2.a, query), V.T_2.f);
            }
            case 5 -> j6.u.a;
            case 6 -> j6.u.a;
            case 7 -> j6.u.a;
            case 8 -> j6.u.a;
            case 9 -> V.d_2.M(false, V.T_2.f);
            case 10 -> V.d_2.M(false, V.T_2.f);
            case 11 -> V.d_2.M(false, V.T_2.f);
            case 12 -> V.d_2.M(k6.u.a, V.T_2.f);
            // Unlike the cases above, ids 13 and up create a new object on each call. Any id
            // outside 0 to 13, not just 14, lands in the default branch.
            case 13 -> new NotificationCenter();
            default -> new FormatBuffer();
        };
    }
}
