// androidx.sqlite types under the obfuscated names that MediaLambda uses.
package M3

import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery

/**
 * f binds the query's arguments to the given statement before it runs.
 */
typealias d_2 = SupportSQLiteQuery

/** SupportSQLiteQuery.bindTo. */
fun SupportSQLiteQuery.f(statement: SupportSQLiteProgram) = bindTo(statement)
