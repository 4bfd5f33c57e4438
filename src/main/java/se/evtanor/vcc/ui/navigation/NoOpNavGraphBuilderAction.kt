package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A stateless shared block for callers that need one of this type but add nothing.
 */
object NoOpNavGraphBuilderAction : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Intentionally empty.
    }
}
