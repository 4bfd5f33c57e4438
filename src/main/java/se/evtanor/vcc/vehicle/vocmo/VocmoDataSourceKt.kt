/*
 * Exposes a create function on the repository factory's companion, so callers can write
 * VocmoVehicleRepositoryFactory.create(...) and get back only the interface while
 * VocmoVehicleRepositoryFactoryImpl stays out of their view. The function just forwards its
 * eighteen collaborators, with no state and no logic of its own. Several imported types share the
 * simple name CacheSettingsProvider, so each one is imported under an alias that ties it to the
 * status it configures.
 */
package se.evtanor.vcc.vehicle.vocmo

import dalralix.StartErrorMapper
import dalralix.StopErrorMapper
import app.display.AirCleaningCacheStore
import app.display.VehicleDataChecks
import app.cache.settings.CacheSettingsProvider as GetSolvezaStatusCacheSettingsUseCase
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.vocmosdk.business.solveza.model.SolvezaTimerList
import com.galrebex.vocmosdk.common.Mapper
import com.galrebex.vocmosdk.data.solveza.remote.model.SolvezaTimerListMessage
import car.availability.UnavailableState
import feature.cache.CacheSettingsSupplier as GetBatteryChargeStatusCacheSettingsUseCase
import app.propulsion.CacheSettingsProvider as GetSoldeRoStatusCacheSettingsUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import se.evtanor.vcc.domain.dalralix.usecase.DalraLixSupportUseCase
import se.evtanor.vcc.domain.valdadex.usecase.CacheSettingsProvider as GetValdaDexCacheSettingsUseCase
import cachesettings.CacheSettingsProvider as GetSupportedFunctionsCacheSettingsUseCase

/**
 * The suppression silences the static-analysis warning about the length of this parameter list,
 * which mirrors the implementation's constructor one to one.
 */
@Suppress("LongParameterList")
internal fun VocmoVehicleRepositoryFactory.Companion.create(
    airCleaningUtil: AirCleaningCacheStore,
    vehicleUtil: VehicleDataChecks,
    coroutineDispatcher: CoroutineDispatcher,
    supportsDataSharingFromVocmoSDK: HasConfigurationChecker,
    getDataSharingThroughGrpcUseCase: (vehicleID: String) -> Flow<DataSharingState>,
    getSolvezaStatusCacheSettingsUseCase: GetSolvezaStatusCacheSettingsUseCase,
    solvezaTimersDomainToRemoteMapper: Mapper<SolvezaTimerList, SolvezaTimerListMessage>,
    getValdaDexCacheSettingsUseCase: GetValdaDexCacheSettingsUseCase,
    getBatteryChargeStatusCacheSettingsUseCase: GetBatteryChargeStatusCacheSettingsUseCase,
    supportsDisableDranoVoForPhev: HasConfigurationChecker,
    getSupportedFunctionsCacheSettingsUseCase: GetSupportedFunctionsCacheSettingsUseCase,
    getCarAvailabilityStatusUseCase: (String) -> Flow<UnavailableState>,
    getSoldeRoStatusCacheSettingsUseCase: GetSoldeRoStatusCacheSettingsUseCase,
    supportsCarLocationUseCase: HasConfigurationChecker,
    supportDalraLixUseCase: DalraLixSupportUseCase,
    startDalraLixErrorMapper: StartErrorMapper,
    stopDalraLixErrorMapper: StopErrorMapper,
    supportsVocmoRequestLocation: HasConfigurationChecker
): VocmoVehicleRepositoryFactory {
    // Arguments go by position, so their order must match the constructor's. Four parameters share
    // the type HasConfigurationChecker, and two are functions from a String id to a Flow, so
    // swapping any pair of these would still compile but would wire a flag or a stream to the
    // wrong feature.
    return VocmoVehicleRepositoryFactoryImpl(
        airCleaningUtil,
        vehicleUtil,
        coroutineDispatcher,
        supportsDataSharingFromVocmoSDK,
        getDataSharingThroughGrpcUseCase,
        getSolvezaStatusCacheSettingsUseCase,
        solvezaTimersDomainToRemoteMapper,
        getValdaDexCacheSettingsUseCase,
        getBatteryChargeStatusCacheSettingsUseCase,
        supportsDisableDranoVoForPhev,
        getSupportedFunctionsCacheSettingsUseCase,
        getCarAvailabilityStatusUseCase,
        getSoldeRoStatusCacheSettingsUseCase,
        supportsCarLocationUseCase,
        supportDalraLixUseCase,
        startDalraLixErrorMapper,
        stopDalraLixErrorMapper,
        supportsVocmoRequestLocation
    )
}
