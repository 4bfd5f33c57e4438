/*
 * Supplies a car-in-use notification with the selected car's in-use start time, and closes it by
 * navigating back.
 */
package com.galrebex.car.availability.ui.carInUse.notification

import availabilitystatus.CarAvailabilityStatus
import availabilitystatus.isInUse
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import selectedvin.GetSelectedVinUseCase

public class CarInUseNotificationOrchestratorImpl(
    private val presentable: Analytics2.ConsentPresentable,
    private val navigation: DalraLixScreenNavigatorOrchestrator,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<CarAvailabilityStatus>,
    coroutineScope: CoroutineScope,
) : BaseOrchestrator(coroutineScope), CarInUseNotificationOrchestrator {

    override fun onClose() {
        navigation.navigateBack()
    }

    override fun onStart() {
        super.onStart()

        // This is the same VIN-to-status pipeline as the details sheet, without analytics. For
        // example, if the VIN changes from one car to another, the first car's status flow is
        // cancelled and only the second car's status is mapped. No VIN, or a status that is not in
        // use, gives null.
        presentable.present(
            getSelectedVin()
                .flatMapLatest { vin -> vin?.let { getCarAvailabilityStatusUseCase(it.value) } ?: flowOf(null) }
                // Only an in-use status carries a start time
                .map { status ->
                    if (status.isInUse()) (status as? CarAvailabilityStatus.InUse)?.startTime else null
                }
        )
    }

}
