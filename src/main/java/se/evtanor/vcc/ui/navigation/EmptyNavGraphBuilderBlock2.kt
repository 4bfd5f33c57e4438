package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op configuration block.
 */
object EmptyNavGraphBuilderBlock2 : (n_2) -> Unit {
    /**
     * Leaves the builder unchanged, so calling it any number of times has no effect.
     */
    override fun invoke(builder: n_2) {
    }
}
