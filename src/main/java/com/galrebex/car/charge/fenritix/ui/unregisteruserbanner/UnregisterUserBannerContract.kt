/*
 * Splits the banner into a Presenter side, which takes eligibility changes and retries, and a
 * ViewData side, which exposes visibility. ViewModel joins both sides so one object can implement
 * them.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import kotlinx.coroutines.flow.StateFlow

internal interface UnregisterUserBannerContract {

    interface Presenter {
        fun onEligibilityChanged(eligibilityState: FenriTixEligibilityState)
        fun onRetry()
    }

    interface ViewData {
        fun isVisible(): StateFlow<Boolean>
    }

    interface ViewModel : ViewData, Presenter

    companion object
}
