/*
 * Draws the details of one downloaded file. It shows the file name, then a row built by hand
 * through the composer. The row holds the uppercased title, a gap when the title is not empty, a
 * line with the size and an optional expiry date, and, when both durations are set, a "start /
 * end" time line. Each composer.U call is paired with a composer.r(false) call that brackets the
 * optional piece following it.
 */
package app.downloads;

import android.content.Context;
import android.text.format.Formatter;

import java.time.Duration;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;

import java.util.ArrayList;
import java.util.Locale;

public final class FileInfoComposable extends x6.k_2 implements w6.e_2 {
    public final String fileName;
    public final Duration minDuration;
    public final Duration maxDuration;
    public final String title;
    public final Context context;
    public final long fileSize;
    public final Instant modifiedDate;

    public FileInfoComposable(String fileName, Duration minDuration, Duration maxDuration, String title, Context context, long fileSize, Instant modifiedDate) {
        super(2);
        this.fileName = fileName;
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        this.title = title;
        this.context = context;
        this.fileSize = fileSize;
        this.modifiedDate = modifiedDate;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        V.s_2 composer = (V.s_2) p0;
        // Nothing changed and the composer can skip: keep the previous output.
        if ((((Number) p1).intValue() & 11) == 2 && composer.A()) {
            composer.P();
        } else {
            T3.a_2.h(fileName, composer, 0);
            var modifier = h0.n_2.b;
            var localValue = E.g0_2.b(E.i_2.a, h0.b_2.j, composer, 0);
            // The key is read before the row is started, so it can be compared with composer.K()
            // once the row's values are set.
            int currentKey = composer.P;
            var measurePolicy = composer.n();
            var rowPolicy = h0.a_2.d(composer, modifier);
            G0.k_2.L.getClass();
            var factory = G0.j_2.b;
            // The row can only be built when composer.a is an Applier; otherwise the code stops
            // here.
            if (!(composer.a instanceof androidx.compose.runtime.Applier)) {
                V.d_2.H();
                throw null;
            }
            composer.Y();
            // composer.O picks between creating the row with factory and the other path. The same
            // flag also forces the key to be written further down.
            if (composer.O) {
                composer.m(factory);
            } else {
                composer.h0();
            }
            V.d_2.T(composer, localValue, G0.j_2.f);
            V.d_2.T(composer, measurePolicy, G0.j_2.e);
            var setCompositeKey = G0.j_2.g;
            // The key is written on the O path, or when the stored value no longer equals
            // currentKey.
            if (composer.O || !x6.j_2.a(composer.K(), currentKey)) {
                y.c_2.d(currentKey, composer, currentKey, setCompositeKey);
            }
            V.d_2.T(composer, rowPolicy, G0.j_2.d);
            // The device's default locale decides the case rules, so "my clip" becomes "MY CLIP".
            Locale locale = Locale.getDefault();
            x6.j_2.e(locale, "getDefault(...)");
            String titleString = title;
            String it = titleString.toUpperCase(locale);
            x6.j_2.e(it, "toUpperCase(...)");
            T3.a_2.g(it, R.W_2.a(composer), composer, 0, 0);
            composer.U(1830405393);
            // The gap after the title is added only for a non-empty title. An empty title still
            // draws its empty text, but no gap follows it.
            if (titleString.length() > 0) {
                E.c_2.a(composer, androidx.compose.foundation.layout.c_2.m(modifier, 5));
            }
            composer.r(false);
            // These are the pieces of the info line, and the size always comes first.
            ArrayList parts = new ArrayList();
            parts.add(Formatter.formatFileSize(context, fileSize));
            composer.U(1830405622);
            Instant instant = modifiedDate;
            // With a date, the line is the size, then ", ", then the expires_on text and the short
            // local date in the system zone. Without a date, only the size is shown.
            if (instant != null) {
                String str = y0.c_2.r0(com.peldavo.playnplay.agent.R.string.expires_on, composer);
                DateTimeFormatter dtf = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
                String formatted = dtf.withZone(ZoneId.systemDefault()).format(instant);
                x6.j_2.e(formatted, "format(...)");
                parts.add(str + " " + formatted);
            }
            composer.r(false);
            T3.a_2.g(k6.k_2.x0(parts, ", ", null, null, null, 62), 0L, composer, 0, 2);
            composer.r(true);
            Duration start = minDuration;
            // The time line needs both durations; if either one is null, nothing is drawn for it.
            if (start != null) {
                Duration end = maxDuration;
                if (end != null) {
                    // Both strings come from the one shared FormatBuffer, used in turn. Each
                    // result is an immutable String, so formatting the end value cannot change the
                    // start string already made.
                    kotlin.Lazy sharedBuffer = FormatBuffer.shared;
                    FormatBuffer formatBuffer = (FormatBuffer) sharedBuffer.getValue();
                    long millis = start.toMillis();
                    String startString = l2.x_2.G(formatBuffer.builder, formatBuffer.formatter, millis);
                    x6.j_2.e(startString, "getStringForTime(...)");
                    formatBuffer = (FormatBuffer) sharedBuffer.getValue();
                    long millis2 = end.toMillis();
                    String endString = l2.x_2.G(formatBuffer.builder, formatBuffer.formatter, millis2);
                    x6.j_2.e(endString, "getStringForTime(...)");
                    T3.a_2.g(startString + " / " + endString, 0L, composer, 0, 2);
                }
            }
        }
        return j6.u.a;
    }
}
