/*
 * Serves one paired car to the app. Its connection status comes from the connection status handler
 * for the car's node, car information from the car information repository, and location from the
 * car locator repository. The app sets one listener of each kind. requestCarInformation forwards
 * successful results to the car information listener, and load connects the connection listener to
 * the handler once per instance. load also starts catalogue enrolment while the configuration
 * requires CaCat030 and the car is not yet enrolled.
 */
package com.galrebex.vocmosdk.api

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.api.entities.CarInformation
import com.galrebex.vocmosdk.api.entities.ConnectionStatus
import com.galrebex.vocmosdk.api.entities.Location
import com.galrebex.vocmosdk.api.entities.error.LocationError
import com.galrebex.vocmosdk.api.vocmoanalytics.VocmoAnalyticsHelper
import com.galrebex.vocmosdk.business.availability.FunctionAvailabilityRepository
import com.galrebex.vocmosdk.business.batteryamperagelimit.BatteryChargeTorraVikRepository
import com.galrebex.vocmosdk.business.cache.model.CacheSettings
import com.galrebex.vocmosdk.business.caraccessstate.CarAccessStateRepository
import com.galrebex.vocmosdk.business.carinformation.CarInformationRepository
import com.galrebex.vocmosdk.business.carlocator.CarLocatorRepository
import com.galrebex.vocmosdk.business.catalog.CatalogRepository
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusHandler
import com.galrebex.vocmosdk.business.channel.status.ConnectionStatusListener
import com.galrebex.vocmosdk.business.charging.repository.BatteryChargeStatusRepository
import com.galrebex.vocmosdk.business.charging.repository.ValdaDexRepository
import com.galrebex.vocmosdk.business.dashboard.DashboardRepository
import com.galrebex.vocmosdk.business.datasharing.DataSharingRepository
import com.galrebex.vocmosdk.business.devicemanagement.DeviceManagementRepository
import com.galrebex.vocmosdk.business.lockunlock.ActiveEntryRepository
import com.galrebex.vocmosdk.business.otastatus.OTAInstallationStatusRepository
import com.galrebex.vocmosdk.business.passiveentry.PassiveEntryRepository
import com.galrebex.vocmosdk.business.precleaning.PreCleaningRepository
import com.galrebex.vocmosdk.business.remotevehicleservices.RemoteVehicleServicesRepository
import com.galrebex.vocmosdk.business.soldero.repository.SoldeRoRepository
import com.galrebex.vocmosdk.business.solveza.SolvezaRepository
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaStatusRepository
import com.galrebex.vocmosdk.business.solveza.repository.SolvezaTimerListRepository
import com.galrebex.vocmosdk.business.vehicle.entities.VehicleData
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.utils.cache.CertificateStorage
import com.galrebex.vocmosdk.utils.config.BaseConfiguration
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.keypair.VocKeyPairUtils
import com.galrebex.vocmosdk.utils.logging.Logger
import com.galrebex.vocmosdk.api.entities.parameters.CacheSettings as VocmoCacheSettings

/**
 * One paired car (see [vehicleModule]): the per-car repositories that [ApiModule] binds to its
 * nodes and data, and the requests and listeners of [VocmoVehicle] served through them.
 */
