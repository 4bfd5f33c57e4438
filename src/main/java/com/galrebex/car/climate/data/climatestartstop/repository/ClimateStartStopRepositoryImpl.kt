/*
 * Keeps per-VIN climate start/stop state and sends start, stop and settings-update requests to a
 * remote data source. Each VIN gets a lazily created StatusContext that exposes state flows for
 * run state, transition, notification and settings, and runs its own collectors in the application
 * scope. Remote status is observed only while one of those flows has a subscriber, and each status
 * update refreshes run state, notification and settings. Start, stop and debounced settings
 * changes become invocations on a shared flow and are handled one at a time by a single collector.
 * Invocation failures become notifications or reset the transition.
 */
package com.galrebex.car.climate.data.climatestartstop.repository

import app.climate.mapping.ClimateStateMapper
import app.climate.state.ClimateDirectStartSettings
import app.climate.state.ClimateNotification
import app.climate.state.ClimateRunState
import climate.state.ClimateState
import climate.ClimateStartStopInvocation
import climate.DirectStartStatus
import climate.repository.ClimateRepository
import com.galrebex.car.climate.data.climatestartstop.datasource.local.ClimateLocalDataSource
import com.galrebex.car.climate.data.climatestartstop.datasource.remote.ClimateStartStopRemoteDataSourceProvider
import com.galrebex.car.climate.domain.entity.ClimateNotificationContext
import com.galrebex.car.climate.domain.entity.ClimateNotificationType
import com.galrebex.car.climate.domain.entity.ClimateTransition
import com.galrebex.car.climate.domain.exception.ClimateStartStopDomainException
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import vin.data.VinDataSource
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes

