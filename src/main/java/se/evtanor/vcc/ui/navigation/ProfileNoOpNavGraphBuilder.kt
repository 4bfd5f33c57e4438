package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A graph builder that adds nothing; invoking it leaves the builder unchanged.
 */
object ProfileNoOpNavGraphBuilder : (n_2) -> Unit {
    override fun invoke(builder: n_2) = Unit
}
