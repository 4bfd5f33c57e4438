package vehicle.charging.remote

import app.pairing.PairingState
import kotlinx.coroutines.flow.Flow

/**
 * Contract for managing remote charging of a vehicle.
 *
 * - [observeChargingStatus]: streams the charging-remote pairing state
 * - [checkChargingEnabled]: one-shot check for vehicle capability
 * - [enableCharging]: attempts to enable remote charging on the vehicle
 */
interface ChargingRemoteRepository {

    /**
     * Observe the charging remote pairing state of the vehicle with [vin].
     */
    fun observeChargingStatus(vin: String): Flow<PairingState>

    /**
     * Check if the vehicle has remote charging enabled.
     *
     * @return [Result.success] with `true` if charging remote is enabled,
     *   `false` otherwise.
     */
    suspend fun checkChargingEnabled(vin: String): Result<Boolean>

    /**
     * Enable remote charging on the vehicle.
     *
     * @return [Result.success] with `true` if enabled successfully.
     */
    suspend fun enableCharging(vin: String): Result<Boolean>

    /**
     * Refresh the charging pairing state.
     */
    suspend fun refreshChargingStatus(vin: String): Result<Unit>

    /** Reset state. */
    fun reset()

    /** Stop running operations. */
    fun stop()

    /** Release resources. */
    fun release()
}
