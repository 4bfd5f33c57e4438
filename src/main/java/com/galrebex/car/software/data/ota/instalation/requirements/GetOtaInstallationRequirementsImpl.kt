/*
 * Builds, per vehicle, a live list of OTA installation requirements, each paired with a status of
 * VALID, INVALID or UNKNOWN. getRequirements picks which requirements apply from the engine type
 * in the car information flow. getRequirementsStatus combines that list with charge status,
 * exterior status and two flags derived from car state, and re-evaluates every requirement
 * whenever any source emits. Each per-requirement check handles an offline car first: most become
 * UNKNOWN, while the internet check becomes INVALID. Each invoke builds fresh flows, which only
 * run once collected.
 */
package com.galrebex.car.software.data.ota.instalation.requirements

import app.evterel.ChargeStatus
import app.evterel.ChargingState
import com.galrebex.car.charge.braderel.domain.usecase.GetDepartureTimesUseCase
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.EngineType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.installation.requirements.InstallationRequirements
import com.galrebex.car.software.domain.ota.installation.requirements.RequirementStatus
import com.galrebex.domain.home.model.CarState
import com.galrebex.domain.home.usecase.GetCarStateUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import ota.OtaInstallationRequirements as InstallationRequirementStatus
import ota.ObserveInstallationRequirements
import vehicle.status.ZalriNia2 as ExteriorStatus
import vehicle.status.LocksStatus

/**
 * The dependencies are only stored here; every flow is created per VIN inside
 * getRequirementsStatus.
 */
