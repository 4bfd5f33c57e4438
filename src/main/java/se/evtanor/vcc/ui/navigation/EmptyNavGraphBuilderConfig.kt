package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Passing this adds no destinations to the graph being built.
 * A graph builder that adds no destinations, for callers that need one.
 */
object EmptyNavGraphBuilderConfig : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // no-op
        // Empty implementation
    }
}
