/*
 * Keeps one observable data-sharing state per vin and a background collection that feeds it.
 * observeState creates the vin's state flow on first use and opens a channel; openChannel lets
 * only one collection per vin run by taking that vin's mutex with tryLock, then collects either
 * the remote stream or the legacy source, depending on the injected check. Each collected value is
 * written into the vin's MutableStateFlow. When the flow completes, the mutex is released, and on
 * the remote path a normal completion reopens the channel. The jobs, statusFlows and mutexes maps
 * are all keyed by vin and shared by these methods.
 */
package com.galrebex.car.datasharing.data

import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.datasharing.data.datasource.LegacySharedSettingDataSource
import com.galrebex.car.datasharing.data.datasource.RemoteSharingDataSource
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import datasharing.DataSharingChannel
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import logging.Logger

internal class RemoteSharingRepositoryImpl(
    private val remoteSharingDataSource: RemoteSharingDataSource,
    private val legacySharedSettingDataSource: LegacySharedSettingDataSource,
    private val supportsC3DataSharingUseCase: suspend () -> Boolean,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger,
) : DataSharingChannel {

    // map vin to job/channel
    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()
    /**
     * Collectors write only to entries that still exist here, so values for a vin removed by
     * clearStatus are dropped.
     */
    private val statusFlows: ConcurrentMap<String, MutableStateFlow<DataSharingState>> = ConcurrentHashMap()

    // Mutex to protect only for one thread/coroutine to start only one channel
    private val mutexes: ConcurrentMap<String, Mutex> = ConcurrentHashMap()

    override fun observeState(vin: String): StateFlow<DataSharingState> {
        return statusFlows[vin] ?: run {
            val newState = MutableStateFlow(DataSharingState())
            // When two callers race, putIfAbsent returns the flow that was stored first, so every
            // caller gets the same instance and only the winner opens a channel.
            statusFlows.putIfAbsent(vin, newState) ?: newState.also { openChannel(vin = vin) }
        }
    }

    /**
     * Cancels running jobs before dropping the flows; the mutexes map is left as it is.
     */
    override fun clearStatus() {
        closeChannels()
        statusFlows.clear()
    }

    override fun closeChannels() {
        jobs.keys.forEach { vin ->
            jobs.remove(vin)?.cancel()
        }
    }

    private fun storeChannelJob(job: Job, vin: String) {
        // put returns the job previously stored for this vin, which is cancelled so only the
        // newest one is kept.
        jobs.put(vin, job)?.cancel()
    }

    private fun removeChannelJob(vin: String) {
        jobs.remove(vin)
    }

    /**
     * Called from inside retryWhen, so this cancels the coroutine that is running the collection
     * and drops its entry.
     */
    private fun resetChannel(vin: String) {
        cancelChannel(vin)
        removeChannelJob(vin)
    }

    private fun cancelChannel(vin: String) {
        logger.debug(TAG, "Close the channel for $vin")
        jobs[vin]?.cancel()
    }

    override fun openChannel(vin: String) {
        // tryLock fails while a collection for this vin still holds the lock, so repeated calls do
        // nothing until that flow completes.
        if (tryLockChannel(vin).not()) return

        coroutineApplicationScope.launch {
            if (supportsC3DataSharingUseCase()) {
                observeDataSharingStatus(vin)
            } else {
                observeLegacyDataSharingStatus(vin)
            }
        }.also { job ->
            storeChannelJob(job, vin)
        }
    }

    private fun tryLockChannel(vin: String): Boolean {
        // Same putIfAbsent pattern as observeState, so racing callers share one Mutex per vin.
        val lockVin = mutexes[vin] ?: run {
            val newLock = Mutex()
            mutexes.putIfAbsent(vin, newLock) ?: newLock
        }

        return lockVin.tryLock()
    }

    private suspend fun observeDataSharingStatus(vin: String) {
        remoteSharingDataSource
            .getDataSharingResponse(vin = vin)
            .cancellable()
            .retryWhen { cause, attempt ->
                val isRecoverable = cause.isRecoverable()
                // attempt starts at 0, so at most five retries happen.
                val isLessThan5Attempt = attempt < 5

                if (isRecoverable && isLessThan5Attempt) {
                    // Exponential backoff: attempt 0 waits 1000 ms, 1 waits 2000 ms, and so on up
                    // to 4, which waits 16000 ms, 31 seconds in total.
                    val delayTime = 1_000L * 2.0.pow(attempt.toDouble()).toLong()
                    logger.debug(TAG_GRPC_RETRY, "Retry ($cause): attempt: ${attempt + 1}, delay: $delayTime ms")
                    delay(delayTime)
                    true
                } else {
                    logger.debug(TAG_GRPC_RETRY, "do not retry $cause")
                    // The cause is not retryable or the retries ran out, so the error is rethrown
                    // downstream and the later onCompletion does not relaunch.
                    resetChannel(vin)
                    false
                }
            }.onCompletion {
                // This must run before the next onCompletion, because openChannel there needs
                // tryLock to succeed.
                mutexes[vin]?.unlock()
            }.onCompletion { e ->
                if (e == null) {
                    // retry again launching
                    logger.debug(TAG_GRPC_RETRY, "Completed: Re-launching")
                    // A stream that ends without error is treated as closed by the server, so a
                    // new collection is started.
                    openChannel(vin)
                } else {
                    logger.debug(
                        TAG_GRPC_RETRY,
                        "Completed: Either with CancelException or UnRecoverable Status Exception",
                    )
                }
            }.catch { cause ->
                logger.error(TAG_GRPC_RETRY, "catch: ${cause.stackTraceToString()}")
            }.collect {
                logger.debug(TAG, "Collect Data sharing status: $it")
                // Only these three response fields are copied into the state; the update lambda
                // ignores the previous value.
                statusFlows[vin]?.update { _ ->
                    DataSharingState(
                        isEnabled = it.enabled,
                        carInSync = it.carInSync,
                        readOnly = it.readOnly,
                    )
                }
            }
    }

    /**
     * Unlike the remote path, this path has no retry or relaunch; completion only releases the
     * vin's lock.
     */
    private suspend fun observeLegacyDataSharingStatus(vin: String) {
        legacySharedSettingDataSource.getDataSharingState(vin, DATA_SHARING_FUNCTION_GROUP_UUID)
            .onCompletion {
                mutexes[vin]?.unlock()
            }.collect {
                logger.debug(TAG, "Collect Legacy Data sharing status: $it")
                statusFlows[vin]?.update { _ ->
                    it
                }
            }
    }

    companion object {
        private const val DATA_SHARING_FUNCTION_GROUP_UUID = "6f6e5736-4328-4ef5-bd7b-c9bb1ffa509b"
        private val TAG = RemoteSharingRepositoryImpl::class.java.simpleName
        private val TAG_GRPC_RETRY = "${RemoteFunctionDataSharingResponse::class.simpleName} gRPC Retry"
    }
}
