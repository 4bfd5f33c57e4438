/*
 * Presents a connected-car vehicle and a legacy vehicle that is supplied later as one
 * VehicleService. Identity properties such as vin, vehicleId, vehicleType and vehicleInfo always
 * come from the connected car. The data stream prefers the legacy vehicle's latest value once it
 * has one. Most suspend commands wait up to TIMEOUT for setLegacyVehicle and then delegate to it.
 * Both sources sit in MutableStateFlows, so updateConnectedCar and setLegacyVehicle swap them at
 * runtime and the combined flow switches to the new source through flatMapLatest.
 */
package se.evtanor.vcc.vehicle.connectedcar

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import app.climate.api.SolvezaRepository
import app.climate.api.SolvezaStateSource
import app.device.ZentaLio
import app.device.VehicleData
import remotestart.SoldeRoService
import app.tsp.TspDranoVo
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.timeout
import se.evtanor.vcc.managers.VehicleService as VehicleManager
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.entities.VehicleType
import vehicle.info.VehicleService
import kotlin.time.Duration.Companion.seconds

class C3FirstLegacyAsyncVehicle(c3Car: ConnectedCarVehicle) : VehicleService {
    /**
     * Held in a state flow so that updateConnectedCar replaces the source and the combined stream
     * drops the old car's vehicleFlow.
     */
    private val connectedCar = MutableStateFlow(c3Car)

    /**
     * Stays null until setLegacyVehicle is called; while it is null, waiting commands suspend and
     * clearCache and vehicleManager do nothing.
     */
    private val legacyVehicle = MutableStateFlow<VehicleService?>(null)

    private val vehicleDataFlow by lazy {
        // combine emits only after both inputs have emitted, so the legacy side maps null to
        // flowOf(null) to let connected-car data through at once. For example, connected emits A
        // while legacy is absent, giving A; legacy then emits B, giving B; a later connected
        // emission C still gives B while legacy's latest value is non-null.
        combine(
            connectedCar.flatMapLatest { it.vehicleFlow },
            legacyVehicle.flatMapLatest { vehicle ->
                vehicle?.vehicleFlow ?: flowOf(null)
            },
        ) { connectedCar, legacyVehicle -> legacyVehicle ?: connectedCar }
    }
    /**
     * Shares the same lazily built stream, because vehicleFlow returns vehicleDataFlow.
     */
    override val vehicleLiveData: LiveData<VehicleData> by lazy { vehicleFlow.asLiveData() }

    /**
     * Built once with this instance and returned unchanged by getSoldeRoService.
     */
    private val soldeRoRepository: SoldeRoService =
        C3FirstLegacyAsyncVehicleSoldeRoRepository(this)

    private val climateVocmoRepository: SolvezaRepository =
        ClimateVocmoRepository(this)

    private val solvezaStateSource = object : SolvezaStateSource {
        // vehicleDataFlow is lazy, so it is created here on first use and then shared with
        // vehicleFlow callers.
        private val state = vehicleFlow

        override fun observeState() = state
    }

    // Waits at most TIMEOUT for the legacy vehicle, then runs the call on it; any failure other than the caller's cancellation becomes a failed Result.
    private suspend fun <T> waitForLegacyVehicleIfNeeded(
        invocation: suspend (VehicleService) -> Result<T>
    ): Result<T> {
        // runCatching also catches the caller's own CancellationException, and ensureActive
        // rethrows it. A timeout or a failure inside the call is then returned as a failed Result
        // instead. A failed Result from the call is unwrapped by getOrThrow and caught again, so
        // its exception reaches the caller as it was.
        return runCatching {
            invocation(legacyVehicle.filterNotNull().timeout(TIMEOUT).first()).getOrThrow()
        }.onFailure { currentCoroutineContext().ensureActive() }
    }

    // Waits at most TIMEOUT for the legacy vehicle, then runs the call on it.
    internal suspend fun <T> runApiCall(
        invocation: suspend (VehicleService) -> T
    ): T {
        // Unlike the Result wrapper above, the timeout and any exception from the call propagate
        // to the caller.
        return invocation(legacyVehicle.filterNotNull().timeout(TIMEOUT).first())
    }

    fun markPairingIncomplete() {
        connectedCar.value.markPairingIncomplete()
    }

    /**
     * Read from the connected car even after a legacy vehicle is set.
     */
    override val vehicleInfo: CarInformation2
        get() = connectedCar.value.vehicleInfo

    fun updateConnectedCar(c3: ConnectedCarVehicle) {
        connectedCar.value = c3
    }

