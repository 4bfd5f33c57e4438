package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A builder block that adds nothing to the graph, for callers that require one.
 */
object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(graphBuilder: n_2) = Unit
}
