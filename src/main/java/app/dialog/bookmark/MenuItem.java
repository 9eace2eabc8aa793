package app.dialog.bookmark;

import android.view.View;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * One row of the player's menu: its view, built when the menu first shows it, and its action.
 */
public final class MenuItem {
    /**
     * The view is built on the first read of value, and later reads return the same view.
     */
    public final Lazy<View> view;
    public final Function0<?> onClick;

    public MenuItem(Lazy<View> view, Function0<?> onClick) {
        this.view = view;
        this.onClick = onClick;
    }
}
