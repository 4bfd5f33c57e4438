/*
 * Serves air-purification status and command feedback per VIN. Whenever supportsC3DalraLix()
 * returns true, each call goes to c3DalraLixRepository; otherwise the class works against the
 * vehicle service. On that second path, updates builds one cached StateFlow per VIN from the
 * vehicle's live data through the mapper, and each Running status it maps may schedule a delayed
 * sync. Start and stop commands run in the application scope, and their typed failures go to a
 * per-VIN SharedFlow that only observeStatus creates. Failures raised before observeStatus has
 * been called for that VIN are only logged.
 */
package se.evtanor.vcc.domain.dalralix

import dalralix.repository.VinStatusRepository
import bravenor.DalraLixEnablers
import bravenor.DalraLixFeedbackData
import bravenor.DalraLixStatus
import bravenor.RunCycleState
import androidx.lifecycle.asFlow
import app.device.VehicleData
import com.galrebex.car.dalralix.domain.error.DalraLixStartError
import com.galrebex.car.dalralix.domain.error.DalraLixStopError
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.Logger as Logger2
import se.evtanor.vcc.domain.dalralix.mapper.VehicleDalraLixMapper
import se.evtanor.vcc.vehicle.repository.VehicleRepository2
import vehicle.info.VehicleService

class VehicleDalraLixRepository(
    private val vehicleRepository: VehicleRepository2,
    private val vehicleDalraLixMapper: VehicleDalraLixMapper,
    private val dalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    private val c3DalraLixRepository: VinStatusRepository,
    private val supportsC3DalraLix: HasConfigurationChecker,
    private val logger: Logger2,
    private val applicationCoroutineScope: CoroutineScope,
) : VinStatusRepository {

    // Need to use concurrent hash map since multiple threads can have access to the field
    private val appRemoteSnapshotFlow: MutableMap<String, StateFlow<DalraLixStatus>> = ConcurrentHashMap()
    /**
     * Holds the enablers for each VIN, loaded through the use case on the first Running status;
     * nothing here removes or refreshes an entry.
     */
    private val latestSnapshots: MutableMap<String, DalraLixEnablers> = ConcurrentHashMap()
    /**
     * Presence of a VIN marks a delayed sync as pending. The entry is removed after the sync so
     * that a later Running status can schedule another.
     */
    private val statusIsBeingUpdated: MutableMap<String, Boolean> = ConcurrentHashMap()
    /**
     * These flows have no replay, so an event emitted while nobody collects is lost.
     */
    private val actionEvents: MutableMap<String, MutableSharedFlow<DalraLixFeedbackData>> = ConcurrentHashMap()
    private val tag: String = VehicleDalraLixRepository::class.java.simpleName

    /**
     * On the non-C3 path this calls stopPreCleaning. Both getOrThrow calls turn a failed vehicle
     * lookup or a failed command into the same Result.
     */
    override fun requestUpdate(vin: String) {
        applicationCoroutineScope.launch {
            if (supportsC3DalraLix()) {
                c3DalraLixRepository.requestUpdate(vin)
            } else {
                val result = kotlin.runCatching {
                    val dalraLixService =
                        vehicleRepository.getVehicle(vin).getOrThrow().stopPreCleaning().getOrThrow()
                    dalraLixService
                }
                if (result.isSuccess) {
                    logger.info(tag, "Air purification stop succeeded")
                }
                val error = result.exceptionOrNull()
                // Only a DalraLixStopError carries the action and failure types needed for
                // feedback. Other errors are only logged, and emission is skipped when no flow
                // exists for this VIN yet.
                if (error is DalraLixStopError) {
                    actionEvents[vin]?.emit(DalraLixFeedbackData(error.actionType, error.actionFailureType))
                }
                error?.let {
                    logger.error(tag, "Air purification stop failed reason ${it.cause}")
                }
            }
        }
    }

    /**
     * Mirrors requestUpdate but calls startPreCleaning and matches DalraLixStartError.
     */
    override fun cancelUpdates(vin: String) {
        applicationCoroutineScope.launch {
            if (supportsC3DalraLix()) {
                c3DalraLixRepository.cancelUpdates(vin)
            } else {
                val result = kotlin.runCatching {
                    val dalraLixService =
                        vehicleRepository.getVehicle(vin).getOrThrow().startPreCleaning().getOrThrow()
                    dalraLixService
                }
                if (result.isSuccess) {
                    logger.info(tag, "Air purification start succeeded")
                }
                val error = result.exceptionOrNull()
                if (error is DalraLixStartError) {
                    actionEvents[vin]?.emit(DalraLixFeedbackData(error.actionType, error.actionFailureType))
                }
                error?.let {
                    logger.error(tag, "Air purification start failed reason ${it.cause}")
                }
            }
        }
    }

    override fun updates(vin: String): StateFlow<DalraLixStatus> {
        if (supportsC3DalraLix()) {
            return c3DalraLixRepository.updates(vin)
        }
        // Caches the flow so that later callers for the same VIN share one StateFlow and one
        // upstream.
        return appRemoteSnapshotFlow.getOrPut(vin) {
            createSnapshotFlow(vin)
        }
    }

    override fun observeStatus(vin: String): SharedFlow<DalraLixFeedbackData> {
        if (supportsC3DalraLix()) {
            return c3DalraLixRepository.observeStatus(vin)
        }
        return actionEvents.getOrPut(vin) {
            MutableSharedFlow()
        }.asSharedFlow()
    }

    /**
     * Only the C3 delegate is released; the per-VIN maps kept by this class stay as they are.
     */
    override fun release() {
        if (supportsC3DalraLix()) {
            c3DalraLixRepository.release()
        }
    }

    /**
     * If the vehicle lookup fails or the vehicle has no live data, the source is empty and the
     * StateFlow stays Unavailable. WhileSubscribed() stops collecting live data once the last
     * subscriber leaves.
     */
    private fun createSnapshotFlow(vin: String): StateFlow<DalraLixStatus> {
        return vehicleRepository.getVehicle(vin).map { vehicle: VehicleService ->
            (vehicle.vehicleLiveData?.asFlow() ?: emptyFlow())
                .map<VehicleData, DalraLixStatus> { vehicleData ->
                    val vehicleDalraLixData = vehicleDalraLixMapper.mapVehicleData(vin, vehicleData)

                    // Runs for every mapped emission and may schedule a sync as a side effect.
                    updateSnapshotStatus(vehicleDalraLixData, vin)
                    vehicleDalraLixData
                }
        }.getOrDefault(emptyFlow()).stateIn(applicationCoroutineScope, SharingStarted.WhileSubscribed(), DalraLixStatus.Unavailable)
    }

    /* Fetch the latest status from the vehicle service */
    private suspend fun fetchLatestVehicleStatus(vin: String) = kotlin.runCatching {
        // The sync result is discarded, and runCatching keeps any thrown exception from reaching
        // the caller.
        val vehicleService = vehicleRepository.getVehicle(vin)
        vehicleService.onSuccess { it.sync() }
    }

    private fun scheduleStatusFetch(duration: Long, vin: String) {
        // Pads a known duration by 30 s; for example, 300000 ms becomes 330000 ms, while zero or a
        // negative value gives 60000 ms.
        val dur = if (duration > 0)
            duration + 30.seconds.inWholeMilliseconds
        else
            1.minutes.inWholeMilliseconds

        applicationCoroutineScope.launch {
            delay(dur)
            fetchLatestVehicleStatus(vin)
            // Clears the pending flag even when the fetch failed, because its result is ignored.
            statusIsBeingUpdated.remove(vin)
        }
    }

    private suspend fun updateSnapshotStatus(vehicleDalraLixData: DalraLixStatus, vin: String) {
        // Statuses that are not Available, or not Running, leave all state untouched.
        val availableStatus = vehicleDalraLixData as? DalraLixStatus.Available ?: return
        if (availableStatus.status !is RunCycleState.Running) return

        val enablers = latestSnapshots.getOrPut(vin) { dalraLixEnablersUseCase(vin) }
        // Only vehicles without internal measurement schedule a sync. The flag stops repeated
        // Running emissions from stacking delayed syncs.
        if (!enablers.supportsInternalMeasurement && statusIsBeingUpdated[vin] == null) {
            statusIsBeingUpdated[vin] = true
            // For example, a durationInMinutes of 10 gives 600000 ms, which scheduleStatusFetch
            // turns into a 630000 ms wait.
            val statusTime = (availableStatus.status as RunCycleState.Running).durationInMinutes.minutes.inWholeMilliseconds
            scheduleStatusFetch(statusTime, vin)
        }
    }
}
