package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default destination builder: applies no extra configuration.
internal object ClimateBottomSheetBuilderAction5 : (n_2) -> Unit {
    /**
     * This is left empty on purpose, so destination defaults apply.
     */
    override fun invoke(builder: n_2) {
    }
}
