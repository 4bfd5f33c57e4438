package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A shared stateless block, so no empty lambda is allocated at each use.
 */
internal object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // Intentionally empty.
    }
}
