/*
 * Drives a details sheet that shows when the selected car went into use. On start it records a
 * screen view. It then builds a flow that follows the selected VIN, switches to that car's
 * availability status and reduces each status to an in-use start time or null. The flow goes to
 * the presentable. Close and dismiss both navigate back, but only close is tracked.
 */
package com.galrebex.car.availability.ui.carInUse.details

import availabilitystatus.CarAvailabilityStatus
import availabilitystatus.isInUse
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import selectedvin.GetSelectedVinUseCase

/**
 * Implementation of [CarInUseDetailsViewOrchestrator]
 */
internal class CarInUseDetailsViewOrchestratorImpl(
    private val presentable: Analytics2.ConsentPresentable,
    private val navigation: ConsentNavigation,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<CarAvailabilityStatus>,
    private val analytics: CustomerDetailSheetOrchestrator,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
),
    CarInUseDetailsViewOrchestrator {

    /**
     * The close event is tracked before navigating back, while a dismiss at onDismiss navigates
     * without tracking.
     */
    override fun onCloseClick() {
        analytics.trackClose()
        navigation.navigateBack()
    }

    override fun onDismiss() {
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreen()

        // flatMapLatest drops the previous car's status flow whenever the VIN changes, so only the
        // current car's status arrives. A null VIN becomes a single null, which maps to no start
        // time.
        getSelectedVin()
            .flatMapLatest { vin -> vin?.let { getCarAvailabilityStatusUseCase(it.value) } ?: flowOf(null) }
            // Only an in-use status carries a start time
            .map { status ->
                if (status.isInUse()) (status as? CarAvailabilityStatus.InUse)?.startTime else null
            }
            .also { presentable.present(it) }
    }
}
