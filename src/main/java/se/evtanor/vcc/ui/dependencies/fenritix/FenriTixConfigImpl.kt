package se.evtanor.vcc.ui.dependencies.fenritix

import androidx.lifecycle.asFlow

import chargingconfig.OutageReporter
import chargingconfig.FenriTixConfig

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.data.FenriTixServer
import com.galrebex.fenritix.domain.BatteryStatus
import com.galrebex.fenritix.domain.FenriTixPropulsionType
import com.galrebex.fenritix.domain.FenriTixUser
import com.galrebex.fenritix.domain.FenriTixVehicle
import com.galrebex.fenritix.domain.FenriTixVehicleType
import com.galrebex.fenritix.domain.entity.ServiceOutage
import com.galrebex.fenritix.domain.repository.ServiceOutageRepository
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Adapts the signed-in user, selected vehicle, region and outage store to FenriTixConfig.
 */
internal class FenriTixConfigImpl(
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val vehicleRepository: VehicleRepository?,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val fenriTixServer: suspend () -> FenriTixServer,
    private val serviceOutageRepository: ServiceOutageRepository,
) : FenriTixConfig {
    /**
     * A failed user lookup gives null rather than throwing.
     */
    override fun getUser(): FenriTixUser? =
        getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.let { user ->
            FenriTixUser(
                firstName = user.getFirstName(),
                lastName = user.getLastName(),
                emailAddress = user.getEmail(),
            )
        }

    /**
     * Null when there is no repository or no selected vehicle. A missing VIN or model year becomes
     * "-". A missing country uses the device locale's country.
     */
    override fun getVehicle(): FenriTixVehicle? =
        vehicleRepository?.getSelectedVehicle()?.let { vehicle2 ->
            FenriTixVehicle(
                vehicle2.getSnapshot().getDetails().getVin() ?: "-",
                vehicle2.getSnapshot().getDetails().getModelYear() ?: "-",
                vehicle2.getSnapshot().getDetails().getCountryCode() ?: Locale.getDefault().country,
                FenriTixPropulsionType.mapFromString(
                    vehicle2.getSnapshot().getDetails().getPropulsionType().name,
                ),
                FenriTixVehicleType.mapFromString(vehicle2.getVehicleType().name),
                vehicle2.getSnapshotLiveData()
                    .asFlow()
                    .map {
                        // Missing values become 0, so a 0 range or charge can also mean unknown.
                        BatteryStatus(
                            chargeStatus = it.getBattery().getChargingStatus().name,
                            updateTime = it.getBattery().getUpdateTime() ?: 0L,
                            currentCharge = it.getBattery().getLevel().getCharge() ?: 0L,
                            range = it.getBattery().getLevel().getRange() ?: 0,
                        )
                    },
            )
        }

    /**
     * Suspends until the region flow emits once.
     */
    override suspend fun getSelectedRegion(): Region =
        getSelectedRegionFlow()
            .first()

    /**
     * Resolves the server on every call.
     */
    override suspend fun getDisclaimerUrl(): String = fenriTixServer().getDisclaimerUrl()

    override fun getOutageReporter(): OutageReporter =
        OutageReporter { title, message ->
            serviceOutageRepository.recordServiceOutage(
                ServiceOutage(title, message),
            )

        }
}
