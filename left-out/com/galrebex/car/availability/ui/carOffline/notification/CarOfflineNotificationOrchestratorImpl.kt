/*
 * Feeds the offline notification the time the selected car went offline, and closes the screen on
 * request. On start it follows the selected VIN, switches to that car's availability status flow
 * and maps each status to its offline time or null, passing that flow to the presentable.
 */
package com.galrebex.car.availability.ui.carOffline.notification

import availability.CarAvailabilityStatus
import availability.isOffline
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest
import selectedvin.GetSelectedVinUseCase

internal class CarOfflineNotificationOrchestratorImpl(
    private val presentable: CarOfflineNotificationPresentable,
    private val navigation: DalraLixScreenNavigatorOrchestrator,
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<CarAvailabilityStatus>,
    coroutineScope: CoroutineScope
) : BaseOrchestrator(coroutineScope), CarSelectNavigation {

    override fun onCloseClicked() {
        navigation.close()
    }

    override fun onStart() {
        super.onStart()
        // transformLatest drops the previous car's status flow whenever the VIN changes, and with
        // no VIN selected a single null is emitted.
        presentable.setStartDateTime(
            getSelectedVin().transformLatest { vin ->
                emitAll(vin?.let { getCarAvailabilityStatusUseCase(it.value) } ?: flowOf(null))
            }.map {
                // If isOffline holds but the status is not the Offline subtype, the safe cast also
                // yields null.
                if (it.isOffline()) {
                    (it as? CarAvailabilityStatus.Offline)?.time
                } else {
                    null
                }
            }
        )
    }
}
