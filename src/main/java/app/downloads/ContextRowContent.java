/*
 * Renders the trailing content of a settings row in one of two ways, chosen by variant. Variant 0
 * shows a label for the configured download folder. Any other value shows the app's version name
 * as text. Both paths skip emission when the composer allows it.
 */
package app.downloads;

import android.content.Context;

import V.ComposerImpl;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextRowContent extends Lambda implements Function3 {
    /**
     * Selects the branch in invoke: 0 means the download-folder label, and every other value means
     * the version-name text.
     */
    public final int variant;
    public final Context appContext;

    public ContextRowContent(Context context, int variant) {
        super(3);
        this.variant = variant;
        this.appContext = context;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            switch (this.variant) {
                case 0: {
                    SectionRow sectionRow = (SectionRow) obj;
                    ComposerImpl composer = (ComposerImpl) obj2;
                    int iIntValue = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(sectionRow, "$this$$receiver");
                    // When the masked change flags equal 16 and the composer reports it may skip,
                    // nothing is re-emitted and the group is skipped to its end.
                    if ((iIntValue & 0x51) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        PlayerSettingsRepository playerSettingsRepository = PlayerSettingsRepository.settings();
                        Context context = this.appContext;
                        // Looks up the download folder URI from the shared
                        // PlayerSettingsRepository with the stored context, turns it into a
                        // storage label, and shows that label as the row's value.
                        SettingsScreens.settingValue(SettingsScreens.storageLabel(z3.G_2.b(playerSettingsRepository.getDownloadFolderUri(context)), composer), composer, 0);
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SectionRow sectionRow2 = (SectionRow) obj;
                    ComposerImpl composer2 = (ComposerImpl) obj2;
                    int iIntValue2 = ((Number) obj3).intValue();
                    Intrinsics.checkNotNullParameter(sectionRow2, "$this$$receiver");
                    if ((iIntValue2 & 0x51) == 16 && composer2.getSkipping()) {
                        composer2.skipToGroupEnd();
                    } else {
                        Context context2 = this.appContext;
                        // getPackageInfo can throw the checked NameNotFoundException; the
                        // surrounding catch passes it on through rethrow, because invoke cannot
                        // declare it.
                        String versionName = context2.getPackageManager().getPackageInfo(context2.getPackageName(), 0).versionName;
                        // Fails fast if the package info has no versionName, before the text is
                        // drawn.
                        Intrinsics.checkNotNullExpressionValue(versionName, "versionName");
                        R.H1_2.b(versionName, null, o0.t_2.c, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                                0, null, null, composer2, 384, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // Wrapped in throw so the compiler sees this path end; rethrow itself always throws
            // the original throwable.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged, checked exceptions included.
        throw (T) thrown;
    }
}
