/*
 * A two-argument function that forwards its stored title, subtitle, description, click callback
 * and content to TitledSectionKt.c along with the composer it receives. The change mask passed in
 * is not used; the stored $flags, with bit 0 set, goes through ComposerUtilsKt.W to become the
 * last argument.
 */
package app.downloads;

import V.Composer;
import V.ComposerUtilsKt;
import kotlin.Unit;
import k7.TitledSectionKt;
import w6.Function0;
import w6.Function1;
import w6.Function2;
import kotlin.jvm.internal.Lambda;

public final class TitledSection extends Lambda<Object> implements Function2 {
    public final Function0 $content;
    public final String $description;
    public final int $flags;
    public final Function1 $onClick;
    public final String $subtitle;
    public final String $title;

    public TitledSection(String title, String subtitle, String description, Function1 onClick, Function0 content, int flags) {
        super(2);
        this.$title = title;
        this.$subtitle = subtitle;
        this.$description = description;
        this.$onClick = onClick;
        this.$content = content;
        this.$flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ((Number) changed).intValue();
        // $flags | 1 forces bit 0 on: flags 6 becomes 7 and flags 7 stays 7 before W is applied.
        TitledSectionKt.c(this.$title, this.$subtitle, this.$description, this.$onClick, this.$content, (Composer) composer, ComposerUtilsKt.W(this.$flags | 1));
        return Unit.INSTANCE;
    }
}
