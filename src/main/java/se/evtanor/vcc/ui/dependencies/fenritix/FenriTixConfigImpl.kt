package se.evtanor.vcc.ui.dependencies.fenritix

import chargingconfig.OutageReporter
import chargingconfig.FenriTixConfig
import fenritix.UserProvider

import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.data.danaos.DanaosServer
import com.galrebex.fenritix.domain.FenriTixPropulsionType
import com.galrebex.fenritix.domain.FenriTixUser
import com.galrebex.fenritix.domain.FenriTixVehicle
import com.galrebex.fenritix.domain.FenriTixVehicleType
import com.galrebex.fenritix.domain.entity.ServiceOutage
import com.galrebex.fenritix.domain.repository.ServiceOutageRepository
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase

import java.util.Locale

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first

import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Adapts the signed-in user, selected vehicle, region and outage store to FenriTixConfig.
 */
internal class FenriTixConfigImpl(
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
    private val vehicleRepository: VehicleRepository?,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val danaosServer: suspend () -> DanaosServer,
    private val serviceOutageRepository: ServiceOutageRepository,
) : FenriTixConfig, UserProvider {
    /**
     * A failed user lookup gives null rather than throwing. The user's account id stands for the
     * e-mail address (the sign-in token gives the e-mail when it has no user name), so callers
     * check its format before using it as one.
     */
    override fun getUser(): FenriTixUser? =
        getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.let { user ->
            FenriTixUser(
                firstName = user.firstName,
                lastName = user.lastName,
                emailAddress = user.volvoId,
            )
        }

    /** The same user, as the vendor-account screen reads it. */
    override val chargingUser: FenriTixUser? get() = getUser()

    /**
     * Null when there is no repository, no selected vehicle or no vehicle information. The
     * registration plate, when missing, becomes "-". The market stands for the country. The
     * vehicle information carries no battery stream, so batteryStatus emits nothing.
     */
    override fun getVehicle(): FenriTixVehicle? =
        vehicleRepository?.getSelectedVehicle()?.let { vehicle ->
            val details = vehicle.vehicleInfo ?: return@let null
            FenriTixVehicle(
                details.vin.value,
                details.registrationPlate ?: "-",
                details.market.ifEmpty { Locale.getDefault().country },
                FenriTixPropulsionType.mapFromString(details.engineType.name),
                FenriTixVehicleType.mapFromString(vehicle.vehicleType.name),
                emptyFlow(),
            )
        }

    /**
     * Suspends until the region flow emits once.
     */
    override suspend fun getSelectedRegion(): Region =
        getSelectedRegionFlow()
            .first()

    /**
     * Resolves the server on every call; only some servers have a disclaimer (empty otherwise).
     */
    override suspend fun getDisclaimerUrl(): String = danaosServer().disclaimerUrl

    override fun getOutageReporter(): OutageReporter =
        OutageReporter { title, message ->
            serviceOutageRepository.recordServiceOutage(
                ServiceOutage(title, message),
            )

        }
}
