/*
 * Holds bodies for three unrelated four-argument callbacks. Value 0 builds an SQLiteCursor after
 * handing the query to target. Value 1 resolves a Typeface through target's U0.f_2. Any other
 * value renders a folder screen for a navigation entry. Each branch casts its arguments to the
 * types it expects, so a call with the wrong kind for its arguments fails with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package app.media.ui

import U0.l
import U0.p_2
import U0.r_2
import V.s_2
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import app.downloads.FileBrowserKt.FolderScreen
import com.peldavo.nplayer.sdk.DownloadManager
import kotlin.jvm.internal.Lambda
import w6.g_2
import z3.G_2
import z3.L_2
import z3.n_2
import A0.d
import M3.f
import U0.a
import U0.b
import X0.e
import X0.j
import com.peldavo.playnplay.agent.R
import z3.a

// One four-argument lambda class shared by several call sites; kind picks the body.
class MediaLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Lambda<Any>(4), g_2 {

    override fun f(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any {

        when (kind) {

            // The argument order matches SQLiteDatabase.CursorFactory.newCursor: database, driver,
            // edit table, query.
            0 -> {

                val db = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val edit = p3 as String?
                val query = p4 as SQLiteQuery

                // The query is wrapped in N3.i_2 and passed to target's f before the cursor is
                // built, so target sees each query this factory opens a cursor for.
                val tracked = N3.i_2(query)

                (target as M3.d_2).f(tracked)

                return SQLiteCursor(driver, edit, query)
            }

            1 -> {

                val family = p1 as p_2?
                val font = p2 as l
                val weight = (p3 as U0.j_2).a
                val style = (p4 as U0.k_2).a

                val self = target as X0.c_2

                val result =
                    (self.e as U0.f_2).b(family, font, weight, style)

                // A non-r_2 result goes into a new A0.e_2 linked to the previous self.j, so each
                // such lookup adds to the front of that chain. The Typeface is then read back from
                // the holder's d.
                if (result !is r_2) {

                    val holder = A0.e_2(result, self.j)
                    self.j = holder

                    return holder.d as Typeface
                }

                return result.a as Typeface
            }

            else -> {

                val animVisibilityScope = p1 as y.h_2

                val backStackEntry = p2 as n_2
                val composer = p3 as s_2

                // The route argument uri is read from the entry's bundle; if the bundle or the key
                // is missing, encodedUri is null.
                val encodedUri = backStackEntry.a()
                    ?.getString("uri")

                // The argument is decoded before it is parsed; with no argument the screen opens
                // on DownloadManager.shared.downloadsUri.
                val baseUri = encodedUri
                    ?.let(Uri::decode)
                    ?.let(Uri::parse)
                    ?: DownloadManager.shared.downloadsUri

                // The branches compare by equals, in order: downloads, then the external video
                // collection, then the external audio collection, and anything else takes the name
                // from G_2.b(baseUri). Example: with no uri argument, baseUri is downloadsUri, so
                // the title is the media_downloads string.
                val title = when (baseUri) {

                    DownloadManager.shared.downloadsUri -> {

                        // Each branch pairs composer.U, called with a key of its own, with
                        // composer.r(false). This includes the fallback branch, which loads no
                        // string resource.
                        composer.U(-786664669)

                        val value =
                            y0.c_2.r0(
                                R.string.media_downloads,
                                composer
                            )

                        composer.r(false)

                        value
                    }

                    // From API 29 the collection URI comes from getContentUri(VOLUME_EXTERNAL);
                    // earlier releases use EXTERNAL_CONTENT_URI.
                    if (Build.VERSION.SDK_INT >= 29)
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    else
                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI -> {

                        composer.U(-786664603)

                        val value =
                            y0.c_2.r0(
                                R.string.media_videos,
                                composer
                            )

                        composer.r(false)

                        value
                    }

                    if (Build.VERSION.SDK_INT >= 29)
                        MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL)
                    else
                        MediaStore.Audio.Media.EXTERNAL_CONTENT_URI -> {

                        composer.U(-786664536)

                        val value =
                            y0.c_2.r0(
                                R.string.media_music,
                                composer
                            )

                        composer.r(false)

                        value
                    }

                    else -> {

                        composer.U(-786664468)

                        composer.r(false)

                        G_2
                            .b(baseUri)
                            .name
                    }
                }

                FolderScreen(
                    target as L_2,
                    baseUri,
                    title,
                    composer,
                    72
                )

                return Unit
            }
        }
    }
}