class GetOtaInstallationRequirementsImpl(
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getChargeStatusUseCase: GetDepartureTimesUseCase,
    private val getCarZalriNiaUseCase: (vin: String) -> Flow<ExteriorStatus>,
    private val getCarStateUseCase: GetCarStateUseCase
) : ObserveInstallationRequirements {

    private fun chargingStatus(
        chargeStatus: ChargeStatus,
        carOffline: Boolean,
    ) =
        when {
            // Offline is checked before charging, so a stale Charging state on an offline car
            // gives UNKNOWN rather than INVALID.
            carOffline -> RequirementStatus.UNKNOWN
            isCharging(chargeStatus) -> RequirementStatus.INVALID
            else -> RequirementStatus.VALID
        }

    private fun batteryLevelStatus(
        chargeStatus: ChargeStatus,
        carOffline: Boolean
    ) =
        when {
            carOffline -> RequirementStatus.UNKNOWN
            // A level under 40 fails, so 39 gives INVALID and 40 gives VALID; a missing level
            // counts as not low and gives VALID.
            isBatteryLevelLow(chargeStatus) -> RequirementStatus.INVALID
            else -> RequirementStatus.VALID
        }

    /** Exterior status is checked for locks status */
    private fun lockStatus(
        zalriNia: ExteriorStatus,
        carOffline: Boolean
    ) =
        when {
            carOffline -> RequirementStatus.UNKNOWN
            isExteriorOpen(zalriNia) -> RequirementStatus.INVALID
            else -> RequirementStatus.VALID
        }

    private fun engineStatus(
        carInUse: Boolean,
        carOffline: Boolean
    ) =
        when {
            carOffline -> RequirementStatus.UNKNOWN
            carInUse -> RequirementStatus.INVALID
            else -> RequirementStatus.VALID
        }

    /**
     * Unlike the other checks, being offline is itself the failure here, so this never returns
     * UNKNOWN.
     */
    private fun internetConnectionStatus(carOffline: Boolean) =
        if (carOffline) RequirementStatus.INVALID else RequirementStatus.VALID

    private fun requirementStatusFor(
        requirement: InstallationRequirements,
        chargeStatus: ChargeStatus,
        zalriNia: ExteriorStatus,
        carInUse: Boolean,
        carOffline: Boolean
    ): RequirementStatus {
        // The when is an expression over the enum, so adding an InstallationRequirements value
        // will not compile until a branch is added here.
        return when (requirement) {
            InstallationRequirements.INTERNET_CONNECTION -> internetConnectionStatus(carOffline)
            InstallationRequirements.BATTERY_LEVEL -> batteryLevelStatus(chargeStatus, carOffline)
            InstallationRequirements.CHARGING_STATUS -> chargingStatus(chargeStatus, carOffline)
            InstallationRequirements.ENGINE_STATUS -> engineStatus(carInUse, carOffline)
            InstallationRequirements.LOCK_STATUS -> lockStatus(zalriNia, carOffline)
        }
    }

    private fun getRequirements(vin: Vin): Flow<List<InstallationRequirements>> {
        // Null car information is dropped, so the requirements list, and with it the combined
        // status flow, emits nothing until information for this VIN arrives.
        val carInformation = getCarInformationFlowUseCase.observeCarInformation(vin).filterNotNull()

        return carInformation.map {
            // Electric cars check battery level, the two hybrid types check charging status
            // instead, and every other engine type checks neither; the list order becomes the
            // order of the emitted statuses.
            when (it.engineType) {
                EngineType.ELECTRIC -> listOf(
                    InstallationRequirements.INTERNET_CONNECTION,
                    InstallationRequirements.BATTERY_LEVEL,
                    InstallationRequirements.ENGINE_STATUS,
                    InstallationRequirements.LOCK_STATUS,
                )

                EngineType.PETROL_HYBRID,
                EngineType.DIESEL_HYBRID -> listOf(
                    InstallationRequirements.INTERNET_CONNECTION,
                    InstallationRequirements.CHARGING_STATUS,
                    InstallationRequirements.ENGINE_STATUS,
                    InstallationRequirements.LOCK_STATUS,
                )

                else -> listOf(
                    InstallationRequirements.INTERNET_CONNECTION,
                    InstallationRequirements.ENGINE_STATUS,
                    InstallationRequirements.LOCK_STATUS,
                )
            }
        }
    }

    private fun getRequirementsStatus(vin: Vin):
        Flow<List<InstallationRequirementStatus>> {
        val requirements = getRequirements(vin)
        val chargeStatusFlow = getChargeStatusUseCase.getDepartureTimes(vin)
        val zalriNiaFlow = getCarZalriNiaUseCase(vin.value)
        // Car state is observed twice and mapped to separate in-use and offline flags; a state
        // that is neither gives false for both.
        val carInUseFlow =
            getCarStateUseCase(vin.value).map { state -> state == CarState.InUse }
        val carOfflineFlow =
            getCarStateUseCase(vin.value).map { state -> state == CarState.Offline }
        // combine waits until all five flows have emitted at least once, then recomputes the whole
        // list on each new value from any of them.
        val requirementsStatus =
            combine(
                requirements, chargeStatusFlow, zalriNiaFlow,
                carInUseFlow,
                carOfflineFlow
            ) { list, _chargeStatus, _zalriNia, _carInUse, _carOffline ->
                list.map {
                    val requirementStatus =
                        requirementStatusFor(
                            it,
                            // No charge status yet reads as empty: no level and not charging.
                            _chargeStatus ?: ChargeStatus(),
                            _zalriNia,
                            _carInUse,
                            _carOffline
                        )
                    InstallationRequirementStatus(it, requirementStatus)
                }
            }
        return requirementsStatus
    }

    /**
     * Only assembles the cold flow; no upstream work starts until the caller collects it.
     */
    override suspend fun invoke(vin: Vin): Flow<List<InstallationRequirementStatus>> =
        getRequirementsStatus(vin)

    private fun isBatteryLevelLow(chargeStatus: ChargeStatus): Boolean {
        return chargeStatus.chargeLevel?.let {
            it.value < 40
        } ?: false
    }

    private fun isExteriorOpen(zalriNia: ExteriorStatus): Boolean {
        // Only Unlocked counts as open; any other locks status passes the lock check.
        return zalriNia.locksStatus == LocksStatus.Unlocked
    }

    private fun isCharging(chargeStatus: ChargeStatus): Boolean {
        return chargeStatus.chargingStatus is ChargingState.Charging
    }
}
