/*
 * Keeps one status flow per VIN for the charge-now feature and updates it from a streaming remote
 * call. It also sends start-charge-now requests and shows the expected status before the server
 * answers. Reading a VIN's status starts a job that watches the charge properties and, while
 * charge-now is supported, collects the remote stream into that VIN's flow. A start request saves
 * the current status, shows IS_SAVING, and then either shows IS_PENDING or restores the saved
 * status. All background work lives in a jobs map keyed by prefix plus VIN, so a new job cancels
 * the old one with the same key.
 */
package com.galrebex.car.charge.braderel.data.repository

import app.remotecontrol.api.ChargeNowApi
import app.evterel.ChargeProperties
import app.charge.OverrideDranoVo
import app.charge.SetStartOverrideTimerResult
import com.galrebex.car.charge.braderel.data.datasource.remote.ChargeNowRemoteDataSource
import com.galrebex.car.charge.braderel.data.mapper.ChargeNowStatusMapper
import com.galrebex.car.charge.braderel.domain.model.ChargeNowStatus
import com.galrebex.car.charge.braderel.domain.usecase.GetChargePropertiesUseCase
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.feedback.domain.entity.VehicleActionFailureType
import com.galrebex.car.feedback.domain.entity.VehicleActionType
import com.galrebex.car.feedback.domain.usecase.SendVehicleActionUseCase
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import feedback.domain.action.VehicleAction
import feedback.domain.action.VehicleActionStatus

