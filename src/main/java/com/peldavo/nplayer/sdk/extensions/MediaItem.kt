/*
 * Extensions that keep player settings inside a MediaItem: a seekable flag and a return address in
 * the media URI's query, DRM identifiers in the license request headers, and timing and download
 * details in the metadata extras. withDrmConfiguration writes the DRM values into both the license
 * URI and the headers, and the DrmConfiguration getters read the headers back.
 * urlWithConfigurations packs DRM, metadata and subtitle settings into one JSON object and appends
 * it, Base64 encoded, to the item's URI.
 */
package com.peldavo.nplayer.sdk.extensions

import android.net.Uri
import android.util.Base64
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaItem.DrmConfiguration
import androidx.media3.common.MediaMetadata
import com.peldavo.nplayer.sdk.DrmAgentKt.NDRM_UUID
import java.time.Duration
import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

/**
 * A missing parameter, or no URI at all, counts as seekable; getBooleanQueryParameter reads
 * "false" or "0" as false.
 */
inline val MediaItem.seekable get() = uri?.getBooleanQueryParameter("_NDRM_SEEKABLE_", true) ?: true

@Throws
fun MediaItem.Builder.setSeekable(seekable: Boolean) : MediaItem.Builder {
    // requireNotNull throws IllegalArgumentException when the built item has neither a local nor a
    // request URI.
    requireNotNull(build().uri)
        .also { uri ->
            if (seekable != uri.getBooleanQueryParameter("_NDRM_SEEKABLE_", true))
                // The URI is rewritten only when the value changes. Every existing seekable pair
                // is dropped and "false" is appended only when not seekable, so seekable means the
                // parameter is absent; for example, "a=1&_NDRM_SEEKABLE_=false" with true becomes
                // "a=1".
                this.setUri(
                    uri.buildUpon()
                        .encodedQuery(
                            ((uri.encodedQuery ?: "")
                                .split("&")
                                .filter { it.startsWith("_NDRM_SEEKABLE_=").not() })
                                .joinToString("&"))
                        .apply {
                            if (seekable.not()) {
                                appendQueryParameter("_NDRM_SEEKABLE_", "false")
                            }
                        }
                        .build()
                )
        }
    return this
}

/**
 * Null when there is no URI or no such parameter.
 */
inline val MediaItem.returnUrl get() = uri
    ?.getQueryParameter("_NDRM_RET_")
    ?.let { Uri.parse(it) }

/**
 * Reverses the encoding in withDrmConfiguration: it decodes unpadded URL-safe Base64 to UTF-8 text
 * and parses it as a JSONObject, which throws JSONException if the text is not a JSON object.
 */
