package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default destination builder: applies no extra configuration.
internal object ChargeScreenBuilderAction : (n_2) -> Unit {
    /**
     * The builder is received and left as it is, so destination defaults apply.
     */
    override fun invoke(builder: n_2) {
    }
}
