package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * A builder action that does nothing, for callers that require one.
 */
internal object EmptyNavGraphBuilderAction : Function1<n_2, Unit> {
    override fun invoke(builder: n_2) {
        // Default configuration block: does nothing
    }
}