    /**
     * Each Result-returning command below follows this pattern: it suspends until a legacy vehicle
     * exists, for at most TIMEOUT, and fails rather than falling back to the connected car.
     */
    override suspend fun sync(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.sync()
        }
    }

    fun setLegacyVehicle(legacy: VehicleService) {
        legacyVehicle.value = legacy
    }

    override suspend fun saveTimer(
        timerId: Int,
        mcaTimer: TimerSetting
    ): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.saveTimer(timerId, mcaTimer)
        }
    }

    /**
     * Does not wait, so it returns null until setLegacyVehicle has run.
     */
    override val vehicleManager: VehicleManager?
        get() = legacyVehicle.value?.vehicleManager

    override suspend fun deleteTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.deleteTspDranoVo(tspDranoVo)
        }
    }

    override val vehicleType: VehicleType get() = connectedCar.value.vehicleType

    override suspend fun editTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.editTspDranoVo(tspDranoVo)
        }
    }

    override val vin: Vin get() = connectedCar.value.vin

    override val vehicleId: String get() = connectedCar.value.vehicleId

    override suspend fun startChargingNow(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.startChargingNow()
        }
    }

    /**
     * Its observed state is vehicleFlow, so settings observers see the same merged stream.
     */
    override val settings: SolvezaStateSource get() = solvezaStateSource

    override val vehicleFlow: Flow<VehicleData> get() = vehicleDataFlow

    /**
     * Uses the legacy summary first and falls back to the connected car's when the legacy vehicle
     * is absent or its summary is null.
     */
    override val vehicleSummary: VehicleData? get() {
        return legacyVehicle.value?.vehicleSummary
            ?: connectedCar.value.vehicleSummary
    }

    override suspend fun deleteTspRecentLocation(tspDranoVo: TspDranoVo): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.deleteTspRecentLocation(tspDranoVo)
        }
    }

    override suspend fun isNewChargingLocationsServiceRunning(): Result<Boolean> {
        return waitForLegacyVehicleIfNeeded { it.isNewChargingLocationsServiceRunning() }
    }

    override suspend fun registerDeviceKeys(listOfDevicesSki: List<ByteArray>): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.registerDeviceKeys(listOfDevicesSki)
        }
    }

    /**
     * Clears nothing while no legacy vehicle is set.
     */
    override fun clearCache() {
        legacyVehicle.value?.clearCache()
    }

    override suspend fun saveNewTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.saveNewTspDranoVo(tspDranoVo)
        }
    }

    override suspend fun verifyKeys(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.verifyKeys() }
    }

    override suspend fun startPreCleaning(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.startPreCleaning() }
    }

    override suspend fun isAcceptedChargingLocationsServiceRunning(): Result<Boolean> {
        return waitForLegacyVehicleIfNeeded { it.isAcceptedChargingLocationsServiceRunning() }
    }

    override suspend fun startClimate(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.startClimate() }
    }

    override suspend fun prepare(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.prepare() }
    }

    override suspend fun saveValdaDex(
        valdaDex: ValdaDex,
        showDefaultError: Boolean
    ): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.saveValdaDex(valdaDex, showDefaultError)
        }
    }

    override suspend fun saveParkingClimateCalendar(parkingClimateCalendar: ParkingClimateCalendar): Result<Unit> {
        return waitForLegacyVehicleIfNeeded {
            it.saveParkingClimateCalendar(parkingClimateCalendar)
        }
    }

    override suspend fun stopPreCleaning(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.stopPreCleaning() }
    }

    override suspend fun startERS(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.startERS() }
    }

    override suspend fun unPair(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.unPair() }
    }

    fun getSoldeRoService(): SoldeRoService {
        return soldeRoRepository
    }

    fun getSolvezaRepository(): SolvezaRepository {
        return climateVocmoRepository
    }

    override suspend fun getNewChargingLocations(): Result<List<TspDranoVo>?> {
        return waitForLegacyVehicleIfNeeded { it.getNewChargingLocations() }
    }

    override suspend fun release(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.release() }
    }

    override suspend fun getAcceptedChargingLocations(): Result<List<ZentaLio>> {
        return waitForLegacyVehicleIfNeeded {
            it.getAcceptedChargingLocations()
        }
    }

    override suspend fun stopClimate(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.stopClimate() }
    }

    override suspend fun stopERS(): Result<Unit> {
        return waitForLegacyVehicleIfNeeded { it.stopERS() }
    }

    companion object {
        /**
         * Applies to each call separately; when a legacy vehicle is already present, first()
         * returns immediately without waiting.
         */
        private val TIMEOUT = 30.seconds
    }
}
