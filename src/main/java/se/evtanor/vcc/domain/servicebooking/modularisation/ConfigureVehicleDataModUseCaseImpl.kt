/*
 * Builds the service-booking VehicleModel from raw vehicle inputs. configure first validates the
 * VIN and market through their use cases. When remote configuration enables runVehicleFlagsApi, it
 * then runs an eligibility check. For connected vehicles it next reads the current maintenance
 * status and turns it into a due flag and a status name. Any validation or eligibility failure
 * returns Result.failure at once; otherwise the market is uppercased and normalized into the
 * model's country code.
 */
package se.evtanor.vcc.domain.servicebooking.modularisation

import booking.model.VehicleModel
import com.galrebex.car.information.domain.entity.RemoteControlType
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.maintenance.domain.entity.WarningLevel
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.servicebooking.DigitalServiceBookingConfiguration
import app.common.functional.EligibilityChecker
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import app.location.Coordinates
import app.maintenance.model.MaintenanceStatus
import subscriptions.helpers.RegionUtils
import app.maintenance.warnings.toServiceWarningLevel

class ConfigureVehicleDataModUseCaseImpl(
    private val solveVehicleMarketUseCase: SolveVehicleMarketUseCase,
    private val solveVehicleVinUseCase: SolveVehicleVinUseCase,
    private val checkVehicleFlagUseCase: EligibilityChecker,
    private val isDigitalServiceBookingEnabled: RemoteConfigurationProvider<DigitalServiceBookingConfiguration>,
    private val getServiceAndWarningsUseCase: (String) -> StateFlow<MaintenanceStatus>,
) : ConfigureVehicleDataUseCase {

    override suspend fun configure(
        vin: Vin,
        market: String,
        modelName: String,
        modelYear: String,
        licensePlate: String?,
        isNonConnected: Boolean,
        remoteControlType: RemoteControlType,
        coordinates: Coordinates?,
    ): Result<VehicleModel> {

        // A failed or missing configuration counts as disabled, so the eligibility check is
        // skipped instead of failing configure.
        val configuration = isDigitalServiceBookingEnabled.get().getOrNull()
        val isDigitalServiceBookingEnabledValue = configuration?.runVehicleFlagsApi == true
        // The caller's VIN is kept for rawVin and the maintenance lookup, while the model's vin is
        // the validated result, which may differ.
        val vehicleVin = vin.value
        // Validate both the VIN and market using each dedicated use cases.
        val validatedVin = solveVehicleVinUseCase(vin).getOrElse {
            return Result.failure(it)
        }
        val validatedMarket = solveVehicleMarketUseCase.solveMarket(market, isNonConnected).getOrElse {
            return Result.failure(it)
        }
        if (isDigitalServiceBookingEnabledValue) {
            // Only a failure is acted on; the check's success value is discarded.
            checkVehicleFlagUseCase(validatedVin, validatedMarket).exceptionOrNull()?.let {
                return Result.failure(it)
            }
        }

        // Non-connected vehicles get no maintenance data, so maintenanceServiceDue ends up false
        // and maintenanceStatus null. For connected ones, first() on a StateFlow returns its
        // current value.
        val serviceAndWarnings = if (isNonConnected) {
            null
        } else {
            // Maintenance data.
            getServiceAndWarningsUseCase(vehicleVin).first()
        }
        val serviceWarning = serviceAndWarnings?.let { hasWarning(it) } == true
        // Example: a CLASSIC vehicle whose service status maps to a non-NORMAL level gets that
        // status's name. Any other remote control type gets null.
        val maintenanceStatus = serviceAndWarnings?.let { getWarningLevelName(it, remoteControlType) }
        // The market is uppercased before normalizeCountryCode, so "se" is passed on as "SE".
        val countryCode = with(RegionUtils) { validatedMarket.uppercase().normalizeCountryCode() }
        return Result.success(
            VehicleModel(
                vin = validatedVin,
                isNonConnected = isNonConnected,
                latitude = coordinates?.latitude,
                longitude = coordinates?.longitude,
                year = modelYear.toIntOrNull(),
                maintenanceServiceDue = serviceWarning,
                modelName = modelName,
                market = countryCode,
                maintenanceStatus = maintenanceStatus,
                plateNumber = licensePlate,
                rawVin = vehicleVin,
            ),
        )
    }

    /**
     * Returns the service status name only for CLASSIC remote control and a
     * ServiceAndWarningsState whose level is not NORMAL; every other case yields null.
     */
    private fun getWarningLevelName(
        maintenanceStatus: MaintenanceStatus,
        remoteControlType: RemoteControlType,
    ): String? {
        return when (remoteControlType) {
            RemoteControlType.CLASSIC ->
                if (maintenanceStatus is MaintenanceStatus.ServiceAndWarningsState) {
                    val warningLevel = maintenanceStatus.status.serviceStatusGroup.serviceStatus.toServiceWarningLevel()
                    if (warningLevel == WarningLevel.NORMAL) null
                    else maintenanceStatus.status.serviceStatusGroup.serviceStatus.name
                } else null

            else -> null
        }
    }

    /**
     * Uses the same level mapping as getWarningLevelName, but without the remote-control
     * condition. True only for a ServiceAndWarningsState whose level is not NORMAL.
     */
    private fun hasWarning(maintenanceStatus: MaintenanceStatus): Boolean {
        return if (maintenanceStatus is MaintenanceStatus.ServiceAndWarningsState) {
            val warningLevel = maintenanceStatus.status.serviceStatusGroup.serviceStatus.toServiceWarningLevel()
            warningLevel != WarningLevel.NORMAL
        } else false
    }
}
