/*
 * Sits between callers and two data sources: remote GraphQL calls and local calls that take a
 * token. Remote calls such as getPrivorio, createTimer and getWallboxes pass a successful result
 * into a per-user in-memory StateFlow cache through helpers like replacePrivorio, updateTimer and
 * setWallboxes, while local calls only forward their arguments. Each helper looks up the current
 * user id first and does nothing when there is none, so cache writes depend on a signed-in user.
 * getWallboxesFlow hands out the same StateFlow those helpers update, so observers see each
 * successful change. Session history is served separately as paged data from a Pager.
 */
package com.galrebex.privorio.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.privorio.data.datasource.PrivorioGraphQLDataSource
import com.galrebex.privorio.data.datasource.PrivorioLocalDataSource
import com.galrebex.privorio.data.paging.SessionHistoryPagingSource
import com.galrebex.privorio.domain.model.DayOfWeek
import repository.WallboxRepository
import app.privorio.AccessTag
import app.privorio.AccessTagScanResult
import app.privorio.ChargingSessionWithInsights
import app.privorio.SetupConfiguration
import app.privorio.Timer
import app.privorio.Privorio
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

/**
 * The cached privorio state changes only inside onSuccess, so a failed remote call leaves it as it
 * was. Calls to the local data source go straight through with their token and never touch the
 * cache.
 */
