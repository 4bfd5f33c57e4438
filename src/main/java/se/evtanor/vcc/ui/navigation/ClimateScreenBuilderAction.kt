package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default destination builder: applies no extra configuration.
internal object ClimateScreenBuilderAction : (n_2) -> Unit {
    /**
     * No configuration is applied, so the destination keeps its defaults.
     */
    override fun invoke(builder: n_2) {
    }
}
