package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Does nothing with builder; fits wherever a block is mandatory.
 */
object NoOpNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(builder: n_2) = Unit
}
