/*
 * Builds a SyncVocmoVehiclesUseCase through an internal extension on the interface's companion. It
 * forwards every dependency unchanged to SyncVocmoVehiclesUseCaseImpl and returns it typed as the
 * interface, so callers depend only on the contract.
 */
package se.evtanor.vcc.vehicle.vocmo

import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.permissions.MissingPermissionsProvider
import cache.settings.CacheSettingsProvider
import kotlinx.coroutines.CoroutineDispatcher
import se.evtanor.vcc.vocmo.VocmoVehiclesDataSource
import se.evtanor.vcc.vehicle.pairing.VocmoUnPairing

/**
 * Two HasConfigurationChecker flags share a type, so named arguments keep them from swapping.
 */
internal fun SyncVocmoVehiclesUseCase.Companion.createSyncVocmoVehiclesUseCase(
    coroutineDispatcher: CoroutineDispatcher,
    vocmoVehiclesDataSource: VocmoVehiclesDataSource,
    getMissingPermissionsUseCase: MissingPermissionsProvider,
    getCarInformationCacheSettingsUseCase: CacheSettingsProvider,
    vocmoVehicleRepositoryBuilder: VocmoVehicleRepositoryFactory,
    vocmoUnPairing: VocmoUnPairing,
    disableBleSupport: HasConfigurationChecker,
    supportsIcupVocmo: HasConfigurationChecker
): SyncVocmoVehiclesUseCase {
    // Each argument is matched by name to the implementation's parameter of the same name, so
    // reordering either parameter list is harmless, but renaming one side means updating this
    // call; nothing is checked or defaulted here.
    return SyncVocmoVehiclesUseCaseImpl(
        coroutineDispatcher = coroutineDispatcher,
        vocmoVehiclesDataSource = vocmoVehiclesDataSource,
        getMissingPermissionsUseCase = getMissingPermissionsUseCase,
        getCarInformationCacheSettingsUseCase = getCarInformationCacheSettingsUseCase,
        vocmoVehicleRepositoryBuilder = vocmoVehicleRepositoryBuilder,
        vocmoUnPairing = vocmoUnPairing,
        disableBleSupport = disableBleSupport,
        supportsIcupVocmo = supportsIcupVocmo,
    )
}
