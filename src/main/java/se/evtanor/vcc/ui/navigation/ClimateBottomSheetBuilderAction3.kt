package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default destination builder: applies no extra configuration.
internal object ClimateBottomSheetBuilderAction3 : (n_2) -> Unit {
    /**
     * The builder passes through unchanged, so destination defaults apply.
     */
    override fun invoke(builder: n_2) {
    }
}
