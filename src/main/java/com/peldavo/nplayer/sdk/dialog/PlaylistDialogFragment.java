/*
 * Shows a full-screen dialog that lists every media item of a Player, under a header with a title
 * and a Done button. onCreateView makes an empty root; onViewCreated adds the header and a
 * scrolling list container stored in contentView, then fills it with refreshItems. Tapping a row
 * moves playback to that item and closes the dialog. A PlaylistPlayerListener is added to the
 * player in onCreate and removed in onDestroy, so it stays attached for the fragment's whole
 * lifetime, not only while the view exists.
 */
package com.peldavo.nplayer.sdk.dialog;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import androidx.fragment.app.FragmentManager;
import a2.u;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldavo.nplayer.sdk.ResourceIds;
import com.peldavo.nplayer.sdk.extensions.DpKt;
import com.peldavo.nplayer.sdk.extensions.MediaItemKt;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.util.ArrayList;

import k6.l;
import k6.m_2;

import app.dialog.bookmark.PlaylistPlayerListener;

import x6.Intrinsics;

import z6.a_2;

public final class PlaylistDialogFragment extends u {
    /**
     * This is set only in onViewCreated, and refreshItems ends in a throw if it is called before
     * then.
     */
    public LinearLayout contentView;
    public final Player player;
    /**
     * The same instance is added in onCreate and removed in onDestroy, so the removal matches the
     * registration.
     */
    public final PlaylistPlayerListener playerListener = new PlaylistPlayerListener(this);

    public PlaylistDialogFragment(Player basePlayer) {
        Intrinsics.f(basePlayer, "player");
        this.player = basePlayer;
    }

    /**
     * Rebuilds the list from scratch on every call: it removes all rows, reads the player's items
     * by index into a list, and adds one MediaItemView per item in playlist order. The row whose
     * index equals getCurrentMediaItemIndex shows the check icon, and an empty playlist leaves the
     * container empty.
     */
    public final void refreshItems() {
        ViewGroup viewGroup = this.contentView;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
            IntRange range = a_2.A0(0, this.player.getMediaItemCount());
            ArrayList arrayList = new ArrayList(m_2.i0(range, 10));
            IntIterator iterator = range.iterator();
            while (iterator.hasNext()) {
                arrayList.add(this.player.getMediaItemAt(iterator.nextInt()));
            }
            int i = 0;
            for (Object next : arrayList) {
                int i2 = i + 1;
                if (i < 0) {
                    l.h0();
                    throw null;
                }
                MediaItem mediaItem = (MediaItem) next;
                Context requireContext = requireContext();
                Intrinsics.e(requireContext, "requireContext(...)");
                Intrinsics.c(mediaItem);
                MediaItemView mediaItemView = new MediaItemView(requireContext, String.valueOf(MediaItemKt.getTitle(mediaItem)));
                // The loop counter keeps changing, so its current value is copied into index for
                // the click lambda to capture.
                int index = i;
                mediaItemView.setOnClickListener(clickedView -> onMediaItemClick(this, index, clickedView));
                // The comparison uses the player's index at rebuild time only, so the check marks
                // reflect that moment until refreshItems runs again.
                mediaItemView.setPlaying(this.player.getCurrentMediaItemIndex() == i);
                ViewGroup viewGroup2 = this.contentView;
                if (viewGroup2 != null) {
                    viewGroup2.addView(mediaItemView);
                    i = i2;
                } else {
                    Intrinsics.j("contentView");
                    throw null;
                }
            }
            return;
        }
        Intrinsics.j("contentView");
        throw null;
    }

    public static final void onMediaItemClick(PlaylistDialogFragment playlistDialogFragment, int i, View view) {
        Intrinsics.f(playlistDialogFragment, "this$0");
        // Seeking only when the index differs means tapping the current item does not restart it;
        // in both cases the dialog closes.
        if (playlistDialogFragment.player.getCurrentMediaItemIndex() != i) {
            playlistDialogFragment.player.seekToDefaultPosition(i);
        }
        playlistDialogFragment.dismiss();
    }

    public static final void onDoneClick(PlaylistDialogFragment playlistDialogFragment, View view) {
        Intrinsics.f(playlistDialogFragment, "this$0");
        playlistDialogFragment.dismiss();
    }

    public final Player getPlayer() {
        return this.player;
    }

    public final void show(FragmentManager fragmentManager) {
        Intrinsics.f(fragmentManager, "manager");
        show(fragmentManager, "PlaylistDialog");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.player.addListener(this.playerListener);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.f(layoutInflater, "inflater");
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setBackground(linearLayout.getResources().getDrawable(ResourceIds.drawable.dialog_bg, linearLayout.getContext().getTheme()));
        return linearLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.player.removeListener(this.playerListener);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.f(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The window is stretched to the whole screen, and with a transparent background
                // and no dimming, the root's dialog_bg drawable is the only visible panel.
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        RelativeLayout relativeLayout = new RelativeLayout(requireContext());
        relativeLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup viewGroup = (ViewGroup) view;
        viewGroup.addView(relativeLayout);
        TextView textView = new TextView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The title is centred across the full header width, independent of the Done button.
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        textView.setLayoutParams(layoutParams);
        textView.setText(textView.getResources().getString(ResourceIds.string.playlist));
        textView.setPadding(DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8));
        relativeLayout.addView(textView);
        TextView doneView = new TextView(getContext());
        RelativeLayout.LayoutParams doneLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Done sits at the header's right side.
        doneLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        doneLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        doneView.setLayoutParams(doneLayoutParams);
        doneView.setText(doneView.getResources().getString(ResourceIds.string.done));
        doneView.setPadding(DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8), DpKt.toPx(8));
        doneView.setOnClickListener(clickedView -> onDoneClick(this, clickedView));
        relativeLayout.addView(doneView);
        // Wrapping the list in a ScrollView lets a long playlist scroll below the header.
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        viewGroup.addView(scrollView);
        LinearLayout linearLayout = new LinearLayout(getContext());
        linearLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // contentView must be assigned before refreshItems runs, because refreshItems reads it.
        this.contentView = linearLayout;
        scrollView.addView(linearLayout);
        refreshItems();
    }
}
