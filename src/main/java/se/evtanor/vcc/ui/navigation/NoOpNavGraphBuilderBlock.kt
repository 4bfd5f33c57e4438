package se.evtanor.vcc.ui.navigation

import androidx.navigation.NavGraphBuilder

/**
 * Ignores its argument, so invoking it adds nothing and has no effect.
 * Does nothing with builder; fits wherever a block is mandatory.
 */
object NoOpNavGraphBuilderBlock : (NavGraphBuilder) -> Unit {

    override fun invoke(navGraphBuilder: NavGraphBuilder) {
    }
}
