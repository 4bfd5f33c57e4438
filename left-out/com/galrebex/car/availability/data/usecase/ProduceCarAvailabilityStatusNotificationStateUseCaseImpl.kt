package com.galrebex.car.availability.data.usecase

import com.galrebex.volvoappui.cartopview.CarStatus
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import Bc.isInUse
import Bc.isOffline
import Bc.isUnknown
import Hb.GetSelectedVinUseCase
import com.galrebex.car.availability.domain.usecase.ProduceCarAvailabilityStatusNotificationStateUseCase
import cx.StatusNotificationAnalytics
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Implementation of [ProduceCarAvailabilityStatusNotificationStateUseCase] that monitors the
 * car availability status.  It uses [getSelectedVin] to get the VIN of the selected car and
 * [getCarAvailabilityStatusUseCase] to get the [CarStatus] of the car. It maps the car status to
 * [GetCarStateUseCase] and emits the corresponding state. Each non-null state is reported to
 * [statusNotificationAnalytics].
 */
class ProduceCarAvailabilityStatusNotificationStateUseCaseImpl(
    private val getSelectedVin: GetSelectedVinUseCase,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<CarStatus>,
    private val statusNotificationAnalytics: StatusNotificationAnalytics
) : ProduceCarAvailabilityStatusNotificationStateUseCase {

    /**
     * flatMapLatest drops the previous car's status flow when the selected VIN changes, so only
     * the current car is mapped. With no selected car, a single null flows on.
     */
    override fun produceState(): Flow<GetCarStateUseCase?> =
        getSelectedVin()
            .flatMapLatest { vin -> vin?.let { getCarAvailabilityStatusUseCase(it.vin) } ?: flowOf(null) }
            .map {
                // Checks run in this order, so a status matching several predicates takes the
                // first. A status matching none becomes null.
                when {
                    it.isOffline() -> GetCarStateUseCase.Offline
                    it.isInUse() -> GetCarStateUseCase.InUse
                    it.isUnknown() -> GetCarStateUseCase.Unknown
                    else -> null
                }
            }.onEach {
                it?.let {
                    val status = when (it) {
                        is GetCarStateUseCase.Offline -> "car offline"
                        is GetCarStateUseCase.InUse -> "car in use"
                        is GetCarStateUseCase.Unknown -> "unknown"
                    }
                    // This runs once per upstream emission and only while the flow is collected.
                    // Different car statuses that map to the same state are each tracked again.
                    statusNotificationAnalytics.track(status)
                }
            }
}