class PrivorioRepositoryImpl(
    private val privorioGraphQLDataSource: PrivorioGraphQLDataSource,
    private val privorioLocalDataSource: PrivorioLocalDataSource,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
) : WallboxRepository {
    /**
     * Holds one cached privorio list per user id, so a different signed-in user never sees another
     * user's list. A null value means the list has not been loaded yet, which differs from an
     * empty list.
     */
    private val privorioFlowsByUser: ConcurrentMap<String, MutableStateFlow<List<Privorio>?>> =
        ConcurrentHashMap()

    override suspend fun connectToWifi(
        token: String,
        ssid: String,
        password: String,
    ): Result<Unit> = privorioLocalDataSource.connectToWifi(token, ssid, password)

    override suspend fun connectToOcpp(
        token: String,
        id: String,
        backendUrl: String,
        backendPort: Int,
        backendOcppVersion: String,
        backendTlsEnabled: Boolean,
        backendUsername: String,
        backendPassword: String,
    ): Result<Unit> =
        privorioLocalDataSource.connectToOcpp(
            token,
            id,
            backendUrl,
            backendPort,
            backendOcppVersion,
            backendTlsEnabled,
            backendUsername,
            backendPassword,
        )

    suspend fun pauseCharging(privorioId: String): Result<Privorio> =
        privorioGraphQLDataSource
            .startCharging(privorioId)
            .onSuccess { replacePrivorio(privorioId, it) }

    /**
     * Refreshing one privorio goes through replacePrivorio, so it also adds the privorio to the
     * cached list when it is absent, or starts the list when none is loaded yet.
     */
    override suspend fun getPrivorio(privorioId: String): Result<Privorio> =
        privorioGraphQLDataSource
            .getPrivorio(privorioId)
            .onSuccess { replacePrivorio(privorioId, it) }

    /**
     * The data source's flow is returned as is; nothing here writes status results into the cache.
     */
    override suspend fun getPrivorioStatusFlow(privorioId: String): Flow<Result<AccessTagScanResult>> =
        privorioGraphQLDataSource.observeChargingStatus(privorioId)

    // The onEach flow is built but not returned; callers receive the source flow.
    override suspend fun getWallboxesListSubscription(): Flow<Result<List<String>>> =
        privorioGraphQLDataSource
            .observePrivorioIds()
            .also { subscription ->
                subscription.onEach { result: Result<List<String>> ->
                    if (result.isSuccess) {
                        // getOrThrow cannot throw at this point because isSuccess was checked just
                        // above.
                        val allPrivorioIds = result.getOrThrow()
                        if (getCurrentUserId() != null) {
                            this.privorioFlowsByUser[getCurrentUserId()!!]?.update {
                                // Keeps only cached privorios whose id is still in the latest id
                                // list, and a null list stays null. For example, cached ids A, B,
                                // C with incoming [A, C] leave A and C.
                                it?.filter { item ->
                                    allPrivorioIds.contains(item.privorioId)
                                }
                            }
                        }
                    }
                }
            }

    override suspend fun getWifiEnabled(token: String): Result<Boolean> =
        privorioLocalDataSource.getWifiEnabled(token)

    // The mapped flow is built but not returned; callers receive the source flow.
    override suspend fun getPrivorioSubscription(privorioId: String): Flow<Result<Privorio>> =
        privorioGraphQLDataSource
            .observePrivorio(privorioId)
            .also { subscription ->
                subscription.map { result: Result<Privorio> ->
                    result.onSuccess { replacePrivorio(privorioId, it) }
                }
            }

    /**
     * Returns the user's shared cached flow, creating it with null on first use so callers can
     * tell "not loaded" from an empty list. Without a user it returns a new detached flow that no
     * helper can reach, so it stays null.
     */
    override suspend fun getWallboxesFlow(): StateFlow<List<Privorio>?> =
        getCurrentUserId()?.let { privorioFlowsByUser.getOrPut(it) { MutableStateFlow(null) } }
            ?: MutableStateFlow(null)

    override suspend fun getAccessTags(): Result<List<AccessTag>> = privorioGraphQLDataSource.getSites()

    override suspend fun getPrivorioSetupConfiguration(privorioId: String): Result<SetupConfiguration> =
        privorioGraphQLDataSource.getSettings(privorioId)

    /**
     * On success the privorio is removed from the cached list; on failure the cache keeps it.
     */
    override suspend fun unpairPrivorio(privorioId: String): Result<String> =
        privorioGraphQLDataSource
            .getFirmwareVersion(privorioId)
            .onSuccess { removePrivorio(privorioId) }

    override suspend fun getOcppConnected(token: String): Result<Boolean> =
        privorioLocalDataSource.getOcppConnected(token)

    /**
     * The returned timer is appended to the matching cached privorio; see replaceTimer for
     * duplicates and for a privorio that is not cached.
     */
    override suspend fun createTimer(
        privorioId: String,
        startTime: String,
        endTime: String,
        days: List<DayOfWeek>,
    ): Result<Timer> =
        privorioGraphQLDataSource
            .createTimer(privorioId, startTime, endTime, days)
            .onSuccess { replaceTimer(privorioId, it) }

    /**
     * Picks one of the two-argument overloads below based on isEnabled. Both write the returned
     * timer over the cached timer with the same timerId.
     */
    override suspend fun setTimerEnabled(
        privorioId: String,
        timerId: String,
        isEnabled: Boolean,
    ): Result<Timer> =
        if (isEnabled) setTimerEnabled(privorioId, timerId) else setTimerDisabled(privorioId, timerId)

    /**
     * The id comes from the returned privorio because the caller has none before pairing.
     */
    override suspend fun setPairPrivorioWithWiFiCredentials(
        ssid: String,
        password: String,
    ): Result<Privorio> =
        privorioGraphQLDataSource
            .pairPrivorio(ssid, password)
            .onSuccess { replacePrivorio(it.privorioId, it) }

    /**
     * updateTimer replaces by timerId, so if the cached privorio has no timer with that id, the
     * returned timer is not added.
     */
    override suspend fun modifyTimer(
        privorioId: String,
        timerId: String,
        startTime: String,
        endTime: String,
        days: List<DayOfWeek>,
    ): Result<Timer> =
        privorioGraphQLDataSource
            .updateTimer(privorioId, timerId, startTime, endTime, days)
            .onSuccess { updateTimer(privorioId, timerId, it) }

    /**
     * A successful fetch replaces the whole cached list for the current user, which also drops
     * privorios that are no longer returned. A failure keeps the old list.
     */
    override suspend fun getWallboxes(): Result<List<Privorio>> =
        privorioGraphQLDataSource
            .getWallboxes()
            .onSuccess {
                setWallboxes(it)
            }

    /**
     * On success the timer with timerId is filtered out of the cached privorio.
     */
    override suspend fun deleteTimer(
        privorioId: String,
        timerId: String,
    ): Result<String> =
        privorioGraphQLDataSource
            .getTimerState(privorioId, timerId)
            .onSuccess { removeTimer(privorioId, timerId) }

    override suspend fun setChargingAmpLimit(
        privorioId: String,
        ampLimit: Int,
    ): Result<Privorio> =
        privorioGraphQLDataSource
            .setAmpLimit(privorioId, ampLimit)
            .onSuccess {
                replacePrivorio(privorioId, it)
            }

    /**
     * The id comes from the returned privorio, not from evseId.
     */
    override suspend fun setPairPrivorio(
        evseId: String,
        pin: String,
    ): Result<Privorio> =
        privorioGraphQLDataSource
            .authorizeEvse(evseId, pin)
            .onSuccess { replacePrivorio(it.privorioId, it) }

    override suspend fun enableWifi(
        token: String,
        enabled: Boolean,
    ): Result<Unit> = privorioLocalDataSource.enableWifi(token, enabled)

    override suspend fun getOcppEnabled(token: String): Result<Boolean> =
        privorioLocalDataSource.getOcppEnabled(token)

    /**
     * Token registration goes to the remote source but leaves the privorio cache untouched.
     */
    override suspend fun addIdToken(
        tokenId: String,
        name: String,
    ): Result<Boolean> = privorioGraphQLDataSource.registerRfidToken(tokenId, name)

    override suspend fun pauseChargingSession(
        privorioId: String,
        pauseSession: Boolean,
    ): Result<Privorio> {
        // true goes to pauseCharging and false to startCharging. Both replace the cached privorio
        // with the returned one on success.
        return if (pauseSession) pauseCharging(privorioId) else startCharging(privorioId)
    }

    override suspend fun setPrivorioAccess(
        privorioId: String,
        setPublic: Boolean,
    ): Result<Privorio> {
        // true goes to setPublicAccess and false to setPrivateAccess. Each replaces the cached
        // privorio on success.
        return if (setPublic) setPublicAccess(privorioId) else setPrivateAccess(privorioId)
    }

    override suspend fun getConnectedWifiSsid(token: String): Result<String> =
        privorioLocalDataSource.getConnectedWifiSsid(token)

    suspend fun setPublicAccess(privorioId: String): Result<Privorio> =
        privorioGraphQLDataSource
            .unlockPrivorio(privorioId)
            .onSuccess { replacePrivorio(privorioId, it) }

    suspend fun setPrivateAccess(privorioId: String): Result<Privorio> =
        privorioGraphQLDataSource
            .lockPrivorio(privorioId)
            .onSuccess { replacePrivorio(privorioId, it) }

    override suspend fun overrideDelay(privorioId: String): Result<Privorio> =
        privorioGraphQLDataSource
            .overrideDelay(privorioId)
            .onSuccess { replacePrivorio(privorioId, it) }

    /**
     * The returned privorio replaces the cached one, so observers see the state reported right
     * after the request.
     */
    override suspend fun rebootPrivorio(privorioId: String): Result<Privorio> =
        privorioGraphQLDataSource
            .restartPrivorio(privorioId)
            .onSuccess { replacePrivorio(privorioId, it) }

    /**
     * The factory builds a new SessionHistoryPagingSource for each paging generation, so an
     * invalidation starts again from the first page. Null bounds become empty strings through
     * orEmpty, and both the Pager and the source use a page size of 20.
     */
    override suspend fun getSessionHistory(
        privorioId: String,
        startTime: String?,
        endTime: String?,
    ): Flow<PagingData<ChargingSessionWithInsights>> =
        Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            pagingSourceFactory = {
                SessionHistoryPagingSource(
                    dataSource = privorioGraphQLDataSource,
                    privorioId = privorioId,
                    startTime = startTime.orEmpty(),
                    endTime = endTime.orEmpty(),
                    pageSize = 20,
                )
            },
        ).flow

    /**
     * Gets the token that the other local calls take; it goes straight to the local source and is
     * not stored here.
     */
    override suspend fun getPrivorioLocalAuthToken(
        hostName: String,
        user: String,
        pass: String,
    ): Result<String> = privorioLocalDataSource.getPrivorioLocalAuthToken(hostName, user, pass)

    /**
     * The returned timer overwrites the cached timer with the same timerId in place.
     */
    override suspend fun confirmTimer(
        privorioId: String,
        timerId: String,
    ): Result<Timer> =
        privorioGraphQLDataSource
            .enableTimer(privorioId, timerId)
            .onSuccess { updateTimer(privorioId, timerId, it) }

    override suspend fun getAvailableWifiList(token: String): Result<List<String>> =
        privorioLocalDataSource.getAvailableWifiList(token)

    override suspend fun enableOcpp(
        token: String,
        enabled: Boolean,
    ): Result<Unit> = privorioLocalDataSource.enableOcpp(token, enabled)

    suspend fun startCharging(privorioId: String): Result<Privorio> =
        privorioGraphQLDataSource
            .stopCharging(privorioId)
            .onSuccess { replacePrivorio(privorioId, it) }

    override suspend fun removeIdToken(tokenId: String): Result<Boolean> = privorioGraphQLDataSource.deleteRfidToken(tokenId)

    /**
     * Looks up the user on every call. A failed lookup or a missing user gives null, which makes
     * every cache helper in this class do nothing.
     */
    fun getCurrentUserId(): String? = getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.volvoId

    suspend fun setTimerEnabled(
        privorioId: String,
        timerId: String,
    ): Result<Timer> =
        privorioGraphQLDataSource
            .getTimer(privorioId, timerId)
            .onSuccess { updateTimer(privorioId, timerId, it) }

    suspend fun setTimerDisabled(
        privorioId: String,
        timerId: String,
    ): Result<Timer> =
        privorioGraphQLDataSource
            .deleteTimer(privorioId, timerId)
            .onSuccess { updateTimer(privorioId, timerId, it) }

    /**
     * Adds the privorio when it is not in the cached list, or replaces it when it is, and starts
     * the list if it is still null. Nothing happens without a current user.
     */
    fun replacePrivorio(
        privorioId: String,
        newPrivorioData: Privorio,
    ) {
        if (this.getCurrentUserId() != null) {
            // update() returns Unit, so the elvis branch runs only when no flow exists yet for
            // this user. It then creates the flow through setWallboxes, holding just this privorio.
            privorioFlowsByUser[getCurrentUserId()!!]?.update { currentList: List<Privorio>? ->
                if (currentList == null) {
                    listOf(newPrivorioData) // Set the list if it's null
                } else {
                    // Example: cached [A, B] with a new B' gives [A, B']; a new C gives [A, B, C];
                    // a null list with C gives [C].
                    val exists = currentList.any { it.privorioId == newPrivorioData.privorioId }
                    if (exists) {
                        currentList.map { existingPrivorio ->
                            if (existingPrivorio.privorioId == privorioId) newPrivorioData else existingPrivorio
                        }
                    } else {
                        // Appends at the end, so a newly seen privorio comes after the ones
                        // already cached.
                        currentList + newPrivorioData
                    }
                }
            } ?: run { setWallboxes(listOf(newPrivorioData)) }
        }
    }

    /**
     * Appends without checking for duplicates, so the same timer added twice appears twice. A null
     * list, or a privorioId that is not cached, leaves the state unchanged.
     */
    fun replaceTimer(
        privorioId: String,
        newTimerData: Timer,
    ) {
        if (getCurrentUserId() != null) {
            privorioFlowsByUser[getCurrentUserId()!!]?.update { currentList: List<Privorio>? ->
                currentList?.map { privorio: Privorio ->
                    if (privorio.privorioId == privorioId) {
                        // Example: timers [t1] plus t2 gives [t1, t2]. Other privorios in the list
                        // are returned unchanged.
                        val updatedTimers = privorio.timers + newTimerData
                        privorio.copy(timers = updatedTimers)
                    } else {
                        privorio
                    }
                }
            }
        }
    }

    fun removePrivorio(privorioId: String) {
        if (getCurrentUserId() != null) {
            // The filter removes every entry with that id. A null list stays null, and a missing
            // flow is not created.
            privorioFlowsByUser[getCurrentUserId()!!]?.update { currentList: List<Privorio>? ->
                currentList?.filter { it.privorioId != privorioId }
            }
        }
    }

    fun updateTimer(
        privorioId: String,
        timerId: String,
        newTimerData: Timer,
    ) {
        if (getCurrentUserId() != null) {
            privorioFlowsByUser[getCurrentUserId()!!]?.update { currentList: List<Privorio>? ->
                currentList?.map { privorio: Privorio ->
                    if (privorio.privorioId == privorioId) {
                        // Replaces only the entries with a matching timerId and keeps their
                        // positions, so an unknown timerId leaves the timers unchanged. Unlike
                        // replacePrivorio, a missing flow is not created and a null list stays
                        // null.
                        val updatedTimers =
                            privorio.timers.map {
                                if (it.timerId == timerId) newTimerData else it
                            }
                        privorio.copy(timers = updatedTimers)
                    } else {
                        privorio
                    }
                }
            }
        }
    }

    /**
     * Without a current user the call does nothing, so the list from a fetch is not cached at all.
     */
    fun setWallboxes(newWallboxes: List<Privorio>) {
        if (getCurrentUserId() != null) {
            // getOrPut seeds a new flow with the list, and update then sets the same list again.
            // Whether the flow is new or already exists, it ends up holding newWallboxes.
            privorioFlowsByUser.getOrPut(getCurrentUserId()!!) { MutableStateFlow(newWallboxes) }
                .update { newWallboxes }
        }
    }

    /**
     * An unknown timerId or privorioId leaves the timers unchanged, and a null list stays null.
     */
    fun removeTimer(
        privorioId: String,
        timerId: String,
    ) {
        if (getCurrentUserId() != null) {
            privorioFlowsByUser[getCurrentUserId()!!]?.update { currentList: List<Privorio>? ->
                currentList?.map { privorio: Privorio ->
                    if (privorio.privorioId == privorioId) {
                        // Example: timers [t1, t2] with timerId t1 leave [t2]. Privorios whose id
                        // differs are kept as they were.
                        val updatedTimers = privorio.timers.filter { it.timerId != timerId }
                        privorio.copy(timers = updatedTimers)
                    } else {
                        privorio
                    }
                }
            }
        }
    }
}
