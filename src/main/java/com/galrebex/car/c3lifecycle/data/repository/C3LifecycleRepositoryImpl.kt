/*
 * Keeps a vehicle's remote data channels open while the app is in the foreground with a selected,
 * linked VIN, and closes them otherwise. close() launches a pipeline that combines the app
 * lifecycle state with the selected VIN. It turns each pair into an AccessEvent Open or Close,
 * publishes it on the state flow returned by events(), and then opens or closes the channels.
 * Opening and closing run under one mutex. Going to the background schedules the close 30 seconds
 * later, and a later open or close cancels that pending job. Charge channels are opened by
 * collectors that follow per-VIN charge property flags; these collectors are cancelled on every
 * open and close.
 */
package com.galrebex.car.c3lifecycle.data.repository

import app.logging.debug
import app.remotecontrol.api.ChargeNowApi
import app.remotecontrol.api.ChargeSettingsApi
import app.remotecontrol.api.DranoVoRepository
import app.remotecontrol.api.StatusRepository
import app.remotecontrol.api.VehicleSettingsRepository
import app.session.VinFlowSupplier
import vehicle.access.AccessEvent
import vehicle.access.ServiceAccess as C3LifecycleRepository
import com.galrebex.app.lifecycle.domain.entity.AppLifecycleState
import com.galrebex.app.lifecycle.domain.usecases.AppLifecycleStateUseCase
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import otainfo.CloseChannels as CloseDiscoverySwInfoChannels
import otainfo.OpenChannel as OpenDiscoverySwInfoChannel
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.CloseAllToggleLanveZoChannelsUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.toggle.OpenToggleLanveZoChannelUseCase
import datasharing.DataSharingChannel
import odometer.OdometerRepository
import vehicle.channels.VehicleChannelManager
import vehicle.channels2.ChannelManager
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The injected repositories and use cases are only called to open, refresh or close.
 * appCoroutineScope hosts the observation pipeline, the delayed close and the charge collectors,
 * so their lifetime follows that scope.
 */
