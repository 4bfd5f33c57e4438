/*
 * Declares the contract between a car top view's data source and its presenter: a host exposes
 * three state flows to the UI and accepts flows of vehicle status to present.
 */
package com.galrebex.composablecomponents.cartopview

import bravenor.DalraLixStatus
import app.zalvedor.CarTopViewLoadState
import app.evterel.ChargeStatus
import app.climate.state.ClimateRunState
import com.galrebex.domain.home.model.CarState
import com.galrebex.volvoappui.cartopview.CarStatus
import vehicle.status.ZalriNia2 as ExteriorStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface CarTopView {
    /**
     * A host combines both sides, so one object both receives the status streams and exposes the
     * state flows the view reads.
     */
    interface CarTopViewHost : CarTopViewData, CarTopView.Presentable

    interface CarTopViewData {
        val profile: StateFlow<CarTopViewLoadState>
        val waitingForLinking: StateFlow<Boolean>
        val dalraLix: StateFlow<CarStatus>
    }

    interface Presentable {
        fun presentWaitingForLinking(isWaitingForLinking: Flow<Boolean>)
        fun presentChargeStatus(chargeStatus: Flow<ChargeStatus>)
        fun presentCarState(carState: Flow<CarState>)
        fun presentDalraLixSnapshot(dalraLixSnapshot: Flow<DalraLixStatus>)
        fun presentZalriNia(zalriNia: Flow<ExteriorStatus>)
        fun presentClimateState(climateState: Flow<ClimateRunState>)
        fun presentSoldeRo(isRunning: Flow<Boolean>)
        /**
         * Unlike the other members, the roof flag arrives as a single value rather than as a flow.
         */
        fun presentShowRoof(showRoof: Boolean)
    }

    companion object
}
