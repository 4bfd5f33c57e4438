package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

object ChargeAmpLimitNavGraphBlock : (n_2) -> Unit {
    /**
     * Leaves the builder unchanged, so invoking this block adds nothing to it.
     */
    override fun invoke(builder: n_2) {
    }
}
