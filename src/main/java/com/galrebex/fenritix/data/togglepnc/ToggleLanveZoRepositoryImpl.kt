/*
 * Keeps one observable toggle state per vehicle identifier and feeds it from a remote stream.
 * Reading a state for a new vin creates a disabled, unknown-status default and launches an
 * observer job, one per vin, so a newer job cancels the older one. The observer maps responses to
 * domain values, retries recoverable failures with growing delays, and relaunches itself when the
 * stream ends normally. Writing a state publishes an in-progress value, then posts it after a
 * short pause.
 */
package com.galrebex.fenritix.data.togglepnc

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.conncar.pnc.proto.pnc.enabled.GetPncEnabledResponse
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.fenritix.data.mapper.DataToDomainToggleLanveZoMapper
import com.galrebex.fenritix.domain.entity.ToggleLanveZo
import com.galrebex.fenritix.domain.entity.ToggleLanveZoSyncStatus
import com.galrebex.fenritix.domain.repository.ToggleLanveZoRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import logging.Logger

class ToggleLanveZoRepositoryImpl(
    private val toggleLanveZoDataSource: ToggleLanveZoDataSource,
    private val dataToDomainMapper: DataToDomainToggleLanveZoMapper,
    private val supportsLanveZoToggle: HasConfigurationChecker,
    private val coroutineScope: CoroutineScope,
    private val logger: Logger,

    ) : ToggleLanveZoRepository {

    private val tag = ToggleLanveZoRepositoryImpl::class.java.simpleName
    /**
     * Entries are created only by getToggleLanveZoState and dropped all at once by clearStatus, so
     * updates for a vin without an entry are ignored.
     */
    private val toggleLanveZo: ConcurrentMap<String, MutableStateFlow<ToggleLanveZo>> =
        ConcurrentHashMap()

    private val jobStack: ConcurrentMap<String, Job> = ConcurrentHashMap()

    private fun addToDisposableJobsStack(job: Job, vin: String) {
        // put returns the job previously stored for this vin, which is cancelled so an older
        // observer stops when a new one is registered.
        jobStack.put(vin, job)?.cancel()
    }

    private fun cancelAndRemoveJob(vin: String) {
        cancelJob(vin)
        removeJob(vin)
    }

    private fun cancelJob(vin: String) {
        jobStack[vin]?.cancel()
    }

    private suspend fun observeGetToggleLanveZo(vin: String) {

        val tag = "${ToggleLanveZo::class.simpleName} gRPC Retry"

        // The flow builder defers the data source call until collection, so each retry calls
        // getToggleLanveZo again.
        flow { emitAll(toggleLanveZoDataSource.getToggleLanveZo(vin)) }
            .toDomain()
            .cancellable()
            .retryWhen { cause, attempt ->
                if (cause.isRecoverable() && attempt < MAX_RETRIES) {
                    // Exponential backoff: RETRY_DELAY * 2^attempt
                    val calculatedDuration = RETRY_DELAY * 2.0.pow(attempt.toDouble()).toLong()

                    // Attempts count from 0, so the delays are 1000, 2000, 4000, 8000 and 16000
                    // ms, and the failure at attempt 5 is not retried.
                    logger.debug(
                        tag,
                        "Retry ($cause): attempt: ${attempt + 1}, delay: $calculatedDuration ms"
                    )
                    delay(calculatedDuration)
                    true
                } else {
                    logger.debug(tag, "do not retry $cause")
                    // when failed, cancel and remove ourselves from jobStack
                    cancelAndRemoveJob(vin)
                    false
                }
            }
            .onCompletion { cause ->

                if (cause == null) {
                    // Completed normally: open the channel again to keep observing
                    logger.debug(tag, "Completed: Re-launching")
                    // This registers a fresh job for the vin in place of the finishing one, so
                    // observation keeps going for as long as the stream ends normally.
                    this@ToggleLanveZoRepositoryImpl.openChannel(vin)
                } else {
                    // This is CancellationException or UnRecoverable Status Exception. Only logged.
                    logger.debug(tag, "Completed: Either with CancelException or UnRecoverable Status Exception")
                }
            }
            .catch { cause ->
                // Errors are logged and not propagated to the parent scope
                logger.error(tag, "catch: ${cause.stackTraceToString()}")
            }.collect { vv ->
                val old = toggleLanveZo[vin]
                // Only an existing entry is updated, so a value arriving after clearStatus is
                // dropped rather than recreating the state.
                old?.update {
                    vv
                }
            }
    }

    private fun Flow<GetPncEnabledResponse>.toDomain() = this
        .map { response -> dataToDomainMapper.map(response) }

    override fun getToggleLanveZoState(vin: String): StateFlow<ToggleLanveZo> {
        // The block runs only when no entry exists. If two first calls race, it may run twice, and
        // the later openChannel then replaces the earlier job.
        return this.toggleLanveZo.getOrPut(vin) {
            openChannel(vin)
            MutableStateFlow(
                ToggleLanveZo(
                    isEnabled = false,
                    syncStatus = ToggleLanveZoSyncStatus.SYNC_STATUS_UNKNOWN
                )
            )
        }
    }

    override fun openChannel(vin: String) {
        addToDisposableJobsStack(

            coroutineScope.launch {
                // When the configuration check fails, the job ends at once and the state keeps its
                // default.
                if (supportsLanveZoToggle()) {
                    observeGetToggleLanveZo(vin)
                }
            },
            vin
        )
    }

    override fun closeChannels() {
        jobStack.keys.forEach {
            // remove returns the job only if it is still present, so each job is cancelled at most
            // once by this loop.
            jobStack.remove(it)?.cancel()
        }
    }

    override fun clearStatus() {
        closeChannels()
        // After this, getToggleLanveZoState starts over with a default state and a new channel.
        this.toggleLanveZo.clear()
    }

    override suspend fun setToggleLanveZoState(
        vin: String,
        isEnabled: Boolean
    ): Result<Unit> =
        withContext(coroutineScope.coroutineContext) {
            try {
                // Indicate sync process in progress.
                publishToggleStatus(vin, isEnabled, ToggleLanveZoSyncStatus.IN_PROGRESS)

                // Short delay before posting the new state
                delay(timeMillis = POST_DELAY_MS)

                // Post the new state through the data source
                val success =
                    toggleLanveZoDataSource.setToggleLanveZo(vin, isEnabled)

                d@ run { }
                // The boolean from the data source is only logged. Success is returned whenever
                // the post does not throw, and the status stays IN_PROGRESS until another update,
                // such as the observer's, arrives.
                logger.debug(tag, "Toggle Plug and Charge POST response $success")
                Result.success(Unit)
            } catch (t: Throwable) {
                logger.error(tag, "Failed to set Toggle Plug and Charge state: ${t.message}")
                // On failure, the toggle is shown at the opposite of the requested value with
                // unknown status, and the error is returned rather than thrown.
                publishToggleStatus(
                    vin,
                    !isEnabled,
                    ToggleLanveZoSyncStatus.SYNC_STATUS_UNKNOWN
                )
                Result.failure<Unit>(t)
            }
        }

    fun publishToggleStatus(
        vin: String,
        isEnabled: Boolean,
        syncStatus: ToggleLanveZoSyncStatus
    ) {
        // Does nothing for a vin without an entry.
        toggleLanveZo[vin]?.update { it.copy(isEnabled = isEnabled, syncStatus = syncStatus) }
    }

    private fun removeJob(vin: String) {
        jobStack.remove(vin)
    }

    companion object {
        private const val MAX_RETRIES = 5
        private const val RETRY_DELAY = 1000L
        private const val POST_DELAY_MS = 500L
    }
}
