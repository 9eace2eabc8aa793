/*
 * Holds the text tracks parsed from one subtitle payload and loads that payload from a file,
 * content or HTTP(S) uri. Each load path reads the whole resource into memory and hands the bytes
 * to parse, which delegates to PlayerAgent.shared.parseSubtitle. The callback variant reports
 * every outcome through completion as a Result, and the suspending variant waits for that one
 * callback and resumes with it.
 */
package com.peldavo.nplayer.sdk

import android.content.Context
import android.net.Uri
import java.io.FileInputStream
import java.io.IOException
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.connection.RealCall

class Subtitle(val tracks: List<TextTrack>) {
    companion object {
        fun parse(data: ByteArray): Subtitle {
            // SAMI tracks are reported with the SMIL mime type
            return Subtitle(PlayerAgent.shared.parseSubtitle(data).map {
                if (it.mimeType == "application/x-sami") it.copy(mimeType = "application/smil+xml") else it
            })
        }

        /**
         * Bridges the callback API: the coroutine suspends until completion fires once, then
         * resumes with its Result, success or failure.
         */
        @JvmName("load_0E7RQCE")
        suspend fun load(context: Context, uri: Uri): Result<Subtitle> = suspendCancellableCoroutine { k ->
            Subtitle.load(context, uri) {
                k.resume(it)
            }
        }

        fun load(context: Context, uri: Uri, completion: (result: Result<Subtitle>) -> Unit) {
            // For file, content and unsupported schemes, completion runs before load returns,
            // while for http and https it runs later on an OkHttp callback thread.
            when (uri.scheme) {
                "file" -> {
                    // runCatching turns a missing file, a read error or a parse error into a
                    // failed Result rather than an exception thrown from load.
                    completion(kotlin.runCatching {
                        val path = uri.path
                        val inputStream = FileInputStream(path)
                        inputStream.use {
                            parse(inputStream.readBytes())
                        }
                    })
                }
                "content" -> {
                    // A null stream from the resolver becomes a failed Result through the thrown
                    // RuntimeException.
                    completion(kotlin.runCatching {
                        val inputStream =
                            context.contentResolver.openInputStream(uri) ?: throw RuntimeException("Failed to open content")
                        inputStream.use {
                            parse(inputStream.readBytes())
                        }
                    })
                }
                "http", "https" -> {
                    val request = Request.Builder()
                        .url(uri.toString())
                        .build()

                    // Each load builds a fresh OkHttpClient and a non-websocket call for this one
                    // request.
                    val client = RealCall(OkHttpClient(), request, false)
                    client.enqueue(object: Callback {
                        override fun onFailure(call: Call, e: IOException) {
                            completion(Result.failure(e))
                        }

                        override fun onResponse(call: Call, response: Response) {
                            // An exception thrown inside onResponse is not routed to onFailure, so
                            // runCatching hands it to the completion as a failure.
                            completion(runCatching {
                            // An error status such as 404 or 500 is a failure, whatever its body.
                            if (!response.isSuccessful) {
                                throw IOException("Unexpected HTTP status ${response.code}")
                            }
                            // requireNotNull throws IllegalArgumentException when the body is
                            // missing, and runCatching reports that as a failure.
                            val body = requireNotNull(response.body)
                            val contentLength = body.contentLength()
                            // A ByteArray holds at most Int.MAX_VALUE bytes, so a larger declared
                            // length fails before reading, while -1 (unknown length) passes.
                            if (contentLength > Int.MAX_VALUE) {
                                throw IOException("Cannot buffer entire body for content length: $contentLength")
                            }
                            val bytes = body.source().use { it.readByteArray() }
                            val length = bytes.size
                            // Catches a truncated body: with a Content-Length of 2048 and 1500
                            // bytes read, the load fails instead of parsing partial data.
                            if (contentLength != -1L && contentLength != length.toLong()) {
                                throw IOException(
                                    "Content-Length (${contentLength}) and stream length ($length) disagree",
                                )
                            } else {
                                parse(bytes)
                            }
                            })
                        }
                    })
                }
                else -> completion(Result.failure(IllegalArgumentException("Unsupported scheme: ${uri.scheme}")))
            }
        }
    }
}
