package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default, empty configuration block.
object DalraLixBottomSheetConfig : (n_2) -> Unit {
    /**
     * Adds nothing, so the builder keeps its own defaults.
     */
    override fun invoke(builder: n_2) {
    }
}
