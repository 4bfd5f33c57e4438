/*
 * Defines a vehicle contract in which every suspend operation has a default body that throws
 * inside runCatching. The exception therefore arrives as a Result.failure holding an
 * IllegalStateException whose message is "Not supported", and it does not propagate to the caller.
 * Implementations override only the operations their vehicle handles. A class that overrides none
 * of them still compiles, and the gap shows only at runtime as a failed Result. Some properties
 * must be supplied by every implementation, while the optional ones fall back to null.
 */
package vehicle.info

import androidx.lifecycle.LiveData
import app.climate.api.SolvezaStateSource
import app.device.ZentaLio
import app.device.VehicleData
import app.tsp.TspDranoVo
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import se.evtanor.vcc.managers.VehicleService as LegacyVehicleService
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import se.evtanor.vcc.vehicle.data.ParkingClimateCalendar
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.entities.VehicleType

// Operations not overridden by an implementation report a failed Result.
interface VehicleService {
    /**
     * This property is abstract, so each implementation reports its own VehicleType.
     */
    val vehicleType: VehicleType
    /**
     * This defaults to null, so callers must handle a missing value even from implementations that
     * never override it.
     */
    val vehicleInfo: CarInformation2?
        get() = null
    val settings: SolvezaStateSource?
        get() = null
    /**
     * This is nullable but has no default, so every implementation must declare it, even if it
     * only ever returns null.
     */
    val vin: Vin?
    val vehicleId: String
    /**
     * This is typed as the aliased LegacyVehicleService, a separate type from this interface
     * despite the shared simple name, and it is null by default.
     */
    val vehicleManager: LegacyVehicleService?
        get() = null

    /**
     * On the default path, getOrNull() gives null and getOrThrow() rethrows the
     * IllegalStateException.
     */
    suspend fun getChargeTimers(): Result<List<TspDranoVo>> {
        // runCatching catches the throw below and wraps it, so callers must inspect the Result
        // rather than rely on try/catch.
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun startClimate(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun stopClimate(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun startERS(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun stopERS(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun startPreCleaning(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun stopPreCleaning(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun startChargingNow(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun editTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun deleteTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun deleteTspRecentLocation(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun saveNewTspDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * A failure here is distinct from success(false), so getOrDefault(false) would treat an
     * unsupported call like a service that is not running.
     */
    suspend fun isNewChargingLocationsServiceRunning(): Result<Boolean> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun isAcceptedChargingLocationsServiceRunning(): Result<Boolean> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun getAcceptedChargingLocations(): Result<List<ZentaLio>> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * The success value is itself nullable, so both success(null) and a failure make getOrNull()
     * return null; use isSuccess to tell them apart.
     */
    suspend fun getNewChargingLocations(): Result<List<TspDranoVo>?> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun sync(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun addDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun removeDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun enableDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun disableDranoVo(tspDranoVo: TspDranoVo): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    suspend fun getVehicles(): Result<List<ZentaLio>> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun isConnected(): Result<Boolean> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun isEnabled(): Result<Boolean> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * The default ignores the given keys, including an empty list, and fails the same way.
     */
    suspend fun registerDeviceKeys(listOfDevicesSki: List<ByteArray>): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * Overrides inherit this default of true, because Kotlin forbids an overriding function from
     * redeclaring parameter default values.
     */
    suspend fun saveValdaDex(
        valdaDex: ValdaDex,
        showDefaultError: Boolean = true
    ): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    suspend fun saveParkingClimateCalendar(
        parkingClimateCalendar: ParkingClimateCalendar
    ): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    /**
     * The default ignores timerId and mcaTimer, so any id, valid or not, yields the same failure.
     */
    suspend fun saveTimer(timerId: Int, mcaTimer: TimerSetting): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    /**
     * This call and those below it only fail by default, so on an implementation that overrides
     * none of them, any order of calls just yields failed Results.
     */
    suspend fun prepare(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun reset(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    suspend fun pause(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun resume(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun retry(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    suspend fun cancel(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    suspend fun start(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun stop(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }

    suspend fun load(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun refresh(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * On the default path the failure's message is "Not supported", which lets callers tell a
     * missing override apart from other failures an implementation returns.
     */
    suspend fun disconnect(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * Key check, ownership release and unpairing: the calls the pairing and car-management code
     * makes on a vehicle (RequestPairedDevices, EndOwnership, C3FirstLegacyAsyncVehicle).
     */
    suspend fun verifyKeys(): Result<Unit> {
        // The default completes immediately without suspending, even though it is a suspend
        // function.
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    suspend fun release(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * This has the same default as verifyKeys and release, and an implementation may override any
     * subset of the three independently.
     */
    suspend fun unPair(): Result<Unit> {
        return runCatching {
            throw IllegalStateException("Not supported")
        }
    }
    /**
     * These members and clearCache have no default, so every implementation must supply them.
     */
    val vehicleFlow: Flow<VehicleData>
    /**
     * This nullable snapshot sits beside vehicleFlow and vehicleLiveData, and the interface sets
     * no rule tying its value to what the flow emits.
     */
    val vehicleSummary: VehicleData?
    val vehicleLiveData: LiveData<VehicleData>?

    fun clearCache()
}
