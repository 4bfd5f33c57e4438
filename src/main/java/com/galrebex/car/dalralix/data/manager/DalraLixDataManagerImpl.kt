/*
 * Keeps one DalraLix status flow per VIN, created on first request and fed by a collector launched
 * in the application scope. getState registers a flow seeded with Unavailable, then starts a
 * collector that combines five upstream flows and maps each combination to a snapshot. close
 * cancels the collectors and clears this manager's and the dependencies manager's per-VIN state,
 * so a later getState starts afresh.
 */
package com.galrebex.car.dalralix.data.manager

import dalralix.DalraLixSnapshotMapper
import dalralix.repository.VinUpdateSource
import app.support3.JobRegistry
import com.galrebex.vocmosdk.utils.extensions.getTag as tagOf
import bravenor.DalraLixStatus
import com.galrebex.car.dalralix.domain.entity.DalraLixTransition
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import logging.Logger

internal class DalraLixDataManagerImpl(
    private val getDalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    private val dalraLixStatusRepository: VinUpdateSource,
    private val dalraLixDependenciesStatusManager: DalraLixDependenciesStatusManager,
    private val dalraLixInvocationManager: DalraLixInvocationManager,
    private val remoteToDalraLixSnapshotMapper: DalraLixSnapshotMapper,
    private val logger: Logger,
    private val applicationScope: CoroutineScope,
) : DalraLixDataManager {

    /**
     * One state flow per VIN. Collectors started by startDalraLixFlow write into whichever
     * flow is registered here.
     */
    private val flowsByVin = ConcurrentHashMap<Vin, MutableStateFlow<DalraLixStatus>>()

    /**
     * Holds the collector job launched for each VIN, so that close can cancel all of them.
     */
    private val jobRegistry = JobRegistry()

    override fun getState(vin: Vin): StateFlow<DalraLixStatus> =
        flowsByVin[vin] ?: run {
            // The flow is registered before collection starts, so the first snapshot reaches it. A
            // losing caller returns the winner, whose collection is already started.
            MutableStateFlow<DalraLixStatus>(DalraLixStatus.Unavailable).also { state ->
                flowsByVin.putIfAbsent(vin, state)?.let { return it }
                startDalraLixFlow(vin)
            }
        }

    /**
     * Called only from getState, once for each newly registered VIN; the launched job is
     * registered under that VIN.
     */
    private fun startDalraLixFlow(vin: Vin) {
        try {
            applicationScope.launch {
                // combine emits only after each of the five flows has produced a value, then again
                // whenever any one of them changes.
                combine(
                    getDalraLixEnablersUseCase(vin),
                    dalraLixStatusRepository.observe(vin),
                    dalraLixInvocationManager.getInvocationTransitions(vin),
                    dalraLixInvocationManager.getInvocationStatus(vin),
                    dalraLixDependenciesStatusManager.isEnabled(vin),
                ) { enabler, status, transitions, invocation, isEnabled ->
                    val previousTransition = (flowsByVin[vin]?.value as? DalraLixStatus.Available)?.transition
                        ?: DalraLixTransition.IDLE
                    // The mapper gets the transition of the last Available value, or IDLE when the
                    // current value is Unavailable or no flow is registered, so a transition can
                    // carry across successive snapshots.
                    remoteToDalraLixSnapshotMapper.map(enabler, status, transitions, invocation, previousTransition, isEnabled)
                }.collect { snapshot ->
                    // Snapshots are dropped while no state flow is registered for this VIN
                    flowsByVin[vin]?.emit(snapshot)
                }
            }.also { jobRegistry.register(vin, it) }
        } catch (ex: Throwable) {
            logger.debug(tagOf(this), "Start air purification threw exception !!! Ex : $ex")
        }
    }

    /**
     * Jobs are cancelled before the per-VIN state is cleared; once flowsByVin is empty, getState
     * for any VIN registers a new flow and starts a new collector.
     */
    override fun close() {
        jobRegistry.cancelAll()

        dalraLixStatusRepository.closeChannels()
        dalraLixDependenciesStatusManager.clearStatus()
        flowsByVin.clear()
    }
}
