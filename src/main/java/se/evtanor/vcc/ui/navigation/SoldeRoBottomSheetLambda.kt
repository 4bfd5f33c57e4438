package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Stateless singleton; invoking it leaves the receiver unchanged.
 */
internal object SoldeRoBottomSheetLambda : (n_2) -> Unit {
    override fun invoke(receiver: n_2) {
    }
}
