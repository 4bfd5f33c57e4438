package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A builder block that leaves the given builder untouched.
 */
internal object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // No implementation needed for the empty block.
    }
}
