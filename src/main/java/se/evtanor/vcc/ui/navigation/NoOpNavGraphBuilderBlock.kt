package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores its argument, so invoking it adds nothing and has no effect.
 * Does nothing with builder; fits wherever a block is mandatory.
 */
object NoOpNavGraphBuilderBlock : (n_2) -> Unit {

    override fun invoke(navGraphBuilder: n_2) {
    }
}
