package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A builder that adds nothing to whatever it is given.
 */
object EmptyNavGraphBuilder: Function1<n_2, Unit> {
    override fun invoke(p1: n_2) {
        // Intentionally empty.
    }
}