inline val DrmConfiguration.userData get() = JSONObject(
    licenseRequestHeaders["X-NDRM-USER-DATA"]
        .let { Base64.decode(it ?: "", Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        .toString(Charsets.UTF_8)
)
inline val DrmConfiguration.appId get() = licenseRequestHeaders["X-NDRM-APP-ID"]
inline val DrmConfiguration.userId get() = licenseRequestHeaders["X-NDRM-USER-ID"]
internal inline val DrmConfiguration.env get() = licenseRequestHeaders["X-NDRM-ENV"]
inline val DrmConfiguration.offlineAccessPeriod get() =
    licenseRequestHeaders["X-NDRM-OFFLINE-ACCESS-PERIOD"]
        ?.toDoubleOrNull()
        ?.toLong()
        ?.let { Duration.ofSeconds(it) }


inline val MediaMetadata.downloadPath get() = extras?.getString("downloadPath")
/**
 * Stored as fractional seconds, so 12.5 becomes 12500 ms; null without extras or without the key.
 */
internal inline val MediaMetadata.internalLastPlayedTime get() =
    extras?.let {
        if (it.containsKey("lastPlayedTime"))
            Duration.ofMillis((it.getDouble("lastPlayedTime") * 1000).toLong())
        else null
    }
/**
 * Whole seconds since the Unix epoch.
 */
internal inline val MediaMetadata.internalExpiresOn get() = extras?.let {
    if(it.containsKey("expiresOn"))
        Instant.ofEpochSecond(it.getLong("expiresOn"))
    else null
}
val MediaMetadata.expiresOn: Instant? get() = internalExpiresOn
val MediaMetadata.lastPlayedTime: Duration? get() = internalLastPlayedTime
/**
 * Same seconds-to-milliseconds conversion as lastPlayedTime.
 */
internal inline val MediaMetadata.internalDuration get() = extras?.let {
    if(it.containsKey("duration"))
        Duration.ofMillis((it.getDouble("duration") * 1000).toLong())
    else null
}
val MediaMetadata.duration: Duration? get() = internalDuration

@JvmOverloads
fun MediaItem.withDrmConfiguration(
    appId: String,
    userId: String,
    userData: Map<String, Any?> = emptyMap(),
    offlineAccessPeriod: Duration? = null,
    env: String = "prod",
) : MediaItem {
    appId.isBlank()
    userId.isBlank()
    // URL-safe Base64 with no padding or line breaks lets the JSON go into the license URI and a
    // header unescaped.
    val userData = JSONObject(userData).toString()
        .toByteArray(Charsets.UTF_8)
        .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
    // Returns a new item whose DRM configuration replaces any earlier one; the headers repeat each
    // value so the getters above can read them.
    return this.buildUpon()
        .apply {
            setDrmConfiguration(
                DrmConfiguration.Builder(NDRM_UUID)
                    .setLicenseUri(
                        buildString {
                            append("https://api.license-server.example/")
                            append(env)
                            append("/app/")
                            append(appId)
                            append("/license/issue")
                            append("?userId=")
                            append(userId)
                            append("&userData=")
                            append(userData)
                        }
                    )
                    .setLicenseRequestHeaders(
                        mapOf(
                            "X-NDRM-APP-ID" to appId,
                            "X-NDRM-USER-ID" to userId,
                            "X-NDRM-USER-DATA" to userData,
                            "X-NDRM-OFFLINE-ACCESS-PERIOD" to offlineAccessPeriod?.seconds.toString(),
                            "X-NDRM-ENV" to env
                        )
                    )
                    .build()
            )
        }
        .build()
}

/**
 * Prefers the local playback URI, then the request metadata URI.
 */
val MediaItem.uri get() = localConfiguration?.uri ?: requestMetadata.mediaUri
internal val MediaItem.title get() = mediaMetadata.title
    ?: localConfiguration?.uri?.lastPathSegment

// Appends the DRM, metadata and subtitle settings as a Base64-encoded JSON query parameter.
fun MediaItem.urlWithConfigurations() : Uri? =
    localConfiguration?.drmConfiguration.let { drm ->
        JSONObject().apply {
            // org.json's put with a null value removes the key, so an item without DRM gets an
            // empty "drm" object and missing fields are left out.
            put("appId", drm?.appId)
            put("userId", drm?.userId)
            put("userData", drm?.userData)
            put("offlineAccessPeriod", drm?.offlineAccessPeriod?.seconds)
            put("env", drm?.env)
        }
    }.let { drm ->
        mediaMetadata.let {
            JSONObject().apply {
                put("title", it.title)
                put("artworkUrl", it.artworkUri?.toString())
                put("downloadPath", it.downloadPath)
            }
        }.let { metadata ->
            localConfiguration?.subtitleConfigurations?.map {
                JSONObject().apply {
                    put("url", it.uri.toString())
                    put("language", it.language)
                    put("label", it.label)
                    // The whole bitmask is compared, so only a single flag matches; default plus
                    // autoselect, or no flags, gives "hidden".
                    put("mode", it.selectionFlags.let { flags ->
                        when(val flag = flags) {
                            C.SELECTION_FLAG_AUTOSELECT -> "autoSelect"
                            C.SELECTION_FLAG_DEFAULT -> "showing"
                            C.SELECTION_FLAG_FORCED -> "showing"
                            else -> "hidden"
                        }
                    })
                }
            }.let { JSONArray(it) }.let { subtitles ->
                JSONObject().apply {
                    put("drm", drm)
                    put("metadata", metadata)
                    put("subtitles", subtitles)
                }
            }.toString()
                .toByteArray(Charsets.UTF_8)
                .let { Base64.encodeToString(it, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING) }
        }.let {
            // Null when the item has no URI; existing query parameters stay in place.
            uri?.buildUpon()
                ?.appendQueryParameter("_ndrm_item_cfg_", it)
                ?.build()
        }
    }
