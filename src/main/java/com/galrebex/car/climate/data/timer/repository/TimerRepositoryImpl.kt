/*
 * Keeps one climate-timer state per vehicle and exposes it as flows, linking the car's remote
 * timer data source with its observers. Each per-vehicle state is created on first access and
 * immediately starts feeding its StateFlow from the car's calendar combined with the car's
 * capabilities. Add, update, enable and delete change that flow at once, mark the timer as pending
 * and send the call to the car in the app scope. While the call runs, a per-vehicle latch holds
 * back calendar updates from the car. On failure the snapshot taken before the change is restored
 * and an error is published.
 */
package com.galrebex.car.climate.data.timer.repository

import app.timers2.addTimer
import app.timers2.enableTimer
import app.timers2.updateTimer
import com.galrebex.car.climate.data.model.Calendar
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSource
import com.galrebex.car.climate.data.timer.datasource.remote.TimerDataSourceProvider
import com.galrebex.car.climate.domain.entity.Timer
import com.galrebex.car.climate.domain.entity.TimerId
import com.galrebex.car.climate.domain.entity.TimerSettings
import com.galrebex.car.climate.domain.entity.error.LoadCalendarException
import com.galrebex.car.climate.domain.entity.error.SaveCalendarException
import com.galrebex.car.climate.domain.entity.error.TimerLoadErrorCause
import com.galrebex.car.climate.domain.entity.error.TimerSaveErrorCause
import com.galrebex.car.climate.domain.usecase.CarCapabilityUseCase
import com.galrebex.car.information.domain.entity.Vin
import app.gartavan.TimerError
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import climate.timer.mapping2.CalendarMapper
import climate.timer.mapping2.TimerMapper
import climate.repository.TimerRepository
import app.climate.state.ClimateCalendar
import app.climate.state.ClimateCalendarState
import app.climate.state.CyviVexList
import app.climate.state.SaveState

