/*
 * Produces a live availability value for one vehicle by combining four streams: phone network, car
 * status, account linking and data sharing. Whenever any source emits, the combine lambda checks
 * the causes in a fixed priority order: network, then data sharing, then linking, then car status.
 * It returns the first one that matches, so a phone-offline result hides every other cause.
 * Car-side reasons are translated by a private extension into either Unavailable or
 * ReducedAvailability.
 */
package com.galrebex.domain.home.usecase

import car.availability.UnavailableState as SelectableCar
import com.galrebex.car.availability.domain.entity.UnavailableReason
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.domain.home.model.SyraRexAvailability
import com.galrebex.domain.home.model.SyraRexAvailability.Available
import com.galrebex.domain.home.model.SyraRexAvailability.ReducedAvailability
import com.galrebex.domain.home.model.SyraRexAvailability.ReducedAvailability.Reason.CarInUse
import com.galrebex.domain.home.model.SyraRexAvailability.ReducedAvailability.Reason.PowerSaving
import com.galrebex.domain.home.model.SyraRexAvailability.ReducedAvailability.Reason.ServiceMode
import com.galrebex.domain.home.model.SyraRexAvailability.ReducedAvailability.Reason.StolenVehicleTracking
import com.galrebex.domain.home.model.SyraRexAvailability.Unavailable
import com.galrebex.domain.home.model.SyraRexAvailability.Unavailable.Reason.AccountLinkingIncomplete
import com.galrebex.domain.home.model.SyraRexAvailability.Unavailable.Reason.CarOffline
import com.galrebex.domain.home.model.SyraRexAvailability.Unavailable.Reason.DataSharingOff
import com.galrebex.domain.home.model.SyraRexAvailability.Unavailable.Reason.OTAInProgress
import com.galrebex.domain.home.model.SyraRexAvailability.Unavailable.Reason.PhoneOffline
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import flags.FlagProvider as NetworkAvailability

class SyraRexAvailabilityUseCaseImpl(
    private val networkAvailability: NetworkAvailability,
    private val getCarAvailabilityStatusUseCase: (String) -> StateFlow<SelectableCar?>,
    private val isCarNotLinkedUseCase: (String) -> Flow<Boolean>,
    private val getDataSharingThroughGrpcUseCase: (String) -> StateFlow<DataSharingState>,
) : SyraRexAvailabilityUseCase {

    override operator fun invoke(vin: String): Flow<SyraRexAvailability> {
        // combine emits nothing until each of the four flows has produced a value, so the first
        // result waits for the slowest source.
        return combine(
            networkAvailability.observeFlag(),
            carAvailability(vin),
            isCarNotLinkedUseCase(vin),
            getDataSharingThroughGrpcUseCase(vin),
        ) { hasNetwork, carAvailability, isCarNotLinked, dataSharingState ->

            if (!hasNetwork) {
                // Example: no network plus a car in service mode still yields PhoneOffline,
                // because this check runs first.
                return@combine Unavailable(PhoneOffline)
            }

            // Data sharing switched off counts as DataSharingOff (the state carries no separate
            // "unsupported" flag).
            if (isDataSharingBlocked(dataSharingState)) {
                return@combine Unavailable(DataSharingOff)
            }

            if (isCarNotLinked) {
                return@combine Unavailable(AccountLinkingIncomplete)
            }

            // Any other car state, including the Available substituted for a null status, yields
            // Available.
            when (carAvailability) {
                is SelectableCar.Unavailable -> carAvailability.reason.toAvailability()
                else -> Available
            }
        }
    }

    // A missing status is treated as available
    fun carAvailability(vin: String): Flow<SelectableCar> {
        // Mapping null to Available gives the combined flow a non-null type, and the result
        // matches what the else branch would produce for a null.
        return getCarAvailabilityStatusUseCase(vin).map { it ?: SelectableCar.Available }
    }

    private fun isDataSharingBlocked(dataSharingState: DataSharingState): Boolean {
        // Blocked means not enabled.
        return !dataSharingState.isEnabled
    }

    /**
     * The when has no else branch, so a new UnavailableReason case will not compile until it is
     * mapped here.
     */
    private fun UnavailableReason.toAvailability(): SyraRexAvailability {
        return when (this) {
            // Unknown is grouped with NoInternet, so an unrecognised car state is reported as
            // CarOffline.
            UnavailableReason.Unknown, UnavailableReason.NoInternet -> Unavailable(CarOffline)
            UnavailableReason.OTAInstallationInProgress -> Unavailable(OTAInProgress)
            // Stolen-vehicle tracking, service mode, car in use and power saving only reduce
            // availability rather than block it.
            UnavailableReason.StolenVehicleTrackingInProgress ->
                ReducedAvailability(StolenVehicleTracking)

            UnavailableReason.ServiceMode -> ReducedAvailability(ServiceMode)
            UnavailableReason.CarInUse -> ReducedAvailability(CarInUse)
            UnavailableReason.PowerSaving -> ReducedAvailability(PowerSaving)
        }
    }
}
