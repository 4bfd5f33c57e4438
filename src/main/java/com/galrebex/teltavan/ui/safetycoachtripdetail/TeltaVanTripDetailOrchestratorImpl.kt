/*
 * Drives the trip detail screen. On start it records a screen view, then fetches the trip for the
 * given trip id and VIN in the view coroutine scope and passes the outcome to the presenter. The
 * base class gets the presenter's presentLoading as its loading callback, so display state stays
 * with the presenter.
 */
package com.galrebex.teltavan.ui.safetycoachtripdetail

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.teltavan.domain.usecase.GetTeltaVanTripDetailUseCase
import kotlinx.coroutines.CoroutineScope

internal class TeltaVanTripDetailOrchestratorImpl(
    private val vin: Vin,
    private val tripId: String,
    private val presentable: TeltaVanTripDetailContract.ViewActions,
    private val navigation: TeltaVanTripDetailNavigation,
    private val analytics: TeltaVanTripDetailAnalytics,
    private val getTeltaVanTripDetailUseCase: GetTeltaVanTripDetailUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = coroutineScope,
    presentLoading = presentable::presentLoading,
),
    TeltaVanTripDetailOrchestrator {
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // Runs on every start, so coming back to the screen fetches the trip again.
        presentTripDetail()
    }

    private fun presentTripDetail() {
        launch {
            getTeltaVanTripDetailUseCase.invoke(tripId, vin).apply {
                if (isSuccess) {
                    presentable.showTripDetail(getOrThrow())
                }

                if (isFailure) {
                    presentable.reset()
                }
            }
        }
    }
}
