package se.evtanor.vcc.ui.navigation

import androidx.navigation.n_2

/**
 * One shared instance serves every caller, since it holds no state.
 */
object GarageBottomSheetFragmentLambda19 : Function1<n_2, Unit> {
    override fun invoke(p1: n_2) {
        // Default builder: configures nothing.
    }
}
