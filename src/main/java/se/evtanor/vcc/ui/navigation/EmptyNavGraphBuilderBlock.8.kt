package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Block that ignores its argument, for callers that need one but configure nothing.
 */
object EmptyNavGraphBuilderBlock : (n_2) -> Unit {
    override fun invoke(p1: n_2) = Unit
}
