package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * No-op default configuration block.
 */
object EmptyPermissionsNavGraphBuilder : (n_2) -> Unit {
    /**
     * Does nothing, so callers that require a builder block can pass this when there is nothing to
     * add.
     */
    override fun invoke(builder: n_2) {
    }
}
