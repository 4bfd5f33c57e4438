package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/** Default builder block; configures nothing. */
private object EmptyGraphBuilderAction: (n_2) -> Unit {
    /**
     * Leaves the builder untouched; the graph gets nothing extra.
     */
    override fun invoke(builder: n_2) {
    }
}
