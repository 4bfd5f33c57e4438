/*
 * A read side exposing a StateFlow, a write side, and a store joining both; the empty companion
 * lets factory extensions attach.
 */
package com.galrebex.insurance.ui.newcarsales.ordertrackingbanner

import app.insurance.InsuranceState
import kotlinx.coroutines.flow.StateFlow

interface OrderTrackingBannerContract {

    interface BannerStateStore : BannerStateSource, BannerStateSink

    interface BannerStateSource {
        fun getBannerState(): StateFlow<InsuranceState>
    }

    interface BannerStateSink {
        fun setBannerState(bannerState: InsuranceState)
    }

    companion object
}
