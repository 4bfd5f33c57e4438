package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores its argument, so invoking it adds nothing and has no effect.
 */
object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    /**
     * The body is empty on purpose, so invoking this leaves its argument as it was.
     */
    override fun invoke(navGraphBuilder: n_2) {}
}
