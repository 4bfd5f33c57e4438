package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Builder action that adds nothing, for callers that need a value of this function type.
 */
object EmptyNavGraphBuilderAction : (n_2) -> Unit {
    override fun invoke(p1: n_2) {
    }
}
