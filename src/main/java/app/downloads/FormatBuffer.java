package app.downloads;

import java.util.Formatter;
import java.util.Locale;

/**
 * Reusable string builder with a formatter writing into it.
 */
public final class FormatBuffer {
    /**
     * The instance is created only on first access and is then shared.
     */
    public static final kotlin.Lazy shared = z6.a_2.k0(DefaultSettingsProvider.newInstanceSupplierB);
    public final StringBuilder builder = new StringBuilder();
    /**
     * The formatter uses the default locale as it stood when this buffer was created.
     */
    public final Formatter formatter = new Formatter(builder, Locale.getDefault());
}