class ClimateStartStopRepositoryImpl(
    private val dataSourceProvider: ClimateStartStopRemoteDataSourceProvider,
    private val dataToDomainClimateStateMapper: ClimateStateMapper,
    private val supportsClimateDeliveredUpdate: HasConfigurationChecker,
    private val localDataSource: ClimateLocalDataSource,
    private val logger: Logger,
    private val appScope: CoroutineScope
) : ClimateRepository {

    /**
     * Used as the log tag for every log call in this class and its inner context.
     */
    private val tag = ClimateStartStopRepositoryImpl::class.java.simpleName
    /**
     * Holds one context per VIN. Entries are never removed, so each context's collectors run for
     * as long as appScope does.
     */
    private val statusContexts = ConcurrentHashMap<Vin, StatusContext>()

    /**
     * Asking for any flow creates the VIN's context on first use, which starts its collectors.
     */
    override fun observeClimateState(vin: Vin): StateFlow<ClimateRunState> =
        statusContexts.getStatusContext(vin = vin).status

    override fun observeClimateSettings(vin: Vin): StateFlow<ClimateDirectStartSettings> =
        statusContexts.getStatusContext(vin = vin).settings

    override fun observeClimateTransition(vin: Vin): StateFlow<ClimateTransition> =
        statusContexts.getStatusContext(vin = vin).transition

    override fun stopClimate(vin: Vin) {
        val statusContext = statusContexts.getStatusContext(vin = vin)
        // The request is handed to a launched job and handled later. STOPPING is set
        // synchronously, so observers see it before the stop is processed.
        statusContext.emitStopRequest()
        statusContext.emitTransition(ClimateTransition.STOPPING)
    }

    override fun startClimate(vin: Vin) {
        val statusContext = statusContexts.getStatusContext(vin = vin)
        // Same pattern as stop: the invocation is queued asynchronously and STARTING is visible
        // immediately.
        statusContext.emitStartRequest()
        statusContext.emitTransition(ClimateTransition.STARTING)
    }

    /**
     * Emits true while the context holds a notification and false once it is cleared.
     */
    override fun observeClimateActive(vin: Vin): Flow<Boolean> =
        statusContexts.getStatusContext(vin = vin).hasNotification

    override fun observeClimateSchedule(vin: Vin): Flow<ClimateNotification> =
        statusContexts.getStatusContext(vin = vin).notification

    override suspend fun getClimateSettings(vin: Vin): ClimateDirectStartSettings {
        // Reads the first value from local storage rather than the context's in-memory settings
        // flow.
        return localDataSource.getDirectStartSettings(vin = vin).first()
    }

    override fun setClimateSettings(vin: Vin, settings: ClimateDirectStartSettings) {
        // Updating the in-memory settings and persisting them run as separate jobs, with no
        // ordering between them.
        statusContexts.getStatusContext(vin = vin).enqueueUpdateSettings(settings)
        appScope.launch {
            localDataSource.saveDirectStartSettings(vin = vin, settings = settings)
        }
    }

    private fun MutableMap<Vin, StatusContext>.getStatusContext(
        vin: Vin
    ): StatusContext {
        // Constructing a StatusContext starts its collectors, so this is where a VIN's remote
        // observation and invocation handling begin.
        return getOrPut(vin) {
            StatusContext(vin = vin)
        }
    }

    /**
     * A domain exception supplies its own notification type. Any other exception is logged and
     * mapped to UNKNOWN. The caller's context is attached in both cases.
     */
    private fun Exception.toNotification(errorType: ClimateNotificationContext) =
        ClimateNotification(
            type = (this as? ClimateStartStopDomainException)?.notificationType
                ?: run {
                    logger.error(tag, this)
                    ClimateNotificationType.UNKNOWN
                },
            context = errorType
        )

    @Suppress("UnnecessaryParentheses")
    inner class StatusContext(private val vin: Vin) {
        private val statusFlow = MutableStateFlow<ClimateRunState>(ClimateRunState.IdleState())
        val status = statusFlow.asStateFlow()

        private val transitionFlow = MutableStateFlow(ClimateTransition.NONE)
        val transition = transitionFlow.asStateFlow()

        private val notificationFlow = MutableStateFlow<ClimateNotification?>(null)
        val notification: Flow<ClimateNotification> = notificationFlow.filterNotNull()
        // Emits false when the notification is null, so clearing a notification is observable here
        // but not through notification.
        val hasNotification: Flow<Boolean> = notificationFlow.map { it != null }

        private val settingsFlow = MutableStateFlow(ClimateDirectStartSettings())
        val settings: StateFlow<ClimateDirectStartSettings> = settingsFlow.asStateFlow()

        // Counts settings updates that have been sent but not yet answered by a status update;
        // while it is above zero, remote settings do not overwrite local ones. Example: two
        // updates are sent, so the count is 2. The first status update takes it to 1 and the local
        // value is kept. The second takes it to 0 and the remote settings are accepted if nothing
        // is debouncing.
        private val pendingInvocationCount = AtomicInteger(0)
        // Set as soon as a settings change enters the debounce, and cleared when any invocation
        // starts being handled.
        private val isBusy = AtomicBoolean(false)
        // Holds at most one undelivered value and drops the older one when a newer one arrives.
        private val pendingInvocations = MutableSharedFlow<ClimateDirectStartSettings>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )
        // With no replay and a buffer of one, at most one invocation can wait while another is
        // being handled. A newer emission replaces the waiting one.
        private val invocationEvents = MutableSharedFlow<ClimateStartStopInvocation>(
            replay = 0,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST
        )

        // True while any of the state flows has at least one subscriber
        private val hasSubscribers = combine(
            statusFlow.subscriptionCount,
            notificationFlow.subscriptionCount,
            transitionFlow.subscriptionCount,
            settingsFlow.subscriptionCount
        ) { counts ->
            counts.any { subscriptions -> subscriptions > 0 }
        }.distinctUntilChanged()
        // Has no buffer, so emit suspends until the timer collector receives the signal.
        private val dataSourceSignal = MutableSharedFlow<Unit>()

        init {
            // When subscribers drop to zero, flatMapLatest switches to an empty flow, which
            // cancels the remote status stream until someone subscribes again.
            hasSubscribers.toDataSource().flatMapLatest { source ->
                source?.getClimateStatus(vin = vin) ?: emptyFlow()
            }.onEach(::handleDataStatus).launchIn(appScope)

            // isBusy is raised on each change before the debounce. Only the last change after one
            // quiet second is sent. Example: changes at 0, 400 and 900 ms produce a single
            // invocation carrying the 900 ms value at about 1900 ms.
            pendingInvocations.onEach {
                isBusy.set(true)
            }.debounce(1000.milliseconds).map {
                ClimateStartStopInvocation.UpdateSettingsInvocation(it)
            }.onEach(::emitInvocation).launchIn(appScope)

            // A single collector handles invocations sequentially; each handleInvocation suspends
            // until its remote flow completes.
            invocationEvents.onEach(::handleInvocation).launchIn(appScope)

            // Resets the transition three minutes after the latest data source signal
            appScope.launch {
                // collectLatest restarts the timer on each signal, so the reset happens three
                // minutes after the most recent invocation found a data source, whatever its
                // outcome.
                dataSourceSignal.collectLatest {
                    delay(3.minutes)
                    resetTransition()
                }
            }
        }

        // The Boolean is the subscriber flag: true observes the provider's data source, and false
        // yields nothing.
        private fun Flow<Boolean>.toDataSource(): Flow<VinDataSource?> =
            flatMapLatest { pending ->
                if (pending) {
                    dataSourceProvider.observeDataSource(vin = vin)
                } else {
                    emptyFlow()
                }
            }

        private fun mapStatus(dataStatus: ClimateState): ClimateRunState {
            return dataToDomainClimateStateMapper.map(dataStatus)
        }

        // Compares only idle against non-idle. A move between two non-idle states counts as
        // unchanged.
        private fun isStatusChanged(status1: ClimateRunState, status2: ClimateRunState) =
            (status1 is ClimateRunState.IdleState) != (status2 is ClimateRunState.IdleState)

        private fun clearNotification() {
            notificationFlow.value = null
        }

        private fun resetTransition() {
            emitTransition(ClimateTransition.NONE)
        }

        // Showing a notification always ends any transition in progress.
        private fun emitNotification(notification: ClimateNotification) {
            notificationFlow.value = notification
            resetTransition()
        }

        fun emitDeliveredState(invocation: ClimateStartStopInvocation) {
            // Only start and stop map to a sent state. Other invocations, such as settings
            // updates, return without touching the transition.
            val transition = when (invocation) {
                is ClimateStartStopInvocation.StartInvocation ->
                    ClimateTransition.START_REQUEST_SENT

                is ClimateStartStopInvocation.StopInvocation ->
                    ClimateTransition.STOP_REQUEST_SENT

                else -> return
            }
            logger.debug(tag, "ClimateDebugData_emitDeliveredState: $transition")
            emitTransition(transition)
        }

        private fun emitException(
            exception: Exception,
            errorType: ClimateNotificationContext
        ) {
            logger.debug(
                tag,
                "ClimateDebugData_emitException: " +
                    "exception:$exception errorType:$errorType"
            )
            // A classic invocation error only ends the transition. No notification is shown, and
            // the one cleared at the start of handleInvocation stays cleared.
            when {
                (exception as? ClimateStartStopDomainException)?.notificationType ==
                    ClimateNotificationType.CLASSIC_INVOCATION_ERROR -> {
                    resetTransition()
                }

                else -> {
                    val notification = exception.toNotification(errorType)
                    emitNotification(notification)
                }
            }
        }

        fun emitTransition(transition: ClimateTransition) {
            logger.debug(tag, "ClimateDebugData_emitTransition: $transition")
            transitionFlow.value = transition
        }

        private fun emitInvocation(invocation: ClimateStartStopInvocation): Job =
            appScope.launch { invocationEvents.emit(invocation) }

        fun emitStartRequest(): Job =
            emitInvocation(ClimateStartStopInvocation.StartInvocation)

        fun emitStopRequest(): Job =
            emitInvocation(ClimateStartStopInvocation.StopInvocation)

        fun enqueueUpdateSettings(settings: ClimateDirectStartSettings): Job =
            appScope.launch {
                // Settings are shown right away, before the debounced send.
                settingsFlow.value = settings
                pendingInvocations.emit(settings)
            }

        internal fun handleDataStatus(dataStatus: ClimateState) {
            logger.debug(tag, "ClimateDebugData_handleDataStatus: $dataStatus")
            // Each status update replaces or clears the notification, so an invocation error
            // notification is cleared by the next update that carries none.
            dataStatus.notification?.let { emitNotification(it) } ?: run { clearNotification() }

            val currentStatus = statusFlow.value
            val newStatus = mapStatus(dataStatus = dataStatus)
            // Reset transition only when it is needed
            if (isStatusChanged(status1 = newStatus, status2 = currentStatus)) {
                resetTransition()
            }
            statusFlow.value = newStatus

            // Decrements the count but never below zero, so status updates that are not replies to
            // settings changes cannot make it negative.
            pendingInvocationCount.updateAndGet { maxOf(0, it - 1) }
            // Remote settings overwrite local ones only when no update is outstanding and none is
            // debouncing.
            if (pendingInvocationCount.get() == 0 && !isBusy.get()) {
                settingsFlow.value = dataStatus.settings
            }
        }

        private suspend fun handleInvocationStatus(
            statusFlow: Flow<DirectStartStatus>,
            invocation: ClimateStartStopInvocation
        ) {
            // Collects the remote flow to completion. Errors raised by the flow are caught here
            // and never reach handleInvocation's catch block.
            statusFlow
                .onEach {
                    // Delivered moves the transition to a sent state only when the feature check
                    // passes. Otherwise the transition stays STARTING or STOPPING.
                    if (supportsClimateDeliveredUpdate.invoke() && it is DirectStartStatus.Delivered) {
                        emitDeliveredState(invocation = invocation)
                    }
                }
                .catch { handleInvocationError(it, invocation) }
                .collect()
        }

        private suspend fun handleInvocation(invocation: ClimateStartStopInvocation) {
            logger.debug(tag, "ClimateDebugData_handleInvocation: $invocation")

            try {
                // Every new invocation starts without a notification. Clearing isBusy marks that
                // the debounced update, or a start or stop that supersedes it, is now being sent.
                clearNotification()
                isBusy.set(false)

                val dataSource = dataSourceProvider.observeDataSource(vin = vin).first()
                // A null source throws IllegalStateException, which the outer catch reports as an
                // UNKNOWN notification.
                checkNotNull(dataSource) { "No data source is available" }

                // Sent only once a data source exists, so the three-minute timer starts only for
                // invocations that actually reach the remote.
                dataSourceSignal.emit(Unit)
                when (invocation) {
                    is ClimateStartStopInvocation.StartInvocation -> {
                        // A start uses the persisted settings, not the in-memory settings flow.
                        val settings = localDataSource.getDirectStartSettings(vin = vin).first()
                        handleInvocationStatus(
                            statusFlow = dataSource.startClimate(
                                vin = vin,
                                settings = settings
                            ),
                            invocation = invocation
                        )
                        // If the car is not yet running, the transition stays until a status
                        // change or the three-minute timer resets it.
                        if (status.value is ClimateRunState.RunningState) {
                            resetTransition()
                        }
                    }

                    is ClimateStartStopInvocation.UpdateSettingsInvocation -> {
                        // Incremented before sending so the status update that answers it does not
                        // overwrite the settings just chosen.
                        pendingInvocationCount.incrementAndGet()
                        invocation.settings.let {
                            dataSource.startClimate(vin = vin, settings = it)
                                .catch { throwable -> handleInvocationError(throwable, invocation) }
                                .collect()
                        }
                    }

                    ClimateStartStopInvocation.StopInvocation -> {
                        handleInvocationStatus(
                            statusFlow = dataSource.stopClimate(vin = vin),
                            invocation = invocation
                        )
                        // Mirrors the start case: the transition ends now only if the car is
                        // already idle.
                        if (status.value is ClimateRunState.IdleState) {
                            resetTransition()
                        }
                    }
                }
            } catch (e: Exception) {
                // Catches exceptions raised outside flow collection, such as a missing data source
                // or a failing local settings read.
                emitException(e, invocation.toNotificationContext())
            }
        }

        private fun handleInvocationError(
            throwable: Throwable,
            invocation: ClimateStartStopInvocation
        ) {
            // Non-Exception throwables are logged with their stack and then reported as an UNKNOWN
            // domain exception, so the user still sees a notification.
            if (throwable is Exception) {
                emitException(throwable, invocation.toNotificationContext())
            } else {
                logger.logThrowable(tag, throwable)
                emitException(
                    ClimateStartStopDomainException(ClimateNotificationType.UNKNOWN),
                    invocation.toNotificationContext()
                )
            }
        }
    }
}
