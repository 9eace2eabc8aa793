/*
 * Serves as a menu item's action: invoke puts the given control view into picture-in-picture, then
 * dismisses the menu dialog. Both are fixed at construction.
 */
package com.peldavo.nplayer.sdk;

import com.peldavo.nplayer.sdk.dialog.MenuDialog;

public final class PipMenuItemAction extends x6.k_2 implements w6.a_2 {
    public final MediaPlayerClassicControlView controlView;
    public final MenuDialog menuDialog;

    public PipMenuItemAction(MediaPlayerClassicControlView controlView, MenuDialog menuDialog) {
        super(0);
        this.controlView = controlView;
        this.menuDialog = menuDialog;
    }

    @Override
    public final Object invoke() {
        MediaPlayerClassicControlView.enterPictureInPicture(this.controlView);
        this.menuDialog.dismiss();
        return j6.u.a;
    }
}
