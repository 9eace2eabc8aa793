/*
 * Turns URIs into media3 MediaItems. toMediaItem first swaps a file URI for the one DrmAgent
 * supplies, then looks for a "_ndrm_item_cfg_" query parameter that holds URL-safe Base64 JSON;
 * without it the URI becomes a plain item. With it, the parameter is removed from the URI, and the
 * JSON's metadata, subtitles and drm sections fill in metadata extras, subtitle configurations
 * and, through MediaItemKt.withDrmConfiguration, DRM settings. getMimeType maps a path extension
 * to a MIME type for those subtitle entries, with a fallback for a few subtitle extensions.
 */
package com.peldavo.nplayer.sdk.extensions;

import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.webkit.MimeTypeMap;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import com.peldavo.nplayer.sdk.DrmAgent;

import com.google.common.collect.ImmutableList;

import java.time.Duration;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.MimeTypes;

import kotlin.ranges.RangesKt;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.ranges.IntRange;
import kotlin.collections.IntIterator;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Charsets;

public final class UriKt {
    /**
     * Returns null when the URI has no path or when neither the platform map nor the fallback
     * knows the extension.
     */
    public static final String getMimeType(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        String mimeTypeFromExtension = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getPathExtension(uri));
        if (mimeTypeFromExtension == null) {
            // Subtitle extensions the platform map does not know
            String pathExtension = getPathExtension(uri);
            if (pathExtension != null) {
                // The switch on hashCode only narrows the candidates, and each branch still
                // confirms with equals, so a colliding extension falls through to null; "smi" and
                // "sami" map to the same type.
                int hashCode = pathExtension.hashCode();
                if (hashCode != 113999) {
                    if (hashCode == 114165) {
                        if (pathExtension.equals("srt")) {
                            return "application/x-subrip";
                        }
                    } else if (hashCode == 117110) {
                        if (pathExtension.equals("vtt")) {
                            return "text/vtt";
                        }
                    } else if (hashCode == 3522666 && pathExtension.equals("sami")) {
                        return "application/smil+xml";
                    }
                } else if (pathExtension.equals("smi")) {
                    return "application/smil+xml";
                }
            }
            return null;
        }
        return mimeTypeFromExtension;
    }

    /**
     * Uses only the decoded path, so a query such as "?f=a.mp4" is ignored; a path without a dot
     * gives an empty string.
     */
    public static final String getPathExtension(Uri uri) {
        Intrinsics.checkNotNullParameter(uri, "<this>");
        String path = uri.getPath();
        if (path != null) {
            return StringKt.getPathExtension(path);
        }
        return null;
    }

    /**
     * Any exception, including the checked JSONException, goes up unchanged through rethrow$, so a
     * malformed config parameter fails the call instead of yielding a plain item.
     */
    public static final MediaItem toMediaItem(Uri uri) {
        try {
            ArrayList list;
            Intrinsics.checkNotNullParameter(uri, "<this>");
            if (Intrinsics.areEqual(uri.getScheme(), "file")) {
                // The URI DrmAgent returns replaces the original, and only that returned URI is
                // searched for the config parameter.
                uri = DrmAgent.Companion.getShared().getOfflineUrlWithConfigurations(uri);
            }
            String queryParameter = uri.getQueryParameter("_ndrm_item_cfg_");
            if (queryParameter == null) {
                return MediaItem.fromUri(uri);
            }
            MediaItem.Builder mediaItemBuilder = new MediaItem.Builder();
            // Rebuilds the URI without the config parameter; repeated parameters keep all their
            // values, and the fragment is kept.
            Uri.Builder uriBuilder = new Uri.Builder().scheme(uri.getScheme()).encodedAuthority(uri.getEncodedAuthority()).path(uri.getPath());
            uriBuilder.encodedFragment(uri.getEncodedFragment());
            // Each name comes back once, so the values of a repeated name are grouped:
            // "a=1&b=2&a=3" is rebuilt as "a=1&a=3&b=2".
            for (String str2 : uri.getQueryParameterNames()) {
                if (!Intrinsics.areEqual(str2, "_ndrm_item_cfg_")) {
                    for (String value : uri.getQueryParameters(str2)) uriBuilder.appendQueryParameter(str2, value);
                }
            }
            mediaItemBuilder.setUri(uriBuilder.build());
            // The parameter is URL-safe Base64 with no padding or line breaks and decodes to UTF-8
            // JSON; invalid Base64 throws IllegalArgumentException.
            byte[] bytes = Base64.decode(queryParameter, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
            Charset charset = Charsets.UTF_8;
            JSONObject jSONObject = new JSONObject(new String(bytes, charset));
            JSONObject optJSONObject = jSONObject.optJSONObject("metadata");
            MediaMetadata mediaMetadata = null;
            // Metadata is built only when a "metadata" object is present; each field is optional,
            // and a field of the wrong JSON type is either set to null or skipped.
            if (optJSONObject != null) {
                MediaMetadata.Builder metadataBuilder = new MediaMetadata.Builder();
                Object opt = optJSONObject.opt("title");
                if (opt != null) {
                    // A title that is not a string is set as null rather than skipped.
                    metadataBuilder.setTitle(opt instanceof String ? (String) opt : null);
                }
                Object opt2 = optJSONObject.opt("artworkUrl");
                if (opt2 != null) {
                    String artworkUrl = opt2 instanceof String ? (String) opt2 : null;
                    metadataBuilder.setArtworkUri(artworkUrl != null ? Uri.parse(artworkUrl) : null);
                }
                Bundle bundle = new Bundle();
                Object opt3 = optJSONObject.opt("downloadPath");
                if (opt3 != null) {
                    bundle.putString("downloadPath", opt3 instanceof String ? (String) opt3 : null);
                }
                Object opt4 = optJSONObject.opt("expiresOn");
                if (opt4 != null) {
                    // Only an Integer is read, so a whole number beyond int range, which parses as
                    // Long, is left out; an accepted value is stored as a long.
                    Integer num = opt4 instanceof Integer ? (Integer) opt4 : null;
                    if (num != null) {
                        bundle.putLong("expiresOn", num.intValue());
                    }
                }
                Object opt5 = optJSONObject.opt("lastPlayedTime");
                if (opt5 != null) {
                    // Whole numbers such as 120 parse as Integer, so any Number is read as a double.
                    Double d = opt5 instanceof Number ? ((Number) opt5).doubleValue() : null;
                    if (d != null) {
                        bundle.putDouble("lastPlayedTime", d.doubleValue());
                    }
                }
                Object opt6 = optJSONObject.opt("duration");
                if (opt6 != null) {
                    // Same Number-to-double rule as lastPlayedTime, so 95 and 95.5 are both
                    // accepted.
                    Double d2 = opt6 instanceof Number ? ((Number) opt6).doubleValue() : null;
                    if (d2 != null) {
                        bundle.putDouble("duration", d2.doubleValue());
                    }
                }
                // Extras are attached only when at least one of the four keys was stored.
                if (!bundle.isEmpty()) {
                    metadataBuilder.setExtras(bundle);
                }
                mediaMetadata = metadataBuilder.build();
            }
            if (mediaMetadata != null) {
                mediaItemBuilder.setMediaMetadata(mediaMetadata);
            }
            JSONArray optJSONArray = jSONObject.optJSONArray("subtitles");
            if (optJSONArray != null) {
                // Each entry must be an object with a string "url"; getJSONObject and getString
                // throw otherwise, which fails the whole call.
                IntRange indices = RangesKt.until(0, optJSONArray.length());
                list = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
                IntIterator indexIterator = indices.iterator();
                while (indexIterator.hasNext()) {
                    JSONObject subtitleJson = optJSONArray.getJSONObject(indexIterator.nextInt());
                    Uri subtitleUri = Uri.parse(subtitleJson.getString("url"));
                    MediaItem.SubtitleConfiguration.Builder subtitleBuilder = new MediaItem.SubtitleConfiguration.Builder(subtitleUri);
                    Object language = subtitleJson.opt("language");
                    if (language != null) {
                        subtitleBuilder.setLanguage(language instanceof String ? (String) language : null);
                    }
                    Object label = subtitleJson.opt("label");
                    if (label != null) {
                        subtitleBuilder.setLabel(label instanceof String ? (String) label : null);
                    }
                    Object mode = subtitleJson.opt("mode");
                    if (mode != null) {
                        // Any mode other than "showing" and "autoSelect" clears the flags.
                        subtitleBuilder.setSelectionFlags(Intrinsics.areEqual(mode, "showing") ? C.SELECTION_FLAG_DEFAULT : Intrinsics.areEqual(mode, "autoSelect") ? C.SELECTION_FLAG_AUTOSELECT : 0);
                    }
                    Intrinsics.checkNotNull(subtitleUri);
                    // The MIME type comes from the subtitle URL's extension, so ".../en.vtt" gives
                    // "text/vtt"; for an unknown extension getMimeType gives null, which is passed
                    // on.
                    subtitleBuilder.setMimeType(MimeTypes.normalizeMimeType(getMimeType(subtitleUri)));
                    list.add(subtitleBuilder.build());
                }
            } else {
                list = null;
            }
            if (list != null) {
                // An empty "subtitles" array still sets an empty list.
                mediaItemBuilder.setSubtitleConfigurations(ImmutableList.copyOf(list));
            }
            JSONObject optJSONObject2 = jSONObject.optJSONObject("drm");
            // DRM is applied only when appId and userId are both strings; otherwise the item is
            // built with its metadata and subtitles but without DRM.
            if (optJSONObject2 != null) {
                Object appIdValue = optJSONObject2.opt("appId");
                String str3 = appIdValue instanceof String ? (String) appIdValue : null;
                if (str3 == null) {
                    return mediaItemBuilder.build();
                }
                Object userIdValue = optJSONObject2.opt("userId");
                String str4 = userIdValue instanceof String ? (String) userIdValue : null;
                if (str4 == null) {
                    return mediaItemBuilder.build();
                }
                MediaItem mediaItem = mediaItemBuilder.build();
                JSONObject optJSONObject3 = optJSONObject2.optJSONObject("userData");
                Map userData;
                if (optJSONObject3 != null) {
                    LinkedHashMap linkedHashMap = new LinkedHashMap();
                    Iterator<String> keys = optJSONObject3.keys();
                    Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
                    while (keys.hasNext()) {
                        String next = keys.next();
                        Intrinsics.checkNotNull(next);
                        // Values keep their parsed JSON types, so a nested object stays a
                        // JSONObject and a JSON null stays JSONObject.NULL; map order follows
                        // keys().
                        Object obj = optJSONObject3.get(next);
                        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
                        linkedHashMap.put(next, obj);
                    }
                    userData = linkedHashMap;
                } else {
                    userData = MapsKt.emptyMap();
                }
                Object periodValue = optJSONObject2.opt("offlineAccessPeriod");
                Number seconds = periodValue instanceof Number ? (Number) periodValue : null;
                // longValue truncates the seconds, so 90.9 becomes 90 seconds; a missing or
                // non-numeric value leaves the period null.
                Duration offlineAccessPeriod = seconds != null ? Duration.ofSeconds(seconds.longValue()) : null;
                // Defaults to "prod" when the key is missing; any other string is passed through
                // unchanged.
                String env = optJSONObject2.optString("env", "prod");
                Intrinsics.checkNotNullExpressionValue(env, "optString(...)");
                return MediaItemKt.withDrmConfiguration(mediaItem, str3, str4, userData, offlineAccessPeriod, env);
            }
            return mediaItemBuilder.build();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws the caught throwable as it is, without declaring it; the return type only lets
     * callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
