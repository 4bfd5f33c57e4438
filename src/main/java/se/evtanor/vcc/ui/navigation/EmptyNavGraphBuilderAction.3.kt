package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Leaves any receiver untouched, so passing this action changes nothing.
 */
class EmptyNavGraphBuilderAction : (n_2) -> Unit {
    override fun invoke(receiver: n_2) = Unit
}
