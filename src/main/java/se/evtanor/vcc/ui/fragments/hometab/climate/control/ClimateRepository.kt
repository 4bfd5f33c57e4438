package se.evtanor.vcc.ui.fragments.hometab.climate.control

import androidx.lifecycle.LiveData
import climate.ClimateData

/**
 * The legacy climate screen's source: the selected car's climate state, its countdown, the saved
 * duration and the climate and remote engine start commands. A null command result means no car
 * is selected.
 */
interface ClimateRepository {
    fun isCountingDown(): Boolean

    fun isCountdownExpired(): Boolean

    fun stopCountdown()

    fun startCountdownForVehicle()

    fun persistRemoteDuration(durationInMin: Int)

    fun capMaximumDuration()

    fun isRemoteStartAllowed(): Boolean

    fun getSavedDuration(): Int

    fun resetClimateState()

    fun hasElectricalHeater(): Boolean

    suspend fun startSoldeRo(): Result<Unit>?

    suspend fun stopClimate(): Result<Unit>?

    suspend fun stopSoldeRo(): Result<Unit>?

    fun getClimateData(): LiveData<ClimateData>

    fun isClimateCapable(): Boolean

    suspend fun startClimate(): Result<Unit>?

    /** Asks the selected car for fresh data; null when no car is selected. */
    suspend fun refresh(): Result<Unit>?
}
