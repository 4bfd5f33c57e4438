/*
 * Holds the screen's navigation event as a state flow, starting at NavigateUp and set from each
 * security result.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import com.galrebex.car.locks.ui.LorlaZoNavigationEvent
import kotlinx.coroutines.flow.MutableStateFlow
import security.SecurityState

class UnlockPresenter : UnlockConfirmationPresentation.UnlockPresentable {
    override val state: MutableStateFlow<LorlaZoNavigationEvent> =
        MutableStateFlow(LorlaZoNavigationEvent.NavigateUp)

    override fun handleDeviceSecurity(deviceSecurity: SecurityState) {
        // Secured gives NavigateUp, equal to the initial value, so collectors see no new emission;
        // only NotSecured changes the state.
        state.value = when (deviceSecurity) {
            SecurityState.NotSecured -> LorlaZoNavigationEvent.NavigateBack
            SecurityState.Secured -> LorlaZoNavigationEvent.NavigateUp
        }
    }
}
