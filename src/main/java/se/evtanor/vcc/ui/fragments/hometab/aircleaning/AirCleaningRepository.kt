package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import androidx.lifecycle.LiveData

/**
 * The air cleaning screen's source: the selected car's air cleaning state, its five-minute
 * countdown, and the start/stop commands. A null command result means no car is selected.
 */
interface AirCleaningRepository {
    fun isCountdownActive(): Boolean

    fun isCountdownPaused(): Boolean

    fun stopCountdown()

    fun startCountdownForCurrentVehicle()

    suspend fun startAirCleaning(): Result<Unit>?

    suspend fun stopAirCleaning(): Result<Unit>?

    fun resetAirCleaning()

    /** Asks the selected car for fresh data; null when no car is selected. */
    suspend fun refresh(): Result<Unit>?

    /** False while the car runs climate or a remote engine start, and before its data has arrived. */
    fun isCleaningAllowed(): Boolean

    fun getAirCleaningLiveData(): LiveData<AirCleaningData>
}
