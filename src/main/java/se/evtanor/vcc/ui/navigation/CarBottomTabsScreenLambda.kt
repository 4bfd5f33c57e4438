package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Stateless singleton; invoking it leaves the receiver untouched.
 */
object CarBottomTabsScreenLambda : (n_2) -> Unit {
    override fun invoke(receiver: n_2) {
    }
}
