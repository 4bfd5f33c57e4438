package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default builder block that configures nothing.
object GarageBottomSheetConfig : (n_2) -> Unit {
    /**
     * Leaves the builder untouched; the same shared object serves every caller.
     */
    override fun invoke(builder: n_2) {
    }
}