internal class TimerRepositoryImpl(
    private val getTimerCapabilitiesUseCase: CarCapabilityUseCase,
    private val timerRemoteDataSourceProvider: TimerDataSourceProvider,
    private val dataToDomainTimerListMapper: CalendarMapper,
    private val dataToDomainTimerMapper: TimerMapper,
    private val logger: Logger,
    private val appScope: CoroutineScope,
) : TimerRepository {
    private val tag = TimerRepositoryImpl::class.java.simpleName

    /**
     * One entry per vehicle, created lazily by getOrCreateVinState and never removed here, so a
     * vehicle's state and its collection live for the repository's lifetime.
     */
    private val vinStates = ConcurrentHashMap<Vin, VinTimerState>()

    /**
     * ConcurrentHashMap.computeIfAbsent runs the factory at most once per key. Each vehicle
     * therefore gets a single VinTimerState and a single launched calendar collection, even with
     * concurrent callers.
     */
    private fun getOrCreateVinState(
        states: MutableMap<Vin, VinTimerState>,
        vin: Vin,
    ): VinTimerState = states.computeIfAbsent(vin) { VinTimerState(vin) }

    /**
     * Holds everything observers see for one vehicle. The calendar StateFlow is written both by
     * the collection launched in init and by the immediate edits of the mutating operations.
     */
    private inner class VinTimerState(vin: Vin) {
        val calendarStatus = MutableStateFlow<ClimateCalendarState>(ClimateCalendarState.Idle)
        val calendarStatusFlow = calendarStatus.asStateFlow()

        /**
         * Snapshot taken by each mutating operation just before it edits the calendar.
         * commitCalendarStatus writes it back when the remote call fails.
         */
        var lastCalendarStatus: ClimateCalendarState = calendarStatus.value

        /**
         * Non-None while a change for that timer is being sent. The combine in
         * createCalendarStatusFlow then keeps the current value instead of the car's calendar.
         */
        val timerId = MutableStateFlow<TimerId>(TimerId.None)

        val error = MutableStateFlow<TimerError?>(null)
        /**
         * Because a StateFlow does not re-emit an equal value, clearError is called before each
         * operation so that a repeated identical error reaches collectors again.
         */
        val errorFlow = error.filterNotNull()

        val settingsStatus = MutableStateFlow<SaveState>(SaveState.Idle)
        val settingsStatusFlow = settingsStatus.asStateFlow()

        init {
            // Starts as soon as the state is constructed, so merely observing or querying a
            // vehicle begins collecting its remote calendar in the app scope.
            appScope.launch { calendarStatus.emitAll(createCalendarStatusFlow(vin)) }
        }

        fun addTimerToCalendar(timer: Timer) {
            calendarStatus.value = calendarStatus.value.addTimer(timer)
        }

        fun clearError() {
            error.value = null
        }

        private fun setError(error: TimerError) {
            this.error.value = error
        }

        fun setSettingsStatus(status: SaveState) {
            settingsStatus.value = status
        }

        fun reportDeleteError(
            exception: Exception,
            timerId: TimerId,
        ) {
            logger.logException(tag, exception)
            setError(TimerError.DeleteError(timerId = timerId))
        }

        /**
         * Exceptions that carry a cause are mapped without logging. Any other exception is logged
         * and reported with the Generic cause.
         */
        fun reportLoadError(exception: Exception) {
            val cause = (exception as? LoadCalendarException)?.timerLoadErrorCause
                ?: TimerLoadErrorCause.Generic.also { logger.logException(tag, exception) }

            setError(TimerError.LoadError(cause = cause))
        }

        fun reportSaveError(
            timerId: TimerId,
            exception: Exception,
        ) {
            // Same mapping as reportLoadError: a SaveCalendarException keeps its own cause,
            // anything else is logged and becomes Generic.
            val cause = (exception as? SaveCalendarException)?.timerSaveErrorCause
                ?: TimerSaveErrorCause.Generic.also { logger.logException(tag, exception) }

            setError(
                TimerError.SaveError(
                    timerId = timerId,
                    cause = cause,
                ),
            )
        }

        fun updateTimerInCalendar(timer: Timer) {
            calendarStatus.value = calendarStatus.value.updateTimer(timer)
        }

        fun setTimerIdInCalendar(timerId: TimerId) {
            calendarStatus.value = calendarStatus.value.enableTimer(timerId)
        }

        /**
         * Restores the snapshot from lastCalendarStatus, discarding the immediate edit made before
         * the failed remote call.
         */
        fun commitCalendarStatus() {
            calendarStatus.value = lastCalendarStatus
        }
    }

    /**
     * Has the side effect of creating the vehicle's state, and so starting its calendar
     * collection, if none exists yet.
     */
    private fun hasPendingTimerFor(
        states: ConcurrentHashMap<Vin, VinTimerState>,
        vin: Vin,
    ): Boolean {
        val state = getOrCreateVinState(states, vin)
        return state.timerId.value != TimerId.None
    }

    private fun isTimerPending(vin: Vin): Boolean = hasPendingTimerFor(vinStates, vin)

    /**
     * Fetches the calendar for all timers.
     */
    private fun getCalendar(vin: Vin): Flow<CyviVexList> =
        getRemoteCalendar(vin).filterNotNull().map { calendar ->
            dataToDomainTimerListMapper.map(calendar)
        }

    /**
     * Failures while obtaining the data source or its calendar flow are logged and turned into an
     * empty flow instead of propagating to the collector.
     */
    private fun getRemoteCalendar(vin: Vin): Flow<Calendar> =
        flow {
            val remoteCalendar =
                try {
                    getRemoteDataSource(vin).getCalendar(vin).filterNotNull()
                } catch (exception: Exception) {
                    logger.logException(tag, exception)
                    emptyFlow()
                }
            emitAll(remoteCalendar)
        }

    /**
     * Takes only the provider's first emission for the vehicle. A null or an empty provider flow
     * ends in an IllegalStateException, which the callers catch.
     */
    private suspend fun getRemoteDataSource(vin: Vin): TimerDataSource =
        checkNotNull(timerRemoteDataSourceProvider.getDataSource(vin).firstOrNull()) {
            "No data source is available"
        }

    /** Creates a new, empty [Timer] through the remote data source. */
    override fun observeTimers(vin: Vin): Flow<Timer> =
        flow {
            val remoteTimers =
                try {
                    // Null timers from the data source are dropped before mapping to domain
                    // timers; a failure to get the source yields an empty flow after logging.
                    getRemoteDataSource(vin).getTimers(vin).filterNotNull().map(dataToDomainTimerMapper::map)
                } catch (exception: Exception) {
                    logger.logException(tag, exception)
                    emptyFlow()
                }

            emitAll(remoteTimers)
        }

    /** Fetches the climate timer settings from the car. */
    override fun observeTimerSettings(vin: Vin): Flow<TimerSettings> =
        flow {
            val remoteSettings =
                try {
                    getRemoteDataSource(vin).getTimerSettings(vin).filterNotNull()
                } catch (exception: Exception) {
                    // Logged as an error with the full stack trace rather than through
                    // logException; observers then see a flow that completes without values.
                    logger.error(tag, exception.stackTraceToString())
                    flowOf<TimerSettings>()
                }

            emitAll(remoteSettings)
        }

    /**
     * Observes the calendar state for [vin].
     *
     * While a timer change is being sent, calendar updates from the car are held back
     * and only the latest one is kept.
     */
    override fun observeTimerCommands(vin: Vin): StateFlow<ClimateCalendarState> {
        // Every call for the same vehicle returns the same StateFlow, so all observers share one
        // remote collection.
        val vinState = getOrCreateVinState(vinStates, vin)
        return vinState.calendarStatusFlow
    }

    /**
     * Only read, in releaseCalendarLatch; the per-vehicle latches are kept in calendarLatches.
     */
    private var calendarLatch: CountDownLatch? = null

    /**
     * Registered by each mutating operation for the duration of its remote call and removed in its
     * finally block.
     */
    private val calendarLatches = ConcurrentHashMap<Vin, CountDownLatch>()

    // Holds back calendar updates while a timer change is in flight.
    private fun bufferedCalendarStatus(vin: Vin): Flow<CyviVexList> =
        getCalendar(vin)
            .buffer(1, BufferOverflow.DROP_OLDEST)
            .onEach { _ ->
                calendarLatches[vin]?.await(3, TimeUnit.MINUTES)
            }

    /**
     * Each calendar from the car is paired with the latest capabilities. While a timer change is
     * pending, the current state is re-emitted unchanged, so the car cannot overwrite the
     * immediate edit. Otherwise a Loaded state is built with maxTimers taken from the
     * capabilities.
     */
    private fun createCalendarStatusFlow(vin: Vin): Flow<ClimateCalendarState> = try {
        combine(
            getTimerCapabilitiesUseCase.carCapabilities(vin),
            bufferedCalendarStatus(vin),
        ) { capabilities, calendar ->
            val vinState = getOrCreateVinState(vinStates, vin)
            if (vinState.timerId.value != TimerId.None) {
                vinState.calendarStatusFlow.value
            } else {
                ClimateCalendar(
                    vin = vin.value,
                    timerList = calendar.applyTimerIdToCalendar(vin),
                    maxTimers = capabilities.maxTimers,
                ).let { ClimateCalendarState.Loaded(it) }
            }
        }
    } catch (exception: Exception) {
        // Only exceptions raised while assembling the combined flow land here; the vehicle's state
        // then simply stays at its current value.
        logger.logException(tag, exception)
        emptyFlow()
    }

    /**
     * Observes the save status of the climate timer settings.
     */
    override fun observeTimerSchedule(vin: Vin): Flow<SaveState> {
        // Kept separate from the calendar state, so saving settings never marks a timer as pending
        // or holds back calendar updates.
        val vinState = getOrCreateVinState(vinStates, vin)
        return vinState.settingsStatusFlow
    }

    /**
     * Observes and retrieves a [Timer] identified by its [TimerId]. If no timer matches the id, nothing is returned.
     *
     * @param timerId a [TimerId] that uniquely identifies a [Timer]
     * @return a Flow-wrapped [Timer]
     */
    override fun observeTimer(
        vin: Vin,
        timerId: TimerId,
    ): Flow<Timer> = observeTimerCommands(vin)
        .filterIsInstance<ClimateCalendarState.Loaded>()
        .mapNotNull { it.calendar.timerList.timers.find { timer -> timer.id == timerId } }

    /**
     * Observes [ClimateCalendarState.hasActiveTimer] of the calendar for the provided vin.
     *
     * @return a Flow-wrapped Boolean
     */
    override fun observeHasTimers(vin: Vin): Flow<Boolean> = getOrCreateVinState(vinStates, vin).calendarStatusFlow.map { it.hasActiveTimer }

    /**
     * Saves the climate timer settings in the car.
     *
     * Uses its own state for notifying the UI about the progress of the update.
     */
    override fun updateTimerSettings(vin: Vin, updatedTimerSettings: TimerSettings) {
        // Saving is set synchronously, before the coroutine starts, so observers see it
        // immediately. The coroutine then moves to Success or Error, depending on whether the
        // remote call throws.
        val vinState = getOrCreateVinState(vinStates, vin)
        vinState.setSettingsStatus(SaveState.Saving)
        appScope.launch {
            try {
                getRemoteDataSource(vin).updateTimerSettings(vin, updatedTimerSettings)
                vinState.setSettingsStatus(SaveState.Success)
            } catch (exception: Exception) {
                logger.error(tag, exception.stackTraceToString())
                vinState.setSettingsStatus(SaveState.Error)
            }
        }
    }

    /**
     * Observes errors of timer operations for the provided vin.
     */
    override fun observeTimerEvents(vin: Vin): Flow<TimerError> {
        val vinState = getOrCreateVinState(vinStates, vin)
        return vinState.errorFlow
    }

    /**
     * Sets whether the timer is enabled or the timer is disabled.
     *
     * @param timerId a [TimerId] that uniquely identifies a [Timer]
     */
    override fun setTimerEnabled(
        vin: Vin,
        timerId: TimerId,
        isEnabled: Boolean,
    ) {
        // Order matters: the error is cleared, the snapshot is taken before the calendar is
        // edited, and the pending id is set before the edit, so the car-driven combine will not
        // replace it.
        val vinState = getOrCreateVinState(vinStates, vin)
        vinState.clearError()
        vinState.lastCalendarStatus = vinState.calendarStatusFlow.value
        vinState.timerId.value = timerId
        vinState.setTimerIdInCalendar(timerId)
        // The latch is registered before the remote call. Calendar updates arriving meanwhile wait
        // in bufferedCalendarStatus until the finally block releases it.
        appScope.launch {
            val latch = CountDownLatch(1)
            try {
                calendarLatches[vin] = latch
                try {
                    getRemoteDataSource(vin).setTimerEnabled(vin, timerId, isEnabled)
                    // Cleared on success without restoring the snapshot, so the held-back car
                    // calendar that follows becomes the new state.
                    vinState.timerId.value = TimerId.None
                } catch (exception: Exception) {
                    vinState.timerId.value = TimerId.None
                    // The pending id is cleared first, then the pre-change snapshot is restored,
                    // then the error is reported.
                    vinState.commitCalendarStatus()
                    vinState.reportSaveError(timerId, exception)
                }
            } finally {
                releaseVinCalendarLatch(vin, latch)
            }
        }
    }

    /**
     * Deletes a single [Timer] identified by its [TimerId].
     */
    override fun deleteTimer(
        vin: Vin,
        timerId: TimerId,
    ) {
        val vinState = getOrCreateVinState(vinStates, vin)
        vinState.clearError()
        vinState.lastCalendarStatus = vinState.calendarStatusFlow.value
        vinState.timerId.value = timerId
        vinState.setTimerIdInCalendar(timerId)
        // Follows the same latch, rollback and reporting sequence as setTimerEnabled, but failures
        // are reported as a DeleteError for this id.
        appScope.launch {
            val latch = CountDownLatch(1)
            try {
                calendarLatches[vin] = latch
                try {
                    getRemoteDataSource(vin).deleteTimer(
                        vin,
                        timerId,
                    )
                    vinState.timerId.value = TimerId.None
                } catch (exception: Exception) {
                    vinState.timerId.value = TimerId.None
                    vinState.commitCalendarStatus()
                    vinState.reportDeleteError(exception, timerId)
                }
            } finally {
                releaseVinCalendarLatch(vin, latch)
            }
        }
    }

    /**
     * Requests a refresh of the calendar unless a timer change is pending.
     */
    override fun deleteAllTimers(vin: Vin) {
        // Skipped while any timer change is pending for the vehicle; the refresh itself runs
        // asynchronously and reports failures as load errors.
        if (!isTimerPending(vin)) {
            launchRefreshCalendarRequest(vin)
        }
    }

    private fun launchRefreshCalendarRequest(vin: Vin) {
        appScope.launch {
            try {
                // Only triggers loading; the resulting calendar is expected to arrive through the
                // data source's calendar flow.
                getRemoteDataSource(vin).loadCalendar(vin)
            } catch (exception: Exception) {
                getOrCreateVinState(vinStates, vin).reportLoadError(exception)
            }
        }
    }

    fun releaseCalendarLatch() {
        // Counts down every registered per-vehicle latch, so all calendar collections waiting in
        // bufferedCalendarStatus resume at once.
        calendarLatches.values.forEach { it.countDown() }
        calendarLatch?.let { latch ->
            for (i in 0 until latch.count.toInt()) {
                latch.countDown()
            }
        }
    }

    /**
     * remove(key, value) deletes the entry only if it still maps to this latch, so a newer
     * operation's latch for the same vehicle is not dropped.
     */
    private fun releaseVinCalendarLatch(vin: Vin, latch: CountDownLatch) {
        latch.countDown()
        calendarLatches.remove(vin, latch)
    }

    /** Adds a new [Timer]. */
    override fun addTimer(
        vin: Vin,
        timer: Timer,
    ) {
        val vinState = getOrCreateVinState(vinStates, vin)
        vinState.clearError()
        vinState.lastCalendarStatus = vinState.calendarStatusFlow.value
        vinState.timerId.value = timer.id
        vinState.addTimerToCalendar(timer)
        appScope.launch {
            val latch = CountDownLatch(1)
            try {
                calendarLatches[vin] = latch
                try {
                    // Mapping back to the data model happens inside the try, so a mapping failure
                    // is rolled back and reported like a remote failure.
                    val dataTimer = dataToDomainTimerMapper.reverse(timer)
                    getRemoteDataSource(vin).addTimer(vin, dataTimer)
                    vinState.timerId.value = TimerId.None
                } catch (exception: Exception) {
                    vinState.timerId.value = TimerId.None
                    vinState.commitCalendarStatus()
                    vinState.reportSaveError(timer.id, exception)
                }
            } finally {
                releaseVinCalendarLatch(vin, latch)
            }
        }
    }

    /**
     * Updates an existing timer given its id.
     */
    override fun updateTimer(
        vin: Vin,
        timer: Timer,
    ) {
        val vinState = getOrCreateVinState(vinStates, vin)
        vinState.clearError()
        vinState.lastCalendarStatus = vinState.calendarStatusFlow.value
        vinState.timerId.value = timer.id
        // Unlike add, the existing entry with the same id is replaced in the calendar state; the
        // latch and rollback sequence matches addTimer.
        vinState.updateTimerInCalendar(timer)
        appScope.launch {
            val latch = CountDownLatch(1)
            try {
                calendarLatches[vin] = latch
                try {
                    val dataTimer = dataToDomainTimerMapper.reverse(timer)
                    getRemoteDataSource(vin).updateTimer(vin, dataTimer)
                    vinState.timerId.value = TimerId.None
                } catch (exception: Exception) {
                    vinState.timerId.value = TimerId.None
                    vinState.commitCalendarStatus()
                    vinState.reportSaveError(timer.id, exception)
                }
            } finally {
                releaseVinCalendarLatch(vin, latch)
            }
        }
    }

    // Marks the timer whose change is pending for this vin as in progress.
    private fun CyviVexList.applyTimerIdToCalendar(vin: Vin): CyviVexList {
        // Reads the pending id at mapping time. Every timer with a matching id is copied with
        // isRemoteSyncInProgress set, and all others are passed through unchanged.
        val pendingTimerId = getOrCreateVinState(vinStates, vin).timerId.value
        return copy(
            timers = timers.map { timer ->
                if (timer.id == pendingTimerId) timer.copy(isRemoteSyncInProgress = true) else timer
            },
        )
    }
}
