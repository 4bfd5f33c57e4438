package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Pre-defined, cached empty block for [n_2]
 */
object EmptyBottomSheetNavBlock : (n_2) -> Unit {
    /**
     * Ignores the builder, so passing this block adds nothing to it.
     */
    override fun invoke(builder: n_2) = Unit
}
