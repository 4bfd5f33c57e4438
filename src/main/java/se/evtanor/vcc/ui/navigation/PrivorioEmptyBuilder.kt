package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Leaves the builder unchanged; invoking it has no effect.
 */
object PrivorioEmptyBuilder : Function1<n_2, Unit> {
    override fun invoke(builder: n_2) {
    }
}
