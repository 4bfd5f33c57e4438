package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

object InboxScreenBuilder11 : (n_2) -> Unit {
    /**
     * Registers nothing, so this builder adds no destinations to the nested graph.
     */
    override fun invoke(nestedBuilder: n_2) {
    }
}
