// androidx.sqlite members under the obfuscated names that MediaLambda uses.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package N3

import android.database.sqlite.SQLiteProgram
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.framework.FrameworkSQLiteProgram

/** FrameworkSQLiteProgram around the framework's program. */
fun i_2(program: SQLiteProgram): SupportSQLiteProgram = FrameworkSQLiteProgram(program)
