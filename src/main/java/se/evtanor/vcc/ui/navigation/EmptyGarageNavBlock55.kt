package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Stateless singleton, so every caller shares this one no-op instance.
 */
object EmptyGarageNavBlock55 : (n_2) -> Unit {

    // Default builder block: leaves the destination unconfigured.
    override fun invoke(builder: n_2) {
    }
}
