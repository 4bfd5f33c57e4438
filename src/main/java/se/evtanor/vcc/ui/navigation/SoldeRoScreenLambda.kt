package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Stateless singleton with an empty body; the receiver is left untouched.
 */
internal object SoldeRoScreenLambda : (n_2) -> Unit {
    override fun invoke(receiver: n_2) {
    }
}
