/*
 * Declares the suspend calls the app makes for its wallboxes. Most return a Kotlin Result, so
 * success or failure comes back as a value the caller unwraps. The Flow calls emit a Result on
 * each update, so each emission carries its own outcome. Calls keyed by privorioId address one
 * wallbox by id, while calls taking a token work on the wallbox's local Wi-Fi and OCPP settings.
 */
package repository

import androidx.paging.PagingData
import app.privorio.AccessTag
import app.privorio.AccessTagScanResult
import app.privorio.ChargingSessionWithInsights
import app.privorio.Privorio
import app.privorio.SetupConfiguration
import app.privorio.Timer
import com.galrebex.privorio.domain.model.DayOfWeek
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * The wallboxes of the user: their state, pairing, access, charging, timers, charging history,
 * access tags, and the wallbox's own Wi-Fi and OCPP settings reached over the local connection.
 */
interface WallboxRepository {
    /**
     * The token is passed first, and this call gets back only success or failure.
     */
    suspend fun connectToWifi(token: String, ssid: String, password: String): Result<Unit>
    /**
     * The port is an Int while the URL, OCPP version and credentials are plain strings, and TLS is
     * a separate flag.
     */
    suspend fun connectToOcpp(
        token: String,
        id: String,
        backendUrl: String,
        backendPort: Int,
        backendOcppVersion: String,
        backendTlsEnabled: Boolean,
        backendUsername: String,
        backendPassword: String,
    ): Result<Unit>
    suspend fun getPrivorio(privorioId: String): Result<Privorio>
    suspend fun getPrivorioStatusFlow(privorioId: String): Flow<Result<AccessTagScanResult>>
    suspend fun getWallboxesListSubscription(): Flow<Result<List<String>>>
    suspend fun getWifiEnabled(token: String): Result<Boolean>
    suspend fun getPrivorioSubscription(privorioId: String): Flow<Result<Privorio>>
    /**
     * The StateFlow holds a nullable list, so null and an empty list are distinct values for its
     * readers.
     */
    suspend fun getWallboxesFlow(): StateFlow<List<Privorio>?>
    suspend fun getAccessTags(): Result<List<AccessTag>>
    suspend fun getPrivorioSetupConfiguration(privorioId: String): Result<SetupConfiguration>
    suspend fun unpairPrivorio(privorioId: String): Result<String>
    suspend fun getOcppConnected(token: String): Result<Boolean>
    /**
     * Start and end times are passed as strings, with the days the timer repeats on as a list.
     */
    suspend fun createTimer(privorioId: String, startTime: String, endTime: String, days: List<DayOfWeek>): Result<Timer>
    suspend fun setTimerEnabled(privorioId: String, timerId: String, isEnabled: Boolean): Result<Timer>
    /**
     * This pairing route takes Wi-Fi credentials, while setPairPrivorio pairs by EVSE id and PIN;
     * both return the paired wallbox.
     */
    suspend fun setPairPrivorioWithWiFiCredentials(ssid: String, password: String): Result<Privorio>
    suspend fun modifyTimer(privorioId: String, timerId: String, startTime: String, endTime: String, days: List<DayOfWeek>): Result<Timer>
    suspend fun getWallboxes(): Result<List<Privorio>>
    suspend fun deleteTimer(privorioId: String, timerId: String): Result<String>
    suspend fun setChargingAmpLimit(privorioId: String, ampLimit: Int): Result<Privorio>
    suspend fun setPairPrivorio(evseId: String, pin: String): Result<Privorio>
    suspend fun enableWifi(token: String, enabled: Boolean): Result<Unit>
    suspend fun getOcppEnabled(token: String): Result<Boolean>
    suspend fun addIdToken(tokenId: String, name: String): Result<Boolean>
    suspend fun pauseChargingSession(privorioId: String, pauseSession: Boolean): Result<Privorio>
    suspend fun setPrivorioAccess(privorioId: String, setPublic: Boolean): Result<Privorio>
    suspend fun getConnectedWifiSsid(token: String): Result<String>
    suspend fun overrideDelay(privorioId: String): Result<Privorio>
    suspend fun rebootPrivorio(privorioId: String): Result<Privorio>
    /**
     * Either bound may be null, and the sessions arrive as paged data rather than one list.
     */
    suspend fun getSessionHistory(privorioId: String, startTime: String?, endTime: String?): Flow<PagingData<ChargingSessionWithInsights>>
    /**
     * Takes a host name and login credentials and returns a plain string.
     */
    suspend fun getPrivorioLocalAuthToken(hostName: String, user: String, pass: String): Result<String>
    suspend fun confirmTimer(privorioId: String, timerId: String): Result<Timer>
    suspend fun getAvailableWifiList(token: String): Result<List<String>>
    suspend fun enableOcpp(token: String, enabled: Boolean): Result<Unit>
    suspend fun removeIdToken(tokenId: String): Result<Boolean>

    companion object
}
