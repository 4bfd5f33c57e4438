/*
 * Keeps one data-sharing state flow per vin and feeds it from a coroutine job per vin in the
 * application scope. getDataSharingState creates the flow on first request and opens the channel.
 * openChannel picks the gRPC source or the legacy source from the feature flag, and it cancels any
 * job it replaces. The gRPC stream retries recoverable errors with backoff, relaunches when it
 * ends normally, and closes the channel on other errors. Collectors write only into flows that
 * still exist, so emissions for a vin whose state was cleared are dropped.
 */
package com.galrebex.car.datasharing.data

import logging.Logger
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.datasharing.data.datasource.LegacyPrivacySettingsDataSource
import com.galrebex.car.datasharing.data.datasource.PrivacySettingsDataSource
import com.galrebex.car.datasharing.domain.entity.DataSharingState
import com.galrebex.conncar.services.ServicesProtos.RemoteFunctionDataSharingResponse
import com.galrebex.featureflags.domain.FeatureFlagUseCase
import privacysettings.PrivacySettingsRepository
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class PrivacySettingsRepositoryImpl(
    private val privacySettingsDataSource: PrivacySettingsDataSource,
    private val legacyPrivacySettingsDataSource: LegacyPrivacySettingsDataSource,
    private val supportsC3DataSharingUseCase: FeatureFlagUseCase,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger,
) : PrivacySettingsRepository {
    /**
     * Holds at most one job per vin, because openChannel cancels whatever job it displaces.
     */
    private val jobs: ConcurrentMap<String, Job> = ConcurrentHashMap()
    private val dataSharingStates: ConcurrentMap<String, MutableStateFlow<DataSharingState>> =
        ConcurrentHashMap()
    private val tag = PrivacySettingsRepositoryImpl::class.java.simpleName

    /**
     * Jobs are cancelled before states are dropped, and a later getDataSharingState call starts
     * from a fresh default state.
     */
    override fun clear() {
        closeAllChannels()
        dataSharingStates.clear()
    }

    override fun closeAllChannels() {
        jobs.keys.forEach { vin ->
            cancelChannel(vin)
        }
        jobs.clear()
    }

    override fun openChannel(vin: String) {
        val receiverJob = coroutineApplicationScope.launch {
            // The flag is read once per launch, so a change takes effect only on the next
            // openChannel.
            if (supportsC3DataSharingUseCase()) {
                observeDataSharingStatus(vin)
            } else {
                observeLegacyDataSharingStatus(vin)
            }
        }
        // put returns the previous job for this vin, which is cancelled so that two streams never
        // feed the same state.
        jobs.put(vin, receiverJob)?.cancel()
    }

    override fun getDataSharingState(vin: String): StateFlow<DataSharingState> {
        return dataSharingStates[vin] ?: run {
            val dataSharingStateFlow = MutableStateFlow(DataSharingState())
            // If another thread inserted first, its flow is returned and no channel is opened;
            // only the caller whose flow was stored opens one.
            dataSharingStates.putIfAbsent(vin, dataSharingStateFlow)
                ?: dataSharingStateFlow.also { openChannel(vin) }
        }
    }

    private fun closeChannel(vin: String) {
        cancelChannel(vin)
        jobs.remove(vin)
    }

    private fun cancelChannel(vin: String) {
        logger.debug(tag, "Close the channel for $vin")
        jobs[vin]?.cancel()
    }

    private suspend fun observeDataSharingStatus(vin: String) {
        val retryTag = "${RemoteFunctionDataSharingResponse::class.java.simpleName} gRPC Retry"
        // When retryWhen gives up, the error reaches onCompletion with a non-null cause and then
        // the catch below, which logs it instead of rethrowing.
        privacySettingsDataSource.getDataSharingStatus(vin)
            .retryWhen { cause, attempt ->
                // Recoverable errors are retried with exponential backoff
                val toRetry = cause.isRecoverable() && attempt < 5
                if (toRetry) {
                    // attempt 0 waits 1000 ms, attempt 1 waits 2000 ms and attempt 4 waits 16000
                    // ms; attempt 5 is refused, so there are at most five retries.
                    val delayMillis: Long = 1000L * 2.0.pow(attempt.toDouble()).toLong()
                    logger.debug(
                        retryTag,
                        "Retry ($cause): " +
                            "attempt: ${attempt + 1}, delay: $delayMillis ms",
                    )
                    delay(delayMillis)
                } else {
                    logger.debug(retryTag, "do not retry $cause")
                    // Removes the job for this vin, so the state stays at its last value until
                    // openChannel is called again.
                    closeChannel(vin)
                }
                toRetry
            }.onCompletion { cause ->
                if (cause == null) {
                    logger.debug(retryTag, "Completed: Re-launching")
                    // This replaces this vin's job entry with a new stream, and the state flow is
                    // kept.
                    openChannel(vin)
                } else {
                    logger.debug(
                        retryTag,
                        "Completed: Either with CancelException or UnRecoverable Status Exception",
                    )
                }
            }
            .catch { cause ->
                logger.error(retryTag, "catch: ${cause.stackTraceToString()}")
            }
            .collect(
                ResponseCollector(vin),
            )
    }

    private suspend fun observeLegacyDataSharingStatus(vin: String) {
        legacyPrivacySettingsDataSource.getLegacyDataSharingStatus(vin).collect(LegacyStateCollector(vin))
    }

    private inner class ResponseCollector(private val vin: String) :
        FlowCollector<RemoteFunctionDataSharingResponse> {
        override suspend fun emit(response: RemoteFunctionDataSharingResponse) {
            logger.debug(tag, "Collect Data sharing status: $response")
            // The whole state is replaced with values taken only from the latest response.
            dataSharingStates[vin]?.update {
                DataSharingState(
                    isEnabled = response.enabled,
                    isInSync = response.carInSync,
                    isReadOnly = response.readOnly,
                )
            }
        }
    }

    private inner class LegacyStateCollector(private val vin: String) :
        FlowCollector<DataSharingState> {
        override suspend fun emit(value: DataSharingState) {
            logger.debug(tag, "Collect Legacy Data sharing status: $value")
            dataSharingStates[vin]?.update { value }
        }
    }
}