internal class VocmoVehicleImpl(
    private val batteryChargeStatusRepository: BatteryChargeStatusRepository,
    private val valdaDexRepository: ValdaDexRepository,
    private val batteryChargeTorraVikRepository: BatteryChargeTorraVikRepository,
    private val carAccessStateRepository: CarAccessStateRepository,
    private val dataSharingRepository: DataSharingRepository,
    private val solvezaRepository: SolvezaRepository,
    private val solvezaTimerListRepository: SolvezaTimerListRepository,
    private val solvezaStatusRepository: SolvezaStatusRepository,
    private val activeEntryRepository: ActiveEntryRepository,
    private val functionAvailabilityRepository: FunctionAvailabilityRepository,
    private val remoteVehicleServicesRepository: RemoteVehicleServicesRepository,
    private val deviceManagementRepository: DeviceManagementRepository,
    private val catalogRepository: CatalogRepository,
    private val carInformationRepository: CarInformationRepository,
    private val keyPairUtils: VocKeyPairUtils,
    private val connectionStatusHandler: ConnectionStatusHandler,
    private val carLocatorRepository: CarLocatorRepository,
    private val certificateStorage: CertificateStorage,
    private val passiveEntryRepository: PassiveEntryRepository,
    private val preCleaningRepository: PreCleaningRepository,
    private val soldeRoRepository: SoldeRoRepository,
    private val vocmoData: VehicleData,
    private val vocmoDashboardRepository: DashboardRepository,
    private val baseConfiguration: BaseConfiguration,
    private val vocmoAnalyticsHelper: VocmoAnalyticsHelper,
    private val vocmoAnalyticsProvider: VocmoAnalyticsProvider,
    private val otaInstallationStatusRepository: OTAInstallationStatusRepository,
    private val mapper: Mapper<VocmoCacheSettings?, CacheSettings>,
) : VocmoVehicleInternal {

    // Log tag for this class, used by load.
    private val tag = getTag()

    // There is one listener of each kind, and a second set call replaces the first. Both are null
    // until set, and any status or information that arrives before then is dropped, not queued.
    private var connectionStatusListener: ((ConnectionStatus) -> Unit)? = null
    private var carInformationListener: ((CarInformation) -> Unit)? = null
    // Makes load's handler registration happen at most once per instance; only load sets it, and
    // only to true.
    private var listeningToConnection = false

    // Asked of the handler on each read, so it follows the car's BLE and MQTT channels.
    override val connectionStatus: ConnectionStatus
        get() = connectionStatusHandler.connectionStatus(vocmoData.carNode)

    // Only stores the lambda. The handler's listener reads this field at each event, so setting it
    // before or after load both work, and the latest listener set is the one called.
    override fun setConnectionStatusListener(listener: (ConnectionStatus) -> Unit) {
        connectionStatusListener = listener
    }

    override fun setCarInformationListener(listener: (CarInformation) -> Unit) {
        carInformationListener = listener
    }

    // The API's nullable cache settings go through the mapper to the business CacheSettings the
    // repository takes, together with the car's vin. The result is returned unchanged. A Failure
    // never reaches the listener, so a caller that relies only on the listener sees no errors.
    override suspend fun requestCarInformation(
        cacheSettings: VocmoCacheSettings?,
    ): VocmoResult<CarInformation, VocmoError> =
        carInformationRepository.requestCarInformation(vocmoData.vin, mapper.map(cacheSettings))
            .also { result ->
                // The answer, cached or from the car, reaches the app's listener once.
                if (result is VocmoResult.Success) carInformationListener?.invoke(result.value)
            }

    // Passed straight to the locator repository, with no cache settings and no listener.
    override suspend fun requestLocation(): VocmoResult<Location, LocationError> =
        carLocatorRepository.requestLocation()

    /**
     * Registers this car for its channels' status, once: load runs again on every get and resume,
     * and the handler holds other listeners of the car (passive entry) that must stay.
     */
    override suspend fun load() {
        Logger.V(tag, "Loading vehicle")
        // The scanner connects only to catalogue-enrolled vehicles when CaCat030 is required.
        if (baseConfiguration.cat030Required && !catalogRepository.enrolled) {
            // Not awaited: load does not wait for the enrolment, and its completion only logs
            // failures. If an enrolment is still running, the next load gets BusyError at once,
            // which is logged as well. This check comes before the once-only guard, so every load
            // retries until storage reports the car enrolled.
            catalogRepository.performEnrolment { result ->
                if (result is VocmoResult.Failure) Logger.vocmoError(tag, result.error)
            }
        }
        if (listeningToConnection) return
        // The registered lambda reads connectionStatus afresh and looks up
        // connectionStatusListener at each call. The app therefore gets the handler's current
        // status for this car node, delivered to whichever listener is set at that moment.
        connectionStatusHandler.addListener(
            vocmoData.carNode,
            ConnectionStatusListener { connectionStatusListener?.invoke(connectionStatus) },
        )
        listeningToConnection = true
    }
}
