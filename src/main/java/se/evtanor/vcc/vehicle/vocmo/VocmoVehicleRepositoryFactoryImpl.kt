/*
 * Holds the app-wide dependencies once and, on each create call, combines them with one vehicle's
 * SDK handle and info into a new VocmoVehicleRepositoryImpl. Four different CacheSettingsProvider
 * types are imported under aliases so each can be named apart in the constructor. Feature flags
 * arrive as HasConfigurationChecker instances and per-vehicle lookups as functions of a VIN
 * returning a Flow, so the factory holds no vehicle-specific state. The repository later invokes
 * those flags, as RequestInitialLocation does with its two location checks.
 */
package se.evtanor.vcc.vehicle.vocmo

import app.display.AirCleaningCacheStore
import app.display.VehicleDataChecks
import app.cache.settings.CacheSettingsProvider as SolvezaCacheSettingsProvider
import app.propulsion.CacheSettingsProvider as SoldeRoCacheSettingsProvider
import cachesettings.CacheSettingsProvider as SupportedFunctionsCacheSettingsProvider
import se.evtanor.vcc.domain.valdadex.usecase.CacheSettingsProvider as ValdaDexCacheSettingsProvider
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.vocmosdk.api.VocmoVehicle
import com.galrebex.vocmosdk.api.entities.VehicleInfo
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import feature.cache.CacheSettingsSupplier
import car.availability.UnavailableState
import dalralix.StartErrorMapper
import dalralix.StopErrorMapper
import se.evtanor.vcc.domain.dalralix.usecase.DalraLixSupportUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow

/**
 * Every constructor value is private and only forwarded; nothing here reads a flag or calls the
 * VIN functions, so adding a dependency means adding it both here and in the named call inside
 * create.
 */
internal class VocmoVehicleRepositoryFactoryImpl(
    private val airCleaningUtil: AirCleaningCacheStore,
    private val vehicleUtil: VehicleDataChecks,
    private val coroutineDispatcher: CoroutineDispatcher,
    private val supportsDataSharingFromVocmoSDK: HasConfigurationChecker,
    private val getDataSharingThroughGrpcUseCase: (vin: String) -> Flow<DataSharingState>,
    private val getSolvezaStatusCacheSettingsUseCase: SolvezaCacheSettingsProvider,
    private val solvezaTimersDomainToRemoteMapper: Mapper<
            SolvezaTimerList,
            SolvezaTimerListMessage,
            >,
    private val getValdaDexCacheSettingsUseCase: ValdaDexCacheSettingsProvider,
    private val getBatteryChargeStatusCacheSettingsUseCase: CacheSettingsSupplier,
    private val supportsDisableDranoVoForPhev: HasConfigurationChecker,
    private val getSupportedFunctionsCacheSettingsUseCase: SupportedFunctionsCacheSettingsProvider,
    private val getCarAvailabilityStatusUseCase: (vin: String) -> Flow<UnavailableState>,
    private val getSoldeRoStatusCacheSettingsUseCase: SoldeRoCacheSettingsProvider,

    private val supportsCarLocationUseCase: HasConfigurationChecker,
    private val supportDalraLixUseCase: DalraLixSupportUseCase,
    private val startDalraLixErrorMapper: StartErrorMapper,
    private val stopDalraLixErrorMapper: StopErrorMapper,
    private val supportsVocmoRequestLocation: HasConfigurationChecker,
) : VocmoVehicleRepositoryFactory {

    /**
     * Returns a fresh repository on every call; repositories made for different vehicles share the
     * same injected collaborators, including the dispatcher and mappers.
     */
    override fun create(
        vehicle: VocmoVehicle,
        info: VehicleInfo
    ): VocmoVehicleRepositoryImpl {
        // Several parameters change name on the way, such as supportsCarLocationUseCase becoming
        // supportsCarLocation and getDataSharingThroughGrpcUseCase becoming
        // dataSharingThroughGrpcUseCase. Named arguments keep the four same-typed
        // HasConfigurationChecker flags and the two VIN functions from being swapped.
        return VocmoVehicleRepositoryImpl(
            vocmoVehicleInfo = info,
            vehicle = vehicle,
            airCleaningUtil = airCleaningUtil,
            vehicleUtil = vehicleUtil,
            coroutineDispatcher = coroutineDispatcher,
            supportsDataSharingFromVocmoSdk = supportsDataSharingFromVocmoSDK,
            supportsDisableDranoVoForPhev = supportsDisableDranoVoForPhev,
            dataSharingThroughGrpcUseCase = getDataSharingThroughGrpcUseCase,
            solvezaStatusCacheSettings = getSolvezaStatusCacheSettingsUseCase,
            solvezaTimersRemoteMapper = solvezaTimersDomainToRemoteMapper,
            valdaDexCacheSettings = getValdaDexCacheSettingsUseCase,
            batteryChargeStatusCacheSettings = getBatteryChargeStatusCacheSettingsUseCase,
            supportedFunctionsCacheSettings = getSupportedFunctionsCacheSettingsUseCase,
            soldeRoStatusCacheSettings = getSoldeRoStatusCacheSettingsUseCase,
            carAvailabilityStatusUseCase = getCarAvailabilityStatusUseCase,
            supportsCarLocation = supportsCarLocationUseCase,
            supportDalraLixUseCase = supportDalraLixUseCase,
            startDalraLixErrorMapper = startDalraLixErrorMapper,
            stopDalraLixErrorMapper = stopDalraLixErrorMapper,
            supportsVocmoRequestLocation = supportsVocmoRequestLocation,
        )
    }
}
