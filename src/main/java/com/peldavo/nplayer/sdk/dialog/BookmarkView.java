/*
 * Builds one horizontal row for a bookmark: a weighted column holding the title and a position
 * line, followed by two tinted icon buttons for rename and remove. Everything is created in the
 * constructor from the BookmarkItem, and the item itself is not kept, so the row shows a snapshot
 * of it. Click handling is left to the caller, who uses the two setter methods to attach listeners
 * to the icons.
 */
package com.peldavo.nplayer.sdk.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.BookmarkItem;
import com.peldavo.nplayer.sdk.ResourceIds;
import com.peldavo.nplayer.sdk.extensions.DpKt;

import java.util.Formatter;
import java.util.Locale;

import l2.x_2;

import r1.b_2;

import x6.Intrinsics;

public final class BookmarkView extends LinearLayout {
    public final ImageView editButton;
    public final ImageView removeButton;

    public BookmarkView(Context context, BookmarkItem bookmarkItem) {
        super(context);
        Intrinsics.f(context, "context");
        Intrinsics.f(bookmarkItem, "bookmarkItem");

        // The builder and formatter are created fresh for each row and are used only when they are
        // handed to x_2.G with the position in milliseconds; the formatter writes into this
        // builder.
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());

        setOrientation(LinearLayout.HORIZONTAL);
        setPadding(DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8));

        LinearLayout titleLayout = new LinearLayout(context);
        // Width 0 with weight 1 gives the text column whatever horizontal space the two fixed 30dp
        // icons leave, so a long title cannot push the buttons off the row.
        titleLayout.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
        titleLayout.setOrientation(LinearLayout.VERTICAL);
        addView(titleLayout);

        TextView titleTextView = new TextView(context);
        titleTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        String title = bookmarkItem.getTitle();
        // A bookmark without a title still shows a label instead of an empty line.
        if (title == null) {
            title = "Untitled";
        }
        titleTextView.setText(title);
        titleTextView.setTextSize(15);
        titleLayout.addView(titleTextView);

        TextView positionTextView = new TextView(context);
        positionTextView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        positionTextView.setText(x_2.G(formatBuilder, formatter, bookmarkItem.getPosition().toMillis()));
        positionTextView.setTextSize(10);
        titleLayout.addView(positionTextView);

        ImageView rename = new ImageView(context);
        rename.setLayoutParams(new LinearLayout.LayoutParams(DpKt.toPx(30), DpKt.toPx(30)));
        // Each icon is a 30dp square with 3dp padding on every side, which leaves 30 - 6 = 24dp
        // for the drawable.
        rename.setPadding(DpKt.toPx(3), DpKt.toPx(3), DpKt.toPx(3), DpKt.toPx(3));
        rename.setImageResource(ResourceIds.drawable.ic_edit);
        setGravity(Gravity.CENTER);
        rename.setColorFilter(b_2.a(context, ResourceIds.color.rename));

        // The field is named editButton, but setOnRenameButtonClickListener attaches its listener
        // to this same view.
        editButton = rename;
        addView(editButton);

        ImageView remove = new ImageView(context);
        remove.setLayoutParams(new LinearLayout.LayoutParams(DpKt.toPx(30), DpKt.toPx(30)));
        remove.setPadding(DpKt.toPx(3), DpKt.toPx(3), DpKt.toPx(3), DpKt.toPx(3));
        remove.setImageResource(ResourceIds.drawable.ic_trashcan);
        setGravity(Gravity.CENTER);
        remove.setColorFilter(b_2.a(context, ResourceIds.color.remove));

        removeButton = remove;
        addView(removeButton);
    }

    public final void setOnRemoveButtonClickListener(View.OnClickListener listener) {
        this.removeButton.setOnClickListener(listener);
    }

    public final void setOnRenameButtonClickListener(View.OnClickListener listener) {
        this.editButton.setOnClickListener(listener);
    }
}
