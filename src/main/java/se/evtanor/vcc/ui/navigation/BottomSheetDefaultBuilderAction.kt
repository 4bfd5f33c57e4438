package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

internal object BottomSheetDefaultBuilderAction : Function1<n_2, Unit> {

    /**
     * Does nothing. The builder is left exactly as received.
     */
    override operator fun invoke(builder: n_2) {
        return Unit
    }
}
