/*
 * Builds the vehicle repository by passing each dependency to
 * C3FirstLegacyAsyncVehicleRepositoryImpl and returning it as VehicleRepository2, so callers see
 * only the interface. Most arguments keep their names. Two are renamed on the way:
 * getC3AsyncLegacyVehicleList becomes c3AsyncLegacyVehicleListProvider, and getAppMode becomes
 * appModeProvider.
 */
package se.evtanor.vcc.vehicle.repository

import app.session.AppModeFlowSupplier
import app.session.SuspendUnitAction
import com.galrebex.featureflags.domain.HasConfigurationChecker
import app.flow.SuspendFlowConsumer
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import se.evtanor.vcc.vehicle.connectedcar.GetC3FirstVehicleListUseCase
import se.evtanor.vcc.vehicle.nonconnected.domain.BrisaVoDataSource
import se.evtanor.vcc.vehicle.nonconnected.domain.usecases.GetBrisaVoUseCase
import se.evtanor.vcc.vehicle.tsp.SyncTspVehiclesUseCase
import se.evtanor.vcc.vehicle.vocmo.SyncVocmoVehiclesUseCase

/**
 * It is declared on the interface's empty companion object, so callers write
 * VehicleRepository2.createVehicleRepository(...). Being internal, it can be called only from
 * inside this module. Only mainCoroutineDispatcher has a default, Dispatchers.Main, and every
 * other argument must be supplied.
 */
internal fun VehicleRepository2.Companion.createVehicleRepository(
    getC3AsyncLegacyVehicleList: GetC3FirstVehicleListUseCase,
    applicationCoroutineScope: CoroutineScope,
    getAppMode: AppModeFlowSupplier,
    unselectAppModeUseCase: SuspendUnitAction,
    syncVocmoVehiclesUseCase: SyncVocmoVehiclesUseCase,
    syncTspVehiclesUseCase: SyncTspVehiclesUseCase,
    brisaVoDataSource: BrisaVoDataSource,
    getNonConnectedVehicleListUseCase: GetBrisaVoUseCase,
    supportsNonConnectedC3: HasConfigurationChecker,
    vocmoVinsCache: VocmoVinsCache,
    sendSelectedCarRemovedEventUseCase: SuspendFlowConsumer,
    mainCoroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
): VehicleRepository2 = C3FirstLegacyAsyncVehicleRepositoryImpl(
    c3AsyncLegacyVehicleListProvider = getC3AsyncLegacyVehicleList,
    applicationCoroutineScope = applicationCoroutineScope,
    appModeProvider = getAppMode,
    unselectAppModeUseCase = unselectAppModeUseCase,
    syncVocmoVehiclesUseCase = syncVocmoVehiclesUseCase,
    syncTspVehiclesUseCase = syncTspVehiclesUseCase,
    brisaVoDataSource = brisaVoDataSource,
    getNonConnectedVehicleListUseCase = getNonConnectedVehicleListUseCase,
    supportsNonConnectedC3 = supportsNonConnectedC3,
    vocmoVinsCache = vocmoVinsCache,
    sendSelectedCarRemovedEventUseCase = sendSelectedCarRemovedEventUseCase,
    mainCoroutineDispatcher = mainCoroutineDispatcher,
)
