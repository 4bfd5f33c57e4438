/*
 * Turns each vehicle's lock status updates into invocation, success and failure events on the
 * tracker. startObserving replaces any earlier collection for a VIN with a new one launched in the
 * application scope, and the resulting job is stored in jobsByVin so that cancelObserving and
 * cancelAll can stop it later. Each collection remembers the previous status to work out which
 * command has just finished.
 */
package com.galrebex.car.c3analytics.data.repositories

import app.vehicle.alarm.VehicleAlarmController as LocksRepository
import c3analytics.C3AnalyticsRepository
import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockErrorState
import dradafen.state.LockState
import dradafen.state.ReadyToUnlockState
import invocationtracker.C3InvocationTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class C3AnalyticsRepositoryImpl(
    private val applicationCoroutineScope: CoroutineScope,
    private val locksRepository: LocksRepository,
    private val c3InvocationTracker: C3InvocationTracker
) : C3AnalyticsRepository {
    /**
     * Jobs keyed by VIN; because startObserving cancels and removes an entry before adding a new
     * job, each list holds one job after each call.
     */
    private val jobsByVin = hashMapOf<String, MutableList<Job>>()

    /**
     * The keys are copied first because cancelObserving removes entries from the map being
     * iterated.
     */
    override fun cancelAll() { jobsByVin.keys.toList().forEach { cancelObserving(it) } }

    override fun startObserving(vin: String) {
        cancelObserving(vin)
        observeLocksInvocationStatus(vin)
    }

    private fun observeLocksInvocationStatus(vin: String) {
        // The lock status holds no outcome of its own: the state before an idle one tells which
        // command has succeeded.
        var previous: LockState? = null
        locksRepository
            .observeStatus(vin)
            .onEach {
                // Success and error statuses are tracked as outcomes; a command in progress counts
                // only as an invocation.
                when {
                    it is ReadyToUnlockState -> c3InvocationTracker.trackSuccess(vin, "unlock vehicle", LOCK_UNLOCK)
                    // Only the first matching branch runs, so an idle state that follows a
                    // LockingState is reported as a lock before the general active-state case
                    // below is tried.
                    it is IdleDradaFenStatus && previous is LockState.ActiveLockState.LockingState ->
                        c3InvocationTracker.trackSuccess(vin, "lock vehicle", LOCK_UNLOCK)
                    it is IdleDradaFenStatus && previous is LockState.ActiveLockState ->
                        c3InvocationTracker.trackSuccess(vin, "unlock vehicle", LOCK_UNLOCK)
                    it is LockErrorState -> c3InvocationTracker.trackFailure(vin, it.errorMessage, LOCK_UNLOCK)
                    // Equal consecutive active statuses count once: Locking, Locking, Idle gives
                    // one invocation and one lock success.
                    it is LockState.ActiveLockState && it != previous -> c3InvocationTracker.trackInvocation(vin, LOCK_UNLOCK)
                }
                // This is updated for every status, including ones no branch tracks, so the next
                // idle state is compared with the latest one.
                previous = it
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