internal class C3LifecycleRepositoryImpl(
    private val exteriorRepository: VehicleChannelManager,
    private val odometerRepository: OdometerRepository,
    private val remoteSharingRepository: DataSharingChannel,
    private val availabilityRepository: statuschannel.VehicleStatusChannels,
    private val openFuelStatusChannelUseCase: (String) -> Unit,
    private val closeAllFuelStatusChannelsUseCase: () -> Unit,
    private val chargeStatusRepository: StatusRepository,
    private val chargeLimitRepository: VehicleSettingsRepository,
    private val chargeNowRepository: ChargeNowApi,
    private val evteRelRepository: ChargeSettingsApi,
    private val telviMexRepository: DranoVoRepository,
    private val getAppLifecycleStateObservableUseCase: AppLifecycleStateUseCase,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val getCarCoordinatesRepository: ChannelManager,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val getSelectedVin: VinFlowSupplier,
    private val supportsC3DataSharingUseCase: HasConfigurationChecker,
    private val openDiscoverySwInfoChannel: OpenDiscoverySwInfoChannel,
    private val closeDiscoverySwInfoChannels: CloseDiscoverySwInfoChannels,
    private val openToggleLanveZoChannelUseCase: OpenToggleLanveZoChannelUseCase,
    private val closeAllToggleLanveZoChannelsUseCase: CloseAllToggleLanveZoChannelsUseCase,
    private val supportsLanveZoToggle: HasConfigurationChecker,
    private val dalraLixStatusRepository: dalralix.repository.VinUpdateSource,
    private val appCoroutineScope: CoroutineScope,
    private var delayCloseChannelsJob: Job?,
) : C3LifecycleRepository {
    // Held by both openAllChannels and closeChannels, so an open and a close never interleave and
    // only one of them changes chargeCollectorJobs at a time.
    private val mutex = Mutex()

    // Holds the collectors launched by the four charge open methods for the current VIN. Open and
    // close both cancel and clear them first, so collectors for an earlier VIN stop opening
    // channels.
    private val chargeCollectorJobs = mutableListOf<Job>()

    // Starts as a non-delayed Close, so readers see a closed state until the pipeline emits its
    // first event.
    private val statusFlow = MutableStateFlow<AccessEvent>(AccessEvent.Close())

    // Starts the lifecycle/VIN pipeline in appCoroutineScope and returns at once. runCatching
    // wraps only this setup, so failures inside the launched flow are not in the returned Result.
    // Each call launches another collector.
    override suspend fun close() = runCatching {
        observeVinChanges()
    }

    private suspend fun closeAllChannels(delayed: Boolean) {
        // Cancelling first keeps at most one close pending, and an immediate close also drops an
        // earlier scheduled one. For example, after going to the background and then clearing the
        // VIN in the foreground, channels close now and not again 30 s later.
        delayCloseChannelsJob?.cancel()

        if (delayed) {
            // Opening the channels again cancels this pending close
            delayCloseChannelsJob = appCoroutineScope.launch {
                // Example: backgrounded at 0 s and foregrounded at 10 s with a linked VIN,
                // openAllChannels cancels this job during delay, which throws
                // CancellationException, so closeChannels never runs. Staying in the background
                // closes everything at 30 s.
                delay(30.seconds)
                // Rechecks cancellation after the delay returns and before closeChannels waits for
                // the mutex.
                if (isActive) {
                    closeChannels()
                }
            }
        } else {
            closeChannels()
        }
    }

    private suspend fun closeChannels() = mutex.withLock {
        debug("C3LifecycleRepository", "Closing all grpc channels")
        // The charge collectors are cancelled before the channels close, so they stop reacting to
        // charge property updates first.
        chargeCollectorJobs.forEach { it.cancel() }
        chargeCollectorJobs.clear()
        exteriorRepository.closeChannels()
        odometerRepository.close()
        availabilityRepository.closeChannels()
        remoteSharingRepository.closeChannels()
        closeAllFuelStatusChannelsUseCase()
        chargeStatusRepository.closeChannels()
        chargeLimitRepository.closeChannels()
        chargeNowRepository.closeChannels()
        evteRelRepository.closeChannels()
        telviMexRepository.closeChannels()
        dalraLixStatusRepository.closeChannels()
        getCarCoordinatesRepository.closeChannels()
        closeDiscoverySwInfoChannels()
        closeAllToggleLanveZoChannelsUseCase()
    }

    // Returns the same flow instance that observeVinChanges writes to, so collectors get the
    // latest Open or Close event.
    override fun events(): MutableStateFlow<AccessEvent> = statusFlow

    private fun chargeProperties(vin: String) = getChargePropertiesUseCase.getChargeProperties(Vin(vin))

    // distinctUntilChanged passes only changes. Flags true, true, false, true become true, false,
    // true, so the matching open method calls open twice.
    private fun getSupportsChargeLimit(vin: String): Flow<Boolean> = chargeProperties(vin).map { it.supportsChargeLimit }.distinctUntilChanged()

    private fun getSupportsChargeLocations(vin: String): Flow<Boolean> = chargeProperties(vin).map { it.supportsChargeLocations }.distinctUntilChanged()

    private fun getSupportsChargeNow(vin: String): Flow<Boolean> = chargeProperties(vin).map { it.supportsChargeNow }.distinctUntilChanged()

    private fun getSupportsTelviMex(vin: String): Flow<Boolean> = chargeProperties(vin).map { it.supportsTelviMex }.distinctUntilChanged()

    // Null information, or a userIsLinked that is false or null, gives an immediate, non-delayed
    // Close, so an unlinked VIN closes the channels at once.
    private fun mapCarInformation(vin: Vin) =
        getCarInformationFlowUseCase.observeCarInformation(vin).map {
            if (it?.userIsLinked == true) AccessEvent.Open(vin) else AccessEvent.Close()
        }

    private fun observeVinChanges() {
        // combine emits whenever the lifecycle state or the selected VIN changes. The following
        // flatMapLatest cancels the previous inner flow, so car information for an old VIN stops
        // producing events after a switch.
        combine(getAppLifecycleStateObservableUseCase(), getSelectedVin()) { lifecycleState, vin ->
            lifecycleState to vin
        }.flatMapLatest { (lifecycleState, vin) ->
            when (lifecycleState) {
                AppLifecycleState.FOREGROUND ->
                    if (vin == null) {
                        flowOf(AccessEvent.Close())
                    } else {
                        mapCarInformation(vin)
                    }

                // In the background the VIN is ignored and the delayed close is always requested.
                AppLifecycleState.BACKGROUND -> flowOf(AccessEvent.Close(delayed = true))
            }
        }.onEach { event ->
            events().value = event
            // The event is published before channels are opened or closed, so a subscriber can see
            // Open while the channels are still being opened.
            when (event) {
                is AccessEvent.Open -> openAllChannels(event.vin.value)
                is AccessEvent.Close -> closeAllChannels(event.delayed)
            }
        }.launchIn(appCoroutineScope)
    }

    private fun openExteriorChannel(vin: String) {
        exteriorRepository.openChannel(vin)
    }

    private fun refreshOdometer(vin: String) {
        odometerRepository.refresh(vin)
    }

    private fun openAvailabilityChannel(vin: String) {
        availabilityRepository.openChannel(vin)
    }

    private fun openRemoteSharingChannel(vin: String) {
        // The configuration check is read once, at open time, and is not observed afterwards.
        if (supportsC3DataSharingUseCase()) {
            remoteSharingRepository.openChannel(vin)
        }
    }

    private suspend fun openChargeStatusChannel(vin: String) {
        // A failed Result or null information skips the request. This call suspends while the
        // mutex is held, so the remaining opens wait for the car information lookup.
        getCarInformationUseCase(vin).getOrNull()?.let { carInformation ->
            if (carInformation.supportsChargingFunctions) {
                chargeStatusRepository.requestStatus(Vin(vin))
            }
        }
    }

    // Returns the launched collector Job so openAllChannels can track and cancel it. openChannel
    // runs again each time the flag turns true after being false.
    private fun openChargeNowChannel(vin: String) = getSupportsChargeNow(vin).onEach { supported ->
        if (supported) {
            chargeNowRepository.openChannel(vin)
        }
    }.launchIn(appCoroutineScope)

    private fun openChargeLimitChannel(vin: String) = getSupportsChargeLimit(vin).onEach { supported ->
        if (supported) {
            chargeLimitRepository.requestUpdate(Vin(vin))
        }
    }.launchIn(appCoroutineScope)

    private fun openChargeLocationsChannel(vin: String) = getSupportsChargeLocations(vin).onEach { supported ->
        if (supported) {
            evteRelRepository.openChannel(vin)
        }
    }.launchIn(appCoroutineScope)

    private fun openTelviMexChannel(vin: String) = getSupportsTelviMex(vin).onEach { supported ->
        if (supported) {
            telviMexRepository.openChannel(vin)
        }
    }.launchIn(appCoroutineScope)

    private fun refreshDalraLixStatus(vin: Vin) = dalraLixStatusRepository.refresh(vin)

    private fun openFuelStatusChannel(vin: String) {
        openFuelStatusChannelUseCase(vin)
    }

    // Cancelling the pending delayed close inside the lock means a close waiting on the mutex
    // fails with cancellation, instead of closing the channels opened here.
    private suspend fun openAllChannels(vin: String) = mutex.withLock {
        debug("C3LifecycleRepository", "Opening all grpc channels")
        delayCloseChannelsJob?.cancel()
        chargeCollectorJobs.forEach { it.cancel() }
        chargeCollectorJobs.clear()

        openFuelStatusChannel(vin)

        openExteriorChannel(vin)

        refreshOdometer(vin)

        openAvailabilityChannel(vin)

        openRemoteSharingChannel(vin)

        openChargeStatusChannel(vin)

        chargeCollectorJobs += openChargeNowChannel(vin)

        chargeCollectorJobs += openChargeLimitChannel(vin)

        chargeCollectorJobs += openChargeLocationsChannel(vin)

        chargeCollectorJobs += openTelviMexChannel(vin)

        refreshDalraLixStatus(Vin(vin))

        openDiscoverySwInfo(Vin(vin))

        openLanveZoToggleChannel(vin)

        getCarCoordinatesRepository.openChannel(vin)

        // Makes withLock, and so this function, return Unit rather than the result of the last
        // openChannel call.
        Unit
    }

    private fun openDiscoverySwInfo(vin: Vin) = openDiscoverySwInfoChannel(vin)

    private fun openLanveZoToggleChannel(vin: String) {
        // As with data sharing, the toggle support check is read once per open and not observed
        // later.
        if (supportsLanveZoToggle()) {
            openToggleLanveZoChannelUseCase(vin)
        }
    }

    companion object
}
