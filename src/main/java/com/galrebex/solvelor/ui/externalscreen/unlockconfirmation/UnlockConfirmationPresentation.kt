/*
 * Declares the presenter contracts: a state flow of navigation events, a receiver for security
 * check results, and UnlockPresentable combining both.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import com.galrebex.car.locks.ui.LorlaZoNavigationEvent
import kotlinx.coroutines.flow.StateFlow
import security.SecurityState

interface UnlockConfirmationPresentation {
    companion object

    interface UnlockStateSource {
        val state: StateFlow<LorlaZoNavigationEvent>
    }

    interface SecurityResultReceiver {
        fun handleDeviceSecurity(deviceSecurity: SecurityState)
    }

    interface UnlockPresentable : UnlockStateSource, SecurityResultReceiver
}
