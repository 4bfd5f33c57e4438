/*
 * Tracks lock and unlock invocations per VIN and exposes each one's progress as a StateFlow of
 * LockState. setReducedAlarmMode starts a streaming lock call and stopEngine starts a streaming
 * unlock call, each in a coroutine launched on the application scope, while observeStatus hands
 * out the flow those calls write to. Each call gets a stub through grpc(), sends a request whose
 * requestId is the VIN along with headers built from the VIN, and maps every streamed response
 * status to a LockState. Two VIN-keyed maps are shared: one holds the state flows, the other the
 * latest launched job, and a state is written only for a VIN whose flow already exists.
 */
package com.galrebex.car.locks.data

import app.vehicle.alarm.VehicleAlarmController
import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockErrorState
import dradafen.state.LockState
import dradafen.state.ReadyToUnlockState
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus.Settled.ErrorType
import com.galrebex.conncar.mdapi.InvocationProtos
import com.galrebex.conncar.mdapi.InvocationRequestDsl
import com.galrebex.conncar.mdapi.InvocationServiceCoroutineStub
import com.galrebex.conncar.mdapi.LockRequestDsl
import com.galrebex.conncar.mdapi.UnlockRequestDsl
import java.time.Duration
import java.time.Instant
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger

class LocksRepositoryImpl(
    private val grpc: suspend () -> Result<InvocationServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger,
) : VehicleAlarmController {

    /**
     * One state flow per VIN, created on first use by stopEngine, observeStatus or
     * setReducedAlarmMode and never removed; setInvocationStatus silently does nothing for a VIN
     * missing here, so entries must exist before an invocation starts.
     */
    private val invocationStatuses = hashMapOf<String, MutableStateFlow<LockState>>()

    /**
     * Holds the most recently registered job per VIN.
     */
    private val invocationJobs = hashMapOf<String, Job?>()
    /**
     * Makes sure the VIN has a flow, starting at IdleDradaFenStatus, before launching the unlock
     * invocation; putIfAbsent keeps an existing flow so current observers keep receiving updates.
     */
    override fun stopEngine(vin: String) {
        invocationStatuses.putIfAbsent(
            vin,
            MutableStateFlow<LockState>(IdleDradaFenStatus)
        )
        startUnlockInvocation(vin)
    }

    /**
     * Returns the same flow instance on every call for a VIN, creating it as IdleDradaFenStatus on
     * the first call, so observers subscribed before an invocation see its states.
     */
    override fun observeStatus(vin: String): StateFlow<LockState> {
        return invocationStatuses.getOrPut(vin) {
            MutableStateFlow(IdleDradaFenStatus)
        }
    }

    /**
     * Same flow preparation as stopEngine, then launches a lock invocation whose lock type follows
     * reducedAlarmMode.
     */
    override fun setReducedAlarmMode(vin: String, reducedAlarmMode: Boolean) {
        invocationStatuses.putIfAbsent(
            vin,
            MutableStateFlow<LockState>(IdleDradaFenStatus)
        )
        startLockInvocation(vin, reducedAlarmMode)
    }

    /**
     * Both callers ignore the returned job, so a job already running for the VIN is not cancelled
     * here and keeps writing to the same state flow alongside the new one.
     */
    private fun registerJob(job: Job?, key: String): Job? {
        // Records the new job for this key and returns the job previously recorded, if any.
        return invocationJobs.put(key, job)
    }

    /**
     * Cancels whatever job is recorded for the VIN and drops the entry; when called from a job's
     * own catch block this cancels that running coroutine itself.
     */
    private fun cancelJob(vin: String){
       invocationJobs[vin]?.cancel()
        invocationJobs.remove(vin)
    }

    @Suppress("MagicNumber")
    private fun buildLockRequest(carVin: String, reducedGuard: Boolean): InvocationProtos.LockRequest {
        val lockRequestDsl = InvocationProtos.LockRequest.newBuilder().run {
            LockRequestDsl.`-create`(this)
        }

        val requestDsl = InvocationProtos.InvocationRequest.newBuilder().run {
            InvocationRequestDsl.create(this)
        }

        // The VIN doubles as the request id, and the request is built before being set on the lock
        // request.
        requestDsl.requestId = carVin
        lockRequestDsl.invocationRequest = requestDsl.build()
        // For example reducedGuard false gives LockType.LOCK and true gives LOCK_REDUCED_GUARD.
        lockRequestDsl.lockType = if (!reducedGuard) {
            InvocationProtos.LockType.LOCK
        } else {
            InvocationProtos.LockType.LOCK_REDUCED_GUARD
        }

        return lockRequestDsl.build()
    }

    @Suppress("MagicNumber")
    private fun buildUnlockRequest(carVin: String): InvocationProtos.UnlockRequest {
        val unlockRequestDsl = InvocationProtos.UnlockRequest.newBuilder().run {
            UnlockRequestDsl.`-create`(this)
        }

        val requestDsl = InvocationProtos.InvocationRequest.newBuilder().run {
            InvocationRequestDsl.create(this)
        }

        // Same request id scheme as the lock request; an unlock request carries no lock type.
        requestDsl.requestId = carVin
        unlockRequestDsl.invocationRequest = requestDsl.build()

        return unlockRequestDsl.build()
    }

    /**
     * Starts a timer that ends at the response's readyToUnlockUntil (epoch milliseconds) and then
     * turns an unexpired ready-to-unlock state into an unlock timeout error; it runs on the
     * application scope, not inside the invocation job, so cancelling that job leaves the timer
     * running.
     */
    private fun delayInvocationStatus(
        vin: String,
        unlockResponse: InvocationProtos.UnlockResponse,
        readyToUnlockState: ReadyToUnlockState,
    ) {
        coroutineApplicationScope.launch {
            val readyToUnlockUntil = unlockResponse.readyToUnlockUntil
            // For example, now at 1000 ms and readyToUnlockUntil at 31000 ms give 30 seconds; a
            // time already past gives a negative duration, and kotlinx delay returns at once for a
            // non-positive duration.
            val duration = Duration
                .between(Instant.now(), Instant.ofEpochMilli(readyToUnlockUntil))
            // java.time.Duration is split into whole seconds plus the nanosecond part: 1.5 s is 1
            // s + 500000000 ns, and -1.5 s is -2 s + 500000000 ns, both summing back to the exact
            // value.
            delay(
                duration.seconds.toDuration(DurationUnit.SECONDS).plus(
                    duration.nano.toDuration(DurationUnit.NANOSECONDS)
                )
            )
            // Only replaces the state if it still equals this ready-to-unlock state; any later
            // state written for the VIN in the meantime is left alone.
            if (invocationStatuses[vin]?.value == readyToUnlockState) {
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.Unspecified
                        ),
                        "Unlocking timeout"
                    )
                )
            }
        }
    }

    /**
     * update with a constant lambda just replaces the value; a VIN with no flow is skipped rather
     * than given a new one.
     */
    private fun setInvocationStatus(vin: String, invocationStatus: LockState) {
        invocationStatuses[vin]?.let { stateFlow ->
            stateFlow.update { invocationStatus }
        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun handleLockResponse(
        lockResponse: InvocationProtos.LockResponse,
        vin: String,
        reducedAlarmMode: Boolean
    ) {
        // Most failing statuses become a lock error with Unspecified and the status name as
        // message; INVOCATION_SPECIFIC_ERROR maps to DoorsOpen and NOT_ALLOWED_WRONG_USAGE_MODE to
        // CarInUse.
        when (lockResponse.response.status) {
            InvocationProtos.Status.CAR_OFFLINE ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            // Intermediate statuses keep the flow in the locking state that onStart already set,
            // carrying the same reducedAlarmMode.
            InvocationProtos.Status.DELIVERED,
            InvocationProtos.Status.SENT ->
                setInvocationStatus(vin, LockState.ActiveLockState.LockingState(reducedAlarmMode))

            InvocationProtos.Status.DELIVERY_TIMEOUT ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.INVOCATION_SPECIFIC_ERROR ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.DoorsOpen
                        ), lockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.NOT_ALLOWED_CONFLICTING_INVOCATION ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.NOT_ALLOWED_PRIVACY_ENABLED ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.RESPONSE_TIMEOUT ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            // A finished lock puts the VIN back to idle.
            InvocationProtos.Status.SUCCESS ->
                setInvocationStatus(vin, IdleDradaFenStatus)

            InvocationProtos.Status.NOT_ALLOWED_WRONG_USAGE_MODE ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.CarInUse
                        ), lockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.UNKNOWN_CAR_ERROR ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.UNKNOWN_ERROR ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.UNRECOGNIZED ->
                setInvocationStatus(
                    vin, LockErrorState(
                        ErrorType.Lock(
                            ErrorType.Lock.LockError.Unspecified
                        ), lockResponse.response.status.toString()
                    )
                )

            // A missing status becomes an Unspecified lock error with the fixed message "Unknown",
            // since there is no status name to show.
            null -> setInvocationStatus(
                vin,
                LockErrorState(
                    ErrorType.Lock(
                        ErrorType.Lock.LockError.Unspecified
                    ), "Unknown"
                )
            )

        }
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    private fun handleUnlockResponse(
        vin: String,
        unlockResponse: InvocationProtos.UnlockResponse
    ) {
        // Failing statuses split into two error kinds: CarInUse for DELIVERY_TIMEOUT,
        // NOT_ALLOWED_PRIVACY_ENABLED, RESPONSE_TIMEOUT, NOT_ALLOWED_WRONG_USAGE_MODE,
        // UNKNOWN_CAR_ERROR and UNKNOWN_ERROR, Unspecified for CAR_OFFLINE,
        // INVOCATION_SPECIFIC_ERROR, NOT_ALLOWED_CONFLICTING_INVOCATION, UNRECOGNIZED and a null
        // status.
        when (unlockResponse.response.status) {
            InvocationProtos.Status.CAR_OFFLINE ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.Unspecified
                        ), unlockResponse.response.status.toString()
                    )
                )

            // Intermediate unlock statuses keep the same IdleLockState that onStart sets for an
            // unlock.
            InvocationProtos.Status.DELIVERED,
            InvocationProtos.Status.SENT ->
                setInvocationStatus(vin, LockState.ActiveLockState.IdleLockState)

            InvocationProtos.Status.DELIVERY_TIMEOUT ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.CarInUse
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.INVOCATION_SPECIFIC_ERROR ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.Unspecified
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.NOT_ALLOWED_CONFLICTING_INVOCATION ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.Unspecified
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.NOT_ALLOWED_PRIVACY_ENABLED ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.CarInUse
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.RESPONSE_TIMEOUT ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.CarInUse
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.SUCCESS -> {
                // A positive readyToUnlockUntil opens a time-limited ready-to-unlock window; zero
                // or a negative value means no window and the VIN returns to idle.
                if (unlockResponse.readyToUnlockUntil > 0) {
                    val readyToUnlockState =
                        ReadyToUnlockState(unlockResponse.readyToUnlockUntil)
                    // The timer only checks the state after its delay, and the state it compares
                    // against is written just below.
                    delayInvocationStatus(vin, unlockResponse, readyToUnlockState)
                    setInvocationStatus(vin, readyToUnlockState)
                } else {
                    setInvocationStatus(vin, IdleDradaFenStatus)
                }
            }

            InvocationProtos.Status.NOT_ALLOWED_WRONG_USAGE_MODE ->
                setInvocationStatus(
                    vin, LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.CarInUse
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.UNKNOWN_CAR_ERROR ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.CarInUse
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.UNKNOWN_ERROR ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.CarInUse
                        ), unlockResponse.response.status.toString()
                    )
                )

            InvocationProtos.Status.UNRECOGNIZED ->
                setInvocationStatus(
                    vin,
                    LockErrorState(
                        ErrorType.Unlock(
                            ErrorType.Unlock.UnlockError.Unspecified
                        ), unlockResponse.response.status.toString()
                    )
                )

            null -> setInvocationStatus(
                vin,
                LockErrorState(
                    ErrorType.Unlock(
                        ErrorType.Unlock.UnlockError.Unspecified
                    ), "Unknown"
                )
            )
        }
    }

    /**
     * Runs one lock call for the VIN: stub lookup, streamed responses mapped to states, and errors
     * turned into a lock error state.
     */
    private fun startLockInvocation(vin: String, reducedAlarmMode: Boolean) {
        val lockingJob: Job? = coroutineApplicationScope.launch {
            // A failure from grpc() is reported as a lock error before the flow is built.
            grpc()
                .getOrElse { exception ->
                    setInvocationStatus(
                        vin,
                        LockErrorState(
                            ErrorType.Lock(
                                ErrorType.Lock.LockError.Unspecified
                            ), exception.toString()
                        )
                    )
                    return@launch
                }
                .lock(
                    request = buildLockRequest(vin, reducedAlarmMode),
                    headers = buildMetadata(vinHeader(vin))
                )
                .catch { exception ->
                    println(exception.message)
                    // Any stream error sets a lock error state, then drops this VIN's job entry
                    // if it still belongs to this job.
                    setInvocationStatus(
                        vin,
                        LockErrorState(
                            ErrorType.Lock(
                                ErrorType.Lock.LockError.Unspecified
                            ), exception.toString()
                        )
                    )
                    // The identity check keeps a failing older job from cancelling a newer
                    // invocation that has since been registered for the same VIN.
                    if (invocationJobs[vin] === currentCoroutineContext()[Job]) cancelJob(vin)
                }
                .onStart {
                    // Because onStart sits after catch, it marks the VIN as locking before the
                    // stream is collected, and an exception thrown here or in collect is not
                    // handled by that catch.
                    setInvocationStatus(vin, LockState.ActiveLockState.LockingState(reducedAlarmMode))
                }
                .collect { lockResponse ->
                    handleLockResponse(lockResponse = lockResponse, vin, reducedAlarmMode)
                    // Each response is logged after its state has been written.
                    logger.debug(
                        tag = "LocksRepositoryImpl",
                        message = "Lock response: $lockResponse"
                    )
                }
        }
        // Registration happens only after launch returns, so the job's identity check in catch
        // matches only once this line has run; entries are removed only through cancelJob, so a
        // job that completes normally stays recorded.
        registerJob(job = lockingJob, key = vin)
    }

    /**
     * Mirrors startLockInvocation for unlocking: same stub lookup, error handling and job
     * registration, with unlock error types and handleUnlockResponse.
     */
    private fun startUnlockInvocation(vin: String) {
        val unlockingJob: Job? = coroutineApplicationScope.launch {
            // A failure from grpc() becomes an Unspecified unlock error and ends the coroutine
            // before any request is sent.
            grpc()
                .getOrElse { exception ->
                    setInvocationStatus(
                        vin,
                        LockErrorState(
                            ErrorType.Unlock(
                                ErrorType.Unlock.UnlockError.Unspecified
                            ), exception.toString()
                        )
                    )
                    return@launch
                }
                .unlock(
                    request = buildUnlockRequest(vin),
                    headers = buildMetadata(vinHeader(vin))
                )
                .catch { exception ->
                    println(exception.message)
                    // Same error-and-drop handling as the lock stream.
                    setInvocationStatus(
                        vin,
                        LockErrorState(
                            ErrorType.Unlock(
                                ErrorType.Unlock.UnlockError.Unspecified
                            ), exception.toString()
                        )
                    )
                    // Drops the job entry only if it still belongs to this coroutine, as in the
                    // lock stream.
                    if (invocationJobs[vin] === currentCoroutineContext()[Job]) cancelJob(vin)
                }
                .onStart {
                    // An unlock starts out in IdleLockState, the same state that DELIVERED and
                    // SENT responses write.
                    setInvocationStatus(vin, LockState.ActiveLockState.IdleLockState)
                }
                .collect { unlockResponse ->
                    handleUnlockResponse(vin, unlockResponse)
                    logger.debug(
                        tag = "LocksRepositoryImpl",
                        message = "unlock response: $unlockResponse"
                    )
                }
        }
        // As with locking, an unlock job already recorded for the VIN is replaced in the map but
        // not cancelled.
        registerJob(job = unlockingJob, key = vin)
    }
}
