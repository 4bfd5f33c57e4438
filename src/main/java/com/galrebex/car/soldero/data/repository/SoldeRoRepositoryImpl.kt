package com.galrebex.car.soldero.data.repository

import com.galrebex.car.soldero.data.datasource.SoldeRoDataSource
import com.galrebex.car.soldero.data.datasource.SoldeRoRemoteDataSourceProvider
import com.galrebex.car.soldero.data.datasource.local.SoldeRoLocalDataSource
import com.galrebex.car.soldero.domain.entity.SoldeRoTransition
import com.galrebex.car.soldero.domain.entity.ErsErrorContext
import com.galrebex.car.soldero.domain.entity.ErsErrorType
import com.galrebex.car.soldero.domain.exception.SoldeRoDomainException
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import soldero.domain.entity.SoldeRoError as SoldeRoError2
import soldero.domain.entity.SoldeRoState as EngineRemoteStartState
import java.time.Clock
import java.time.Instant
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import logging.Logger
import remotestart.engine.SoldeRoResolver
import app.remotestart.SoldeRoState as SoldeRoDataState
import app.remotestart.SoldeRoStatus
import soldero.repository.SoldeRoRepository2

internal class SoldeRoRepositoryImpl(
    private val appScope: CoroutineScope,
    private val dataSourceProvider: SoldeRoRemoteDataSourceProvider,
    private val localDataSource: SoldeRoLocalDataSource,
    private val statusMapper: SoldeRoResolver,
    private val supportsC3RemoteStart: HasConfigurationChecker,
    private val logger: Logger,
    private val clock: Clock,
) : SoldeRoRepository2 {

    ///region Properties

    private val logTag: String = SoldeRoRepositoryImpl::class.java.simpleName
    private val statusContexts = ConcurrentHashMap<Vin, StatusContext>()

    ///endregion

    ///region Public methods

    override fun observeDurationOptions(): Flow<Int> = localDataSource.getDurationInMinutes()
        .onEach { duration ->
            if (duration == null) {
                // Store a default runtime of 8 minutes when none is set
                localDataSource.saveDurationInMinutes(8)
            }
        }.filterNotNull()

    /**
     * Set the default duration for the engine to run.
     * @param durationInMinutes The duration the engine will be running, measured in minutes.
     */
    override fun setDefaultDuration(durationInMinutes: Int) {
        // A failure to store the duration is logged and not rethrown to the caller.
        appScope.launch {
            try {
                localDataSource.saveDurationInMinutes(durationInMinutes)
            } catch (e: Exception) {
                logger.logError(logTag, e)
            }
        }
    }

    /**
     * Observe the remote start status for [vin].
     *
     * While the flow has collectors, the status of the car is observed through the remote data source.
     */
    override fun observeRemoteStartState(vin: Vin) =
        statusContexts.getOrCreateStatusContext(vin)
            .status

    /**
     * Observe the latest remote start error for [vin]; cleared errors are not emitted.
     */
    override fun observeRemoteStartStatus(vin: Vin): Flow<SoldeRoError2> =
        statusContexts.getOrCreateStatusContext(vin)
            .errorFlow

    override fun observeRemoteStartTransition(vin: Vin) =
        statusContexts.getOrCreateStatusContext(vin)
            .transitionFlow

    /**
     * Start the engine on the car, for the given [vin].
     * The engine will stay alive for the given [durationInMinutes].
     * This also stores the start time locally.
     *
     * This is a fire-and-forget call, the status has to be observed in [observeRemoteStartState]
     */
    override fun startEngine(vin: Vin, durationInMinutes: Int) {
        val statusContext = statusContexts.getOrCreateStatusContext(vin)
        // The transition is set and the old error cleared synchronously, so observers see STARTING
        // before the network call begins.
        statusContext.emitTransition(SoldeRoTransition.STARTING)
        statusContext.clearError()

        appScope.launch {
            try {
                getRemoteDataSource(vin)
                    .startEngine(vin, durationInMinutes)
                // The start time is stored only after startEngine succeeds. It is read from the
                // injected clock.
                localDataSource.saveStartTime(vin, Instant.now(clock))
                // The transition is cleared here only if the observed status already shows
                // running. Otherwise it waits for a data status update or the three minute reset.
                if (statusContext.status.value is EngineRemoteStartState.SoldeRoRunningState) {
                    statusContext.clearTransition()
                }
            } catch (exception: Exception) {
                exception.handleFailure(statusContext, ErsErrorContext.Start)
            }
        }
    }

    /**
     * Stop the engine on the car, for the given [vin].
     * This also clears the locally stored start time.
     *
     * This is a fire-and-forget call, the status has to be observed in [observeRemoteStartState]
     */
    override fun stopEngine(vin: Vin) {
        val statusContext = statusContexts.getOrCreateStatusContext(vin)
        statusContext.emitTransition(SoldeRoTransition.STOPPING)
        statusContext.clearError()

        appScope.launch {
            try {
                getRemoteDataSource(vin)
                    .stopEngine(vin)
                localDataSource.removeStartTime(vin)
                // The transition is cleared here only if the observed status is already idle.
                // Otherwise it is left to status updates or the timer.
                if (statusContext.status.value is EngineRemoteStartState.Idle) {
                    statusContext.clearTransition()
                }
            } catch (exception: Exception) {
                exception.handleFailure(statusContext, ErsErrorContext.Stop)
            }
        }
    }

    ///endregion

    ///region Private methods

    private fun Exception.handleFailure(
        context: StatusContext,
        errorContext: ErsErrorContext,
    ) {
        val soldeRoException = this as? SoldeRoDomainException

        // A CLASSIC_INVOCATION_ERROR only ends the transition and surfaces no error to observers.
        if (soldeRoException?.ersErrorType == ErsErrorType.CLASSIC_INVOCATION_ERROR) {
            context.clearTransition()
        } else {
            val errorStatus = toErrorStatus(errorContext)
            context.setError(errorStatus)
        }
    }

    /**
     * One context per VIN, created on first use. Entries are never removed, and each context keeps
     * its collectors running in appScope.
     */
    private fun MutableMap<Vin, StatusContext>.getOrCreateStatusContext(vin: Vin): StatusContext =
        getOrPut(vin) { StatusContext(vin) }

    /**
     * Only the first emitted data source is used. If it is null, or the flow completes without
     * one, an IllegalStateException is thrown and handled as an UNKNOWN failure.
     */
    private suspend fun getRemoteDataSource(vin: Vin): SoldeRoDataSource =
        dataSourceProvider.getDataSource(vin)
            .firstOrNull()
            ?: error("No data source is available")

    private fun Exception.toErrorStatus(errorContext: ErsErrorContext): SoldeRoError2 {
        // Domain exceptions carry their own type. Any other exception is logged and reported as
        // UNKNOWN.
        val ersErrorType = (this as? SoldeRoDomainException)?.ersErrorType ?: run {
            logger.logError(logTag, this)
            ErsErrorType.UNKNOWN
        }

        return SoldeRoError2(errorContext, ersErrorType)
    }

    ///endregion

    ///region StatusContext

    /**
     * Holds the remote start status, error and transition of one vehicle.
     * The remote data source is only observed while any of them has collectors.
     * A transition that is not cleared otherwise is reset after three minutes.
     *
     * @param vin The vehicle to which the status is being queried
     */
    private inner class StatusContext(private val vin: Vin) {

        /**
         * The status stays Idle until the first data status arrives.
         */
        private val statusState = MutableStateFlow<EngineRemoteStartState>(
            value = EngineRemoteStartState.Idle,
        )
        val status: StateFlow<EngineRemoteStartState> =
            statusState.asStateFlow()

        private val errorState = MutableStateFlow<SoldeRoError2?>(
            value = null,
        )
        /**
         * Clearing the error sets null, which is filtered out, so clearing causes no emission.
         */
        val errorFlow: Flow<SoldeRoError2> =
            errorState.filterNotNull()

        private val transitionState = MutableStateFlow(
            value = SoldeRoTransition.NONE,
        )
        val transitionFlow: StateFlow<SoldeRoTransition> =
            transitionState.asStateFlow()

        /**
         * True while any of the three state flows has at least one collector. distinctUntilChanged
         * keeps the data source from being fetched again each time a collector count changes.
         */
        private val isRunning: Flow<Boolean> = combine(
            statusState.subscriptionCount,
            errorState.subscriptionCount,
            transitionState.subscriptionCount,
        ) { states ->
            states.any { it > 0 }
        }.distinctUntilChanged()

        private val resetSignal = MutableSharedFlow<Unit>()

        /**
         * When isRunning turns false, flatMapLatest swaps in emptyFlow, which cancels observation
         * of the remote status. A null data source also yields no statuses.
         */
        init {
            isRunning.toDataSource()
                .flatMapLatest { it?.observeRemoteStatus(vin) ?: emptyFlow() }
                .flatMapLatest { dataStatus -> handleDataStatus(dataStatus) }
                .launchIn(appScope)

            // Each new transition restarts the three minute timer that clears it
            appScope.launch {
                // collectLatest cancels the pending delay on every signal, so only the latest
                // non-NONE transition gets the full three minutes.
                resetSignal.collectLatest {
                    delay(3.minutes)
                    clearTransition()
                }
            }
        }

        fun clearError() {
            errorState.value = null
        }

        fun clearTransition() {
            emitTransition(SoldeRoTransition.NONE)
        }

        /**
         * Any error also ends the current transition.
         */
        fun setError(error: SoldeRoError2) {
            errorState.value = error
            clearTransition()
        }

        fun emitTransition(transition: SoldeRoTransition) {
            transitionState.value = transition
            if (transition != SoldeRoTransition.NONE) {
                // The reset signal has no buffer, so emit suspends until the collector takes it.
                // It is launched so that emitTransition can stay non-suspending. Emitting NONE
                // does not restart the timer.
                appScope.launch {
                    resetSignal.emit(Unit)
                }
            }
        }

        private fun handleDataStatus(dataStatus: SoldeRoStatus): Flow<Unit> {
            // Every data status either sets the resolved running error or clears the previous one.
            statusMapper.resolveRunningError(dataStatus)
                ?.let(::setError)
                ?: clearError()

            if (dataStatus.state is SoldeRoDataState.Starting) {
                emitTransition(SoldeRoTransition.STARTING)
            } else if (dataStatus.state is SoldeRoDataState.Stopping) {
                emitTransition(SoldeRoTransition.STOPPING)
            }

            // The configuration is checked again for each data status.
            return if (supportsC3RemoteStart()) {
                supportsC3RemoteStartApplyDataStatus(dataStatus)
            } else {
                noC3RemoteStartApplyDataStatus(dataStatus)
            }
        }

        private fun supportsC3RemoteStartApplyDataStatus(dataStatus: SoldeRoStatus): Flow<Unit> {
            val oldStatus = statusState.value
            statusState.value = statusMapper.resolveStatus(dataStatus).also { newStatus ->
                if (newStatus.isMixedStatusKind(oldStatus)) {
                    clearTransition()
                }
            }
            return emptyFlow()
        }

        /**
         * Without C3 support the status also depends on the stored start time and default
         * duration. Changes to either re-resolve it against the same data status.
         */
        private fun noC3RemoteStartApplyDataStatus(dataStatus: SoldeRoStatus): Flow<Unit> =
            combine(
                localDataSource.getStartTime(vin),
                localDataSource.getDurationInMinutes(),
            ) { startTime, duration ->
                val oldStatus = statusState.value
                statusState.value = statusMapper.resolveStartResult(dataStatus, startTime, duration).also { newStatus ->
                    if (newStatus.isMixedStatusKind(oldStatus)) {
                        clearTransition()
                    }
                }
            }

        private fun Flow<Boolean>.toDataSource() = flatMapLatest { enabled ->
            val flow = if (enabled) {
                dataSourceProvider.getDataSource(vin)
            } else {
                emptyFlow()
            }

            flow
        }
    }

    ///endregion
}
