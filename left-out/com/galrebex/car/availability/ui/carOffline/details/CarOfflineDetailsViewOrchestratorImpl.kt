/*
 * Drives the car-offline details dialog. On start it records a screen view and gives the
 * presentable a flow of the time the selected car went offline. Dismissing the dialog navigates
 * back. Tapping the call-to-action records the tap and then navigates back.
 */
package com.galrebex.car.availability.ui.carOffline.details

import availabilitystatus.CarAvailabilityStatus
import availabilitystatus.isOffline
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import usecase.GetSelectedVinUseCase

internal class CarOfflineDetailsViewOrchestratorImpl(
    private val presentable: Analytics2.ConsentPresentable,
    private val navigation: ConsentNavigation,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getCarAvailabilityStatusUseCase: (vin: String) -> StateFlow<CarAvailabilityStatus?>,
    private val analytics: CustomerDetailSheetOrchestrator,
    viewCoroutineScope: CoroutineScope,
) : CarOfflineDetailsViewOrchestrator,
    BaseViewOrchestrator(navigation, viewCoroutineScope) {

    override fun onStart() {
        // The base orchestrator's start runs before this screen's own tracking and flow setup.
        super.onStart()
        analytics.trackScreenView()
        // Time the selected car was last seen while it is offline, otherwise null
        presentable.setStartDateTime(
            getSelectedVin().flatMapLatest {
                if (it != null) {
                    getCarAvailabilityStatusUseCase(it.string)
                } else {
                    // With no selected car, the status flow emits null instead of being left
                    // empty, so the map step still runs for that value.
                    flowOf(null)
                }
            }.map {
                // An offline status that is not LastSeen also maps to null, so the title falls
                // back to its variant without a time.
                if (it.isOffline) {
                    (it as? CarAvailabilityStatus.LastSeen)?.endTime
                } else {
                    null
                }
            },
        )
    }

    override fun onDismiss() {
        navigation.onBackNavigation()
    }

    override fun onCtaClicked() {
        // The tap is tracked before navigating back.
        analytics.trackCtaClicked()
        navigation.onBackNavigation()
    }
}
