package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A graph builder block that adds nothing, for callers that require one.
 */
internal object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(p1: n_2) {}
}
