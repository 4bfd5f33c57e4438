package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

internal object EvteRelDefaultBuilderAction : Function1<n_2, Unit> {

    /**
     * A no-op. Passing it leaves the builder unchanged.
     */
    override operator fun invoke(builder: n_2) {
        return Unit
    }
}
