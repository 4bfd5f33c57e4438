/*
 * Pushes lock states into one shared flow and records, in order, what the tracker is told. The
 * controller returns that same flow for any VIN, and each tracker call appends one tagged string.
 * Each repository runs in backgroundScope, which the test runner cancels when the test body ends.
 */
package com.galrebex.car.c3analytics.data.repositories

import app.vehicle.alarm.VehicleAlarmController
import c3analytics.C3AnalyticsRepository
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType
import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockErrorState
import dradafen.state.LockState
import invocationtracker.C3InvocationTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.test.TestScope
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** Car connection analytics (car core job): the outcome of each lock and unlock command is tracked. */
class C3AnalyticsRepositoryTest {

    private val vin = "YV1TESTVIN0000001"
    /**
     * Starts idle, so the first state the repository reads on subscribing is the idle one.
     */
    private val status = MutableStateFlow<LockState>(IdleDradaFenStatus)
    private val tracked = mutableListOf<String>()

    private val locks = object : VehicleAlarmController {
        override fun observeStatus(vin: String): StateFlow<LockState> = status
        override fun setReducedAlarmMode(vin: String, reducedAlarmMode: Boolean) = Unit
        override fun stopEngine(vin: String) = Unit
    }

    private val tracker = object : C3InvocationTracker {
        // Only the varying text is kept, not the VIN, so these tests do not check which VIN is
        // passed on.
        override fun trackInvocation(vin: String, invocationType: String) { tracked += "invocation $invocationType" }
        override fun trackSuccess(vin: String, message: String, invocationType: String) { tracked += "success $message" }
        override fun trackFailure(vin: String, reason: String, invocationType: String) { tracked += "failure $reason" }
    }

    /**
     * The trailing lambda acts as the feature switch and always returns the given flag.
     */
    private fun TestScope.repository(supported: Boolean): C3AnalyticsRepository =
        C3AnalyticsRepository.create(backgroundScope, locks, tracker) { supported }

    @Test
    fun aLockThatSettlesIsTrackedAsInvocationThenSuccessAndAFailedUnlockAsFailure() = runTest {
        repository(supported = true).startObserving(vin)
        // Each runCurrent lets the collector handle the state just set before the next one is set.
        // A StateFlow keeps only its latest value, so without these steps the locking state could
        // be skipped and nothing recorded for it.
        runCurrent()

        status.value = LockState.ActiveLockState.LockingState(isReducedAlarmMode = false)
        runCurrent()
        status.value = IdleDradaFenStatus
        runCurrent()
        // The tracked reason is the text argument, RESPONSE_TIMEOUT, not the unlock error type.
        status.value = LockErrorState(ErrorType.Unlock(ErrorType.Unlock.UnlockError.CarInUse), "RESPONSE_TIMEOUT")
        runCurrent()

        assertEquals(listOf("invocation LOCK_UNLOCK", "success lock vehicle", "failure RESPONSE_TIMEOUT"), tracked)
    }

    @Test
    fun nothingIsTrackedWhenTheFeatureIsOff() = runTest {
        repository(supported = false).startObserving(vin)
        runCurrent()

        status.value = LockState.ActiveLockState.LockingState(isReducedAlarmMode = false)
        runCurrent()
        status.value = IdleDradaFenStatus
        runCurrent()

        assertEquals(emptyList<String>(), tracked)
    }
}
