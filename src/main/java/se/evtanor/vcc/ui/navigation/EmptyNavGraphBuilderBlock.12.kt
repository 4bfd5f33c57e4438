package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Builder block that adds nothing, for places that require one but have no destinations to add.
 */
object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    @Suppress("EmptyFunctionBlock")
    override fun invoke(navGraphBuilder: n_2) {
        // do nothing.
    }
}
