/*
 * Shows a small popup menu placed next to an anchor on screen. Callers add entries with
 * addMenuItem and then call one of the show overloads. Each overload reduces its argument to a
 * screen Rect and stores it in anchorRect before the dialog is shown, and onCreateView reads that
 * rect to position the window. onCreateView walks the item list once, so entries added after the
 * view exists do not appear. Choosing an entry runs its callback and then dismisses the dialog,
 * and onDismiss passes the event to any listener set with setOnDismissListener.
 */
package com.peldavo.nplayer.sdk.dialog;

import androidx.fragment.app.FragmentManager;
import a2.u;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.ResourceIds;
import com.peldavo.nplayer.sdk.extensions.DpKt;

import java.util.ArrayList;
import java.util.Iterator;

import app.dialog.bookmark.MenuItem;

import kotlin.jvm.functions.Function0;

import x6.Intrinsics;

import z6.a_2;

public final class MenuDialog extends u {
    /**
     * Entries appear in insertion order, and nothing removes them, so adding the same title twice
     * gives two rows.
     */
    public final ArrayList<MenuItem> items = new ArrayList<>();
    public Rect anchorRect = new Rect();
    public DialogInterface.OnDismissListener onDismissListener;

    public final void addMenuItem(String title, Function0 onClick) {
        Intrinsics.f(title, "title");
        Intrinsics.f(onClick, "onClick");
        // The row view is not built here: the lambda passed to a_2.k0 captures this dialog, the
        // callback and the title, and onCreateView reads the result through getValue.
        this.items.add(new MenuItem(a_2.k0(() -> createMenuItemView(this, onClick, title)), onClick));
    }

    private static View createMenuItemView(MenuDialog menuDialog, Function0 onClick, String title) {
        Context context = menuDialog.getContext();
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setPadding(DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8));
        // The whole padded row receives clicks, not just the text.
        linearLayout.setOnClickListener(view -> onMenuItemClick(onClick, menuDialog, view));
        TextView textView = new TextView(context);
        textView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        textView.setText(title);
        linearLayout.addView(textView);
        return linearLayout;
    }

    private static void onMenuItemClick(Function0 onClick, MenuDialog menuDialog, View view) {
        // The callback runs before dismiss, while the dialog is still showing.
        onClick.invoke();
        menuDialog.dismiss();
    }

    public final void show(FragmentManager fragmentManager, Point point) {
        Intrinsics.f(fragmentManager, "manager");
        Intrinsics.f(point, "position");
        // A point becomes a zero-size rect, so anchorRect.height() is 0 and the menu's top-left
        // corner lands on the point itself, or its bottom edge does when the menu would run off
        // the bottom.
        show(fragmentManager, new Rect(point.x, point.y, point.x, point.y));
    }

    public final void show(FragmentManager fragmentManager, Rect rect) {
        Intrinsics.f(fragmentManager, "manager");
        Intrinsics.f(rect, "senderRect");
        this.anchorRect = rect;
        show(fragmentManager, "MenuDialog");
    }

    public final void show(FragmentManager fragmentManager, View view) {
        Intrinsics.f(fragmentManager, "manager");
        Intrinsics.f(view, "sender");
        // With the sender's bounds from getAbsoluteRect, the menu opens just below the view, or
        // ends at its top edge when there is no room below.
        show(fragmentManager, MenuDialogKt.getAbsoluteRect(view));
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackground(linearLayout.getResources().getDrawable(ResourceIds.drawable.dialog_bg, linearLayout.getContext().getTheme()));
        Iterator<MenuItem> iterator = this.items.iterator();
        while (iterator.hasNext()) {
            MenuItem next = iterator.next();
            linearLayout.addView((View) next.view.getValue());
        }
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Stay hidden until the dialog is positioned next to the anchor
                window.getDecorView().setVisibility(View.INVISIBLE);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                // Clearing FLAG_DIM_BEHIND leaves the content behind undimmed.
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                // With TOP|LEFT the x and y attributes are pixel offsets from the top-left of
                // the screen.
                window.setGravity(Gravity.TOP | Gravity.LEFT);
                View decorView = window.getDecorView();
                Intrinsics.e(decorView, "getDecorView(...)");
                // Placement needs the decor view's measured size. If the view has not been laid
                // out yet, or a layout is pending, the calculation waits for the next layout pass;
                // otherwise the size is valid and the same placement runs immediately.
                if (!decorView.isLaidOut() || decorView.isLayoutRequested()) {
                    decorView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
                            // The listener is removed first, so placement runs once and not on
                            // every later layout change.
                            view.removeOnLayoutChangeListener(this);
                            Rect rect = new Rect(0, 0, MenuDialog.this.getResources().getDisplayMetrics().widthPixels, MenuDialog.this.getResources().getDisplayMetrics().heightPixels);
                            Point point = new Point(MenuDialog.this.anchorRect.left, MenuDialog.this.anchorRect.top);
                            // Example with a 1080x1920 display, anchor rect (900, 1800, 1000,
                            // 1850) and a 300x200 menu: 900 + 300 exceeds 1080, so x becomes 780;
                            // 1800 + 200 exceeds 1920, so y becomes 1600 and the menu sits above
                            // the anchor. With room below, y would be 1800 + 50 = 1850, just under
                            // the anchor.
                            if (rect.right < point.x + view.getWidth()) {
                                point.x = rect.right - view.getWidth();
                            }
                            // This clamp runs after the right-edge shift, so a menu wider than the
                            // display starts at the left edge and overflows to the right.
                            if (point.x < rect.left) {
                                point.x = rect.left;
                            }
                            if (rect.bottom < point.y + view.getHeight()) {
                                point.y -= view.getHeight();
                            } else {
                                point.y += MenuDialog.this.anchorRect.height();
                            }
                            // In the same way, a menu taller than the space above the anchor is
                            // pinned to the top of the display.
                            if (point.y < rect.top) {
                                point.y = rect.top;
                            }
                            WindowManager.LayoutParams attributes = window.getAttributes();
                            attributes.x = point.x;
                            attributes.y = point.y;
                            window.setAttributes(attributes);
                            view.setVisibility(View.VISIBLE);
                        }
                    });
                } else {
                    // This is the same placement as in the layout listener, but it uses the decor
                    // view's current size directly.
                    Rect rect = new Rect(0, 0, getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
                    Point point = new Point(this.anchorRect.left, this.anchorRect.top);
                    if (rect.right < point.x + decorView.getWidth()) {
                        point.x = rect.right - decorView.getWidth();
                    }
                    if (point.x < rect.left) {
                        point.x = rect.left;
                    }
                    if (rect.bottom < point.y + decorView.getHeight()) {
                        point.y -= decorView.getHeight();
                    } else {
                        point.y += this.anchorRect.height();
                    }
                    if (point.y < rect.top) {
                        point.y = rect.top;
                    }
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    attributes.x = point.x;
                    attributes.y = point.y;
                    window.setAttributes(attributes);
                    decorView.setVisibility(View.VISIBLE);
                }
            }
        }
        return linearLayout;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.f(dialogInterface, "dialog");
        // The superclass handling runs before the external listener is told.
        super.onDismiss(dialogInterface);
        DialogInterface.OnDismissListener listener = this.onDismissListener;
        if (listener != null) {
            listener.onDismiss(dialogInterface);
        }
    }

    public final void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        // Passing null removes the listener, and onDismiss checks for null before calling it.
        this.onDismissListener = onDismissListener;
    }
}
