/*
 * Turns one map entry, a uri with its MediaItem, into a list of pairs that link that uri to each
 * subtitle uri of the item. INSTANCE is a shared instance that keeps no state.
 */
package com.peldavo.nplayer.sdk;

import android.net.Uri;

import androidx.media3.common.MediaItem;

import kotlin.Pair;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MediaUriListMapper extends x6.k_2 implements w6.c_2 {
    public static final MediaUriListMapper INSTANCE = new MediaUriListMapper();

    public MediaUriListMapper() {
        super(1);
    }

    // Maps a (uri, media item) entry to pairs of that uri and each of the item's uris.
    @Override // w6.c_2
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        x6.j_2.f(entry, "<name for destructuring parameter 0>");
        Uri key = (Uri) entry.getKey();
        MediaItem.LocalConfiguration config = ((MediaItem) entry.getValue()).localConfiguration;
        // An item with no local configuration or no subtitle list gives null rather than an empty
        // list.
        if (config == null) {
            return null;
        }
        Iterable list = config.subtitleConfigurations;
        if (list == null) {
            return null;
        }
        Iterable items = list;
        ArrayList arrayList = new ArrayList(k6.m_2.i0(items, 10));
        Iterator it = items.iterator();
        // For example, an entry (u, item with subtitles s1 and s2) gives [(u, s1), (u, s2)], in
        // subtitle order.
        while (it.hasNext()) {
            arrayList.add(new Pair(key, ((MediaItem.SubtitleConfiguration) it.next()).uri));
        }
        return arrayList;
    }
}
