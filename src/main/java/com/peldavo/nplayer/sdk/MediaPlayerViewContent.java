/*
 * Compose content function that hosts the existing MediaPlayerView in the composition by calling
 * a_2.a from the viewinterop package, with a MediaPlayerViewFactory that builds the view's
 * container.
 */
package com.peldavo.nplayer.sdk;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.viewinterop.a_2;
import j6.u;
import w6.e_2;
import x6.k_2;

public final class MediaPlayerViewContent extends k_2 implements e_2 {
    public final MediaPlayerView view;

    public MediaPlayerViewContent(MediaPlayerView view) {
        super(2);
        this.view = view;
    }

    @Override
    public final Object invoke(final Object object1, final Object object2) {
        // Unboxes the change flags from the generic two-argument form and hands them to the typed
        // overload below.
        invoke((Composer) object1, ((Number) object2).intValue());
        return u.a;
    }

    public void invoke(Composer composer, int changed) {
        // Nothing changed and the composer may skip: jump to the end of the group.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // A new factory is built on each composition that is not skipped, but every one wraps the
        // same view instance.
        a_2.a(
                new MediaPlayerViewFactory(view),
                null,
                null,
                composer,
                0,
                0x0006
        );
    }
}