internal class ChargeNowRepositoryImpl(
    private val remoteDataSource: ChargeNowRemoteDataSource,
    private val dataToDomainChargeNowStatusMapper: ChargeNowStatusMapper,
    private val getChargePropertiesUseCase: GetChargePropertiesUseCase,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,
    private val showRemoteControlFeedbackUseCase: SendVehicleActionUseCase,
) : ChargeNowApi {

    /**
     * Cancels with a message that names this method, then empties the map, so chargeNowStatusFlow
     * sees no job for any VIN and starts observation again.
     */
    private fun cancelAllJobs() {
        jobs.keys.forEach { key ->
            logger.debug(tag, "Cancel the job for $key")
            jobs[key]?.cancel(CancellationException("cancelAllJobs invoked"))
        }

        jobs.clear()
    }

    /**
     * put returns the job that held the key, so at most one job runs per key; calling openChannel
     * twice for a VIN cancels the first observation.
     */
    private fun registerJob(job: Job, key: String) {
        val previousJob = jobs.put(key, job)
        previousJob?.cancel()
    }

    /**
     * This is also called from inside the job it cancels, as when retries stop or a start request
     * ends; the key is then free for the next start.
     */
    private fun cancelJob(key: String) {
        jobs[key]?.cancel()
        jobs.remove(key)
    }

    /**
     * Jobs are cancelled before the maps are cleared, because a running collector writes through
     * getOrPut, which would put back an entry that was just cleared.
     */
    override fun clearStatus() {
        cancelAllJobs()

        chargeNowStatuses.clear()
        savedChargeNowStatuses.clear()
    }

    /**
     * There are three cases: a flow with a live job is returned as is; a flow whose job was
     * removed, for example by closeChannels, gets a new observation; a missing flow is created and
     * observed. Any exception is logged and yields an empty flow.
     */
    private fun chargeNowStatusFlow(vin: String): Flow<ChargeNowStatus?> {
        return try {
            chargeNowStatuses[vin]?.also {
                if (jobs[getChargeNowKey(vin)] == null) {
                    startRemoteChargeNowObservation(vin)
                }
            } ?: chargeNowStatuses.getOrPut(vin) { MutableStateFlow<ChargeNowStatus?>(ChargeNowStatus.NOT_SUPPORTED) }.also {
                startRemoteChargeNowObservation(vin)
            }
        } catch (e: Exception) {
            logger.error(tag, e.stackTraceToString())
            emptyFlow()
        }
    }

    /**
     * observeChargeNow suspends inside onEach until the remote stream ends, so later support
     * values wait until then. A false value starts nothing.
     */
    private fun startRemoteChargeNowObservation(vin: String) {
        val key = getChargeNowKey(vin)
        val job = vin.isChargeNowSupported()
            .onEach { isChargeNowSupported ->
                if (isChargeNowSupported) {
                    observeChargeNow(vin, key)
                }
            }
            .launchIn(coroutineScope)
        registerJob(job, key)
    }

    /**
     * The get and set prefixes keep a VIN's observation and its start request under different
     * keys, so neither replaces the other.
     */
    private fun getChargeNowKey(vin: String) = "getChargeNow$vin"

    private fun String.chargeProperties(): Flow<ChargeProperties> {
        return getChargePropertiesUseCase.getChargeProperties(Vin(this))
    }

    private fun getSetStartChargeNowKey(vin: String) = "setStartChargeNow$vin"

    private fun String.isChargeNowSupported(): Flow<Boolean> {
        // distinctUntilChanged stops repeated property emissions with the same flag from starting
        // the observation again.
        return chargeProperties().map { it.supportsChargeNow }.distinctUntilChanged()
    }

    /**
     * Observes the OverrideCharge Status from the server
     */
    private suspend fun observeChargeNow(vin: String, key: String) {
        logger.debug(tag, "Launching a request to retrieve charge now from remote")
        val retryTag = "${OverrideDranoVo::class.simpleName} gRPC Retry"
        val onCompletedTag = "${OverrideDranoVo::class.simpleName} gRPC Retry"

        remoteDataSource.observeOverrideDranoVo(vin)
            .cancellable()
            .retryWhen { cause: Throwable, attempt: Long ->
                val result = cause.isRecoverable() && attempt < GRPC_MAX_RETRY
                if (result) {
                    // The delay doubles from the base each time: attempt 0 waits 1000 ms, 1 waits
                    // 2000, 2 waits 4000, 3 waits 8000 and 4 waits 16000 ms.
                    val retryDelay = RETRY_DELAY_MS * 2.toDouble().pow(attempt.toDouble()).toLong()
                    logger.debug(
                        retryTag,
                        "Retry ($cause): attempt: ${attempt + 1}, delay: $retryDelay ms",
                    )
                    delay(retryDelay)
                } else {
                    logger.debug(retryTag, "do not retry $cause")
                    // This removes and cancels the job that runs this collection, so a later
                    // observeChargeNowStatus call starts a fresh observation; returning false
                    // sends the error on to catch.
                    cancelJob(key)
                }
                result
            }
            .onCompletion {
                // A null cause means the server ended the stream normally. openChannel registers a
                // new job under the same key, and registerJob cancels the job that is running this
                // code.
                if (it == null) {
                    logger.debug(
                        onCompletedTag,
                        "Completed: Re-launching",
                    )
                    openChannel(
                        vin = vin,
                    )
                } else {
                    logger.debug(
                        onCompletedTag,
                        "Completed: Either with CancelException or UnRecoverable Status Exception",
                    )
                }
            }
            .catch {
                logger.error(
                    onCompletedTag,
                    "catch: ${it.stackTraceToString()}",
                )
            }
            .logException()
            .collect { overrideDranoVoResponse ->
                logger.debug(tag, "GetOverrideDranoVoResponse response $overrideDranoVoResponse")
                // Each response goes through the mapper into the VIN's state flow, which reaches
                // subscribers; a status equal to the current one is not emitted again.
                updateMap(
                    chargeNowStatuses,
                    vin,
                    dataToDomainChargeNowStatusMapper.map(overrideDranoVoResponse),
                )
            }
    }

    /**
     * catch only sees exceptions from upstream; it logs them and ends the flow without rethrowing.
     */
    private fun Flow<OverrideDranoVo>.logException(): Flow<OverrideDranoVo> {
        return this
            .catch {
                logger.error(
                    tag,
                    it.stackTraceToString(),
                )
            }
    }

    /**
     * Status flows are kept, so subscribers keep the last value and the next
     * observeChargeNowStatus call restarts the observation.
     */
    override fun closeChannels() {
        cancelAllJobs()
    }

    /**
     * Registered under the set key, so a second request for the same VIN cancels the first one's
     * coroutine.
     */
    override fun setStartChargeNow(vin: Vin) {
        val key = getSetStartChargeNowKey(vin.value)
        val job = coroutineScope.launch {
            logger.debug(tag, "setStartChargeNow onStart")
            // This must run before IS_SAVING is written, or the saved value would be IS_SAVING and
            // a revert would restore it.
            saveCurrentChargeNowStatus(vin.value)
            setStartOverrideDranoVoSaving(vin.value)

            // A successful result can still be a Failure value, which
            // saveSetStartOverrideDranoVoStatus handles; onFailure covers errors raised by the
            // call.
            remoteDataSource
                .setStartOverrideDranoVo(vin.value)
                .onSuccess {
                    logger.debug(tag, "setStartOverrideDranoVoStatus collect: $it")
                    saveSetStartOverrideDranoVoStatus(vin.value, it, key)
                }
                .onFailure {
                    logger.debug(tag, "setStartChargeNow catch flow ${it.stackTraceToString()}")
                    setStartOverrideDranoVoHasError(vin.value)
                    showRemoteControlFeedback(startChargeNowFailedAction)
                    cancelJob(key)
                }
        }
        registerJob(job, key)
    }

    private fun showRemoteControlFeedback(action: VehicleAction) {
        showRemoteControlFeedbackUseCase.send(action)
    }

    /**
     * This function reverts the set start charge now to the previous status
     * The previous status is saved in savedChargeNowStatuses before the request is sent
     * In case the set start charge now fails
     * this fun is called
     * The status is reverted to previous one
     */
    private suspend fun revertPreviousChargeNowStatus(vin: String) {
        // Get the charge now status that is saved before the updated
        val chargeNow = savedChargeNowStatuses[vin]?.first()
        if (chargeNow != null) {
            // Update again with the reverted status
            updateMap(chargeNowStatuses, vin, chargeNow)
            // Clears the saved statuses
            updateMap(savedChargeNowStatuses, vin, null)
        }
    }

    // Save the current charge now status for processing
    private suspend fun saveCurrentChargeNowStatus(vin: String) {
        // A VIN that was never observed has no flow, so nothing is saved and a later revert does
        // nothing.
        val chargeNow = chargeNowStatuses[vin]?.first()
        if (chargeNow != null) {
            updateMap(savedChargeNowStatuses, vin, chargeNow)
        }
    }

    /**
     * The job parameter holds the key string from setStartChargeNow; both branches end the request
     * job after updating the status and sending feedback.
     */
    private suspend fun saveSetStartOverrideDranoVoStatus(vin: String, result: SetStartOverrideTimerResult, job: String) {
        when (result) {
            is SetStartOverrideTimerResult.Failure -> {
                setStartOverrideDranoVoHasError(vin)
                showRemoteControlFeedback(startChargeNowFailedAction)
                cancelJob(job)
            }

            // IS_PENDING stays until the remote stream writes the status from the server.
            SetStartOverrideTimerResult.Saved -> {
                setStartOverrideDranoVoPending(vin)
                showRemoteControlFeedback(startChargeNowIdleAction)
                cancelJob(job)
            }
        }
    }

    /**
     * The flow type allows null, but null is never passed to callers.
     */
    override fun observeChargeNowStatus(vin: Vin): Flow<ChargeNowStatus> {
        return chargeNowStatusFlow(vin.value)
            .filterNotNull()
    }

    private suspend fun setStartOverrideDranoVoHasError(vin: String) {
        updateSetStartOverrideDranoVoHasError(vin)
    }

    private fun setStartOverrideDranoVoPending(vin: String) {
        updateSetStartOverrideDranoVo(vin, ChargeNowStatus.IS_PENDING)
    }

    private fun setStartOverrideDranoVoSaving(vin: String) {
        updateSetStartOverrideDranoVo(vin, ChargeNowStatus.IS_SAVING)
    }

    private fun updateMap(
        dataToDomainStatuses: ConcurrentMap<String, MutableStateFlow<ChargeNowStatus?>>,
        vin: String,
        domainStatus: ChargeNowStatus?,
    ) {
        // getOrPut seeds a missing entry with the value and update writes it anyway, so the value
        // is stored either way; passing null keeps the entry but empties it.
        dataToDomainStatuses
            .getOrPut(vin) { MutableStateFlow(domainStatus) }
            .update { domainStatus }
    }

    private fun updateSetStartOverrideDranoVo(
        vin: String,
        chargeNowStatus: ChargeNowStatus,
    ) {
        logger.debug(tag, "updateSetStartOverrideDranoVo called: $chargeNowStatus")
        updateMap(chargeNowStatuses, vin, chargeNowStatus)
    }

    private suspend fun updateSetStartOverrideDranoVoHasError(
        vin: String,
    ) {
        // The revert happens before logging, so the restored status is already visible.
        revertPreviousChargeNowStatus(vin)
        logger.debug(tag, "updateSetStartOverrideDranoVoHasError called")
    }

    /**
     * Opens the channel to retrieve the data from server
     */
    override fun openChannel(
        vin: String,
    ) {
        // Any observation already running for this VIN is cancelled by registerJob.
        startRemoteChargeNowObservation(vin)
    }

    private val tag = ChargeNowRepositoryImpl::class.java.simpleName

    /**
     * Holds the ChargeNow Status
     * Key - VIN
     * Value - ChargeNow Status
     */
    private val chargeNowStatuses: ConcurrentMap<String, MutableStateFlow<ChargeNowStatus?>> =
        ConcurrentHashMap()

    /**
     * Holds the saved ChargeNow Status for processing
     * Key - VIN
     * Value - ChargeNow Status
     */
    private val savedChargeNowStatuses: ConcurrentMap<String, MutableStateFlow<ChargeNowStatus?>> =
        ConcurrentHashMap()

    /**
     * Keys are getChargeNow or setStartChargeNow followed by the VIN.
     */
    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()

    /**
     * Sent once the server reports the start request as saved.
     */
    private val startChargeNowIdleAction = VehicleAction(
        VehicleActionType.StartChargingNow,
        VehicleActionStatus.Idle,
    )

    /**
     * Sent when the start request returns a Failure value or raises an error.
     */
    private val startChargeNowFailedAction = VehicleAction(
        VehicleActionType.StartChargingNow,
        VehicleActionStatus.Failed(VehicleActionFailureType.UnknownError),
    )

    companion object {
        /**
         * Default grpc retry config: up to 5 attempts with exponential backoff starting at 1 sec
         */
        private const val GRPC_MAX_RETRY = 5

        // This base delay is doubled on each retry, so five retries wait 31000 ms in total.
        private const val RETRY_DELAY_MS = 1000L
    }
}
