package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default destination builder: applies no extra configuration.
internal object ClimateBottomSheetBuilderAction1 : (n_2) -> Unit {
    /**
     * Nothing is changed on the builder, so destination defaults apply.
     */
    override fun invoke(builder: n_2) {
    }
}
