package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Ignores its argument; for places where a block is required but unwanted.
 */
object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    override fun invoke(p1: n_2) = Unit
}
