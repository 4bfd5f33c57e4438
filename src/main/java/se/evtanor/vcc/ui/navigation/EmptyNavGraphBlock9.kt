package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Pre-defined, cached empty block for [NavGraphBuilder]
 */
object EmptyNavGraphBlock9 : (NavGraphBuilder) -> Unit {
    /**
     * Ignores the builder, so passing this block adds nothing to it.
     */
    override fun invoke(builder: NavGraphBuilder) = Unit
}
