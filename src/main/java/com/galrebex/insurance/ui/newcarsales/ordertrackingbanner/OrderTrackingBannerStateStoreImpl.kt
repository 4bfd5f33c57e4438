/*
 * Keeps the banner state in one MutableStateFlow that starts as Disabled. Setting a state writes
 * its value, and a StateFlow does not re-emit equal values.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import app.insurance.InsuranceState
import kotlinx.coroutines.flow.MutableStateFlow

internal class OrderTrackingBannerStateStoreImpl : OrderTrackingBannerContract.BannerStateStore {

    private val stateFlow: MutableStateFlow<InsuranceState> = MutableStateFlow(
        InsuranceState.Disabled,
    )

    override fun setBannerState(bannerState: InsuranceState) {
        getBannerState().value = bannerState
    }

    /**
     * The return type is narrowed to the mutable flow, and the setter writes through it.
     */
    override fun getBannerState(): MutableStateFlow<InsuranceState> = stateFlow
}
