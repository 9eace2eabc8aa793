@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

// Bridges: foundation-layout internals (and a material3 token object) under the invented names in E
// that ContentLambda (kinds 4 to 6) uses.
package E

import androidx.compose.foundation.layout.Arrangement

/** RowKt's measure policy and RowScopeInstance, under the invented name that ContentLambda uses. */
object ItemState {
    /**
     * Typed Any so that the internal instance type stays out of this public signature.
     */
    @JvmField val ROW_SCOPE: Any = androidx.compose.foundation.layout.RowScopeInstance

    /**
     * arrangement and alignment are cast when called. A wrong type throws ClassCastException at
     * that point.
     */
    @JvmStatic @androidx.compose.runtime.Composable
    fun rowMeasurePolicy(arrangement: Any, alignment: Any): androidx.compose.ui.layout.MeasurePolicy =
        androidx.compose.foundation.layout.rowMeasurePolicy(arrangement as Arrangement.Horizontal, alignment as androidx.compose.ui.Alignment.Vertical)
}

/** ColumnKt's measure policy and ColumnScopeInstance. */
object ColumnPolicies {
    /**
     * Typed Any for the same reason as ROW_SCOPE.
     */
    @JvmField val COLUMN_SCOPE: Any = androidx.compose.foundation.layout.ColumnScopeInstance

    @JvmStatic @androidx.compose.runtime.Composable
    fun columnMeasurePolicy(arrangement: Any, alignment: Any): androidx.compose.ui.layout.MeasurePolicy =
        androidx.compose.foundation.layout.columnMeasurePolicy(arrangement as Arrangement.Vertical, alignment as androidx.compose.ui.Alignment.Horizontal)
}

/** BoxKt's measure policy. */
object BoxPolicies {
    @JvmStatic fun boxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): androidx.compose.ui.layout.MeasurePolicy =
        androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints)
}

/** Arrangement. */
object Arrangements {
    @JvmField val ROW: Arrangement.Horizontal = Arrangement.Start
    @JvmField val COLUMN: Arrangement.Vertical = Arrangement.Top
}

/** windowInsetsPadding's composed factory (foundation-layout): the remembered insets padding. */
class StateModifierFactory(private val insets: androidx.compose.foundation.layout.WindowInsets, kind: Int) :
    Function3<Any?, androidx.compose.runtime.Composer, Int, Any?> {
    /**
     * Keyed on insets, a new InsetsPaddingModifier is built only when insets changes. The receiver
     * modifier is not chained onto it.
     */
    private val body: @androidx.compose.runtime.Composable androidx.compose.ui.Modifier.() -> androidx.compose.ui.Modifier = {
        androidx.compose.runtime.remember(insets) { androidx.compose.foundation.layout.InsetsPaddingModifier(insets) }
    }

    /**
     * Runs the composable body as a three-argument function: receiver, composer and changed flags.
     */
    override fun invoke(modifier: Any?, composer: androidx.compose.runtime.Composer, changed: Int): Any? =
        (body as Function3<Any?, androidx.compose.runtime.Composer, Int, Any?>)(modifier, composer, changed)
}
