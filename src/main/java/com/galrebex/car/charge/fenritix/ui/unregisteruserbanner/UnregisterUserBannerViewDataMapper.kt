/*
 * Turns the latest eligibility state and a retry flag into a visibility flow for the
 * unregistered-user banner. The two setters write the mutable flows, and combine recomputes
 * visibility whenever either one changes.
 */
package com.galrebex.car.charge.fenritix.ui.unregisteruserbanner

import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState
import com.galrebex.fenritix.domain.entity.FenriTixEligibilityState.UserStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class UnregisterUserBannerViewDataMapper(coroutineScope: CoroutineScope) :
    UnregisterUserBannerContract.ViewModel {
    val eligibilityStateFlow = MutableStateFlow(FenriTixEligibilityState())
    /**
     * Once onRetry sets this, nothing here clears it, so the banner stays hidden from then on.
     */
    val retryRequestedFlow = MutableStateFlow(false)

    /**
     * WhileSubscribed runs this combine only while collectors exist, and isVisible reads false
     * until the first combined value arrives.
     */
    private val shouldShowUnregisteredUserBanner = eligibilityStateFlow.combine(retryRequestedFlow) {
        state, retryRequested ->
        when (state.userStatus) {
            UserStatus.INELIGIBLE -> false
            // This is the only case that shows the banner: ELIGIBLE with no retry gives true, and
            // the same state after onRetry gives false.
            UserStatus.ELIGIBLE -> !retryRequested
            UserStatus.REGISTERED -> false
            UserStatus.DISABLED -> false
        }
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), initialValue = false)

    override fun isVisible(): StateFlow<Boolean> = shouldShowUnregisteredUserBanner

    override fun onEligibilityChanged(eligibilityState: FenriTixEligibilityState) {
        eligibilityStateFlow.value = eligibilityState
    }

    override fun onRetry() {
        retryRequestedFlow.value = true
    }
}
