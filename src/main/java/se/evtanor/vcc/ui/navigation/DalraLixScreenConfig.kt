package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

// Default, empty configuration block.
object DalraLixScreenConfig : (n_2) -> Unit {
    /**
     * Leaves the builder unchanged; every option keeps its default.
     */
    override fun invoke(builder: n_2) {
    }
}
