package com.galrebex.car.c3analytics.data.repositories

import analytics.C3AnalyticsRepository
import invocationtracker.C3InvocationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import locks.LocksRepository
import lockstatus.LocksInvocationError
import lockstatus.LocksInvocationStatus

class C3AnalyticsRepositoryImpl(
    private val applicationCoroutineScope: CoroutineScope,
    private val locksRepository: LocksRepository,
    private val c3InvocationTracker: C3InvocationTracker
) : C3AnalyticsRepository {
    private val jobsByVin = hashMapOf<String, MutableList<Job>>()

    /**
     * The keys are copied first because cancelObserving removes entries from the map during the
     * loop.
     */
    override fun cancelAll() { jobsByVin.keys.toList().forEach { cancelObserving(it) } }

    override fun startObserving(vin: String) {
        // Any earlier collection for this VIN is cancelled first, so each lock event is tracked
        // once, not twice.
        cancelObserving(vin)
        observeLocksInvocationStatus(vin)
    }

    private fun observeLocksInvocationStatus(vin: String) {
        locksRepository
            .observeLocks(vin)
            .onEach {
                // Success and error statuses are tracked as outcomes; every other status counts
                // only as an invocation.
                when (it) {
                    is LocksInvocationStatus.Success.Lock -> c3InvocationTracker.trackSuccess(vin, "lock vehicle", LOCK_UNLOCK)
                    is LocksInvocationStatus.Success.Unlock -> c3InvocationTracker.trackSuccess(vin, "unlock vehicle", LOCK_UNLOCK)
                    is LocksInvocationError -> c3InvocationTracker.trackFailure(vin, it.reason, LOCK_UNLOCK)
                    else -> c3InvocationTracker.trackInvocation(vin, LOCK_UNLOCK)
                }
            }
            .launchIn(applicationCoroutineScope)
            .also { jobsByVin.getOrPut(vin) { mutableListOf() }.add(it) }
    }

    private fun cancelObserving(vin: String) {
        jobsByVin[vin]?.forEach { it.cancel() }
        jobsByVin.remove(vin)
    }

    companion object {
        private const val LOCK_UNLOCK = "LOCK_UNLOCK"
    }

}
