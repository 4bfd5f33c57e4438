package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Leaves the given builder untouched. It is one stateless object shared by all callers.
 */
object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    override fun invoke(builder: n_2) = Unit
}
