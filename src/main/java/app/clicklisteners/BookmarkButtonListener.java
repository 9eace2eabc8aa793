/*
 * Routes clicks from a bookmark dialog's buttons to static handlers on the fragment, so one
 * listener class can serve several buttons.
 */
package app.clicklisteners;

import android.view.View;

import com.peldavo.nplayer.sdk.dialog.BookmarkDialogFragment;

public final class BookmarkButtonListener implements View.OnClickListener {
    public final int kind;
    public final BookmarkDialogFragment fragment;

    public BookmarkButtonListener(BookmarkDialogFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // A kind of 0 runs the add-bookmark handler, and every other kind falls through to
        // dismissing the fragment.
        switch (this.kind) {
            case 0:
                BookmarkDialogFragment.onAddBookmarkClick(this.fragment, view);
                return;
            default:
                BookmarkDialogFragment.dismissFragment(this.fragment, view);
                return;
        }
    }
}
