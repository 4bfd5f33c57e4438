package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * Adds nothing to the given builder, so the tab root graph gains no destinations here.
 */
internal object TabRootNavBuilder : (n_2) -> Unit {
    override fun invoke(builder: n_2) {
        // no-op
    }
}
