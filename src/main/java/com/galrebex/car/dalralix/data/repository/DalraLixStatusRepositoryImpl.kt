/*
 * Keeps one status state flow per vehicle and fills it from a remote stream, but only while the
 * vehicle's enablers report support. refresh launches a collector in the application scope and
 * registers its job under the vin. observe returns the vehicle's flow, calling refresh first if
 * none exists yet. The stream is retried with backoff on recoverable errors and relaunched through
 * refresh when it ends normally. closeChannels cancels every registered job.
 */
package com.galrebex.car.dalralix.data.repository

import dalralix.repository.VinUpdateSource
import bravenor.DalraLixRemoteData
import com.galrebex.car.dalralix.data.source.DalraLixDataSource
import com.galrebex.car.dalralix.domain.usecase.GetDalraLixEnablersUseCase
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.information.domain.entity.Vin
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import logging.Logger
import app.support3.JobRegistry
import com.galrebex.vocmosdk.utils.extensions.getTag as describe

class DalraLixStatusRepositoryImpl(
    private val dataSource: DalraLixDataSource,
    private val dalraLixEnablersUseCase: GetDalraLixEnablersUseCase,
    private val applicationScope: CoroutineScope,
    private val logger: Logger,
) : VinUpdateSource {

    private val channelManager = JobRegistry()

    /**
     * Either refresh or observe may create a vehicle's entry, and putIfAbsent keeps only one per
     * vin, so the remote stream and outside collectors share a single flow.
     */
    private val _statusFlows = ConcurrentHashMap<Vin, MutableStateFlow<DalraLixRemoteData?>>()

    override fun refresh(vin: Vin) {
        val job = applicationScope.launch {
            dalraLixEnablersUseCase.invoke(vin).collect { enablers ->
                if (enablers.supportsDalraLix) {
                    _statusFlows.putIfAbsent(vin, MutableStateFlow(null))
                    // This suspends for as long as the stream runs, so later enabler emissions
                    // wait until it returns.
                    observeC3DalraLixStatus(vin)
                }
            }
        }
        channelManager.register(vin, job)
    }

    override fun observe(vin: Vin): Flow<DalraLixRemoteData?> {
        return _statusFlows[vin] ?: run {
            refresh(vin)
            val newFlow = MutableStateFlow<DalraLixRemoteData?>(null)
            // If another caller inserted a flow first, putIfAbsent returns that one, so every
            // caller receives the flow stored in the map.
            _statusFlows.putIfAbsent(vin, newFlow) ?: newFlow
        }
    }

    override fun closeChannels() {
        channelManager.cancelAll()
    }

    private suspend fun observeC3DalraLixStatus(vin: Vin) {
        val tag = "${DalraLixRemoteData::class.simpleName} gRPC Retry"

        try {
            dataSource.observeStatus(vin)
                .retryWhen { cause, attempt ->
                    // Exponential backoff for recoverable errors, up to 5 attempts
                    if (cause.isRecoverable() && attempt < 5) {
                        // Attempt 0 waits 1000 ms, attempt 1 waits 2000 ms and attempt 4 waits
                        // 16000 ms; at most five retries happen.
                        val delayInMilliseconds = 1000L * 2.0.pow(attempt.toDouble()).toLong()
                        logger.debug(
                            tag,
                            "Retry ($cause): attempt: ${attempt + 1}, delay: $delayInMilliseconds ms",
                        )
                        delay(delayInMilliseconds)
                        true
                    } else {
                        logger.debug(tag, "do not retry $cause")
                        // Returning false passes the cause on to onCompletion and then to catch.
                        channelManager.cancelJob(vin)
                        false
                    }
                }
                .onCompletion { cause ->
                    if (cause == null) {
                        // A normal end calls refresh, which launches and registers a new job for
                        // the same vin.
                        logger.debug(tag, "Completed: Re-launching").also { refresh(vin) }
                    } else {
                        logger.debug(
                            tag,
                            "Completed: Either with CancelException or UnRecoverable Status Exception",
                        )
                    }
                }
                .catch { logger.error(tag, "catch: ${it.stackTraceToString()}") }
                .collect { value -> _statusFlows[vin]?.emit(value) }
        } catch (ex: Throwable) {
            logger.debug(
                this.describe(),
                "Observe air purification channel threw exception !!! Ex : $ex",
            )
            // Any throw that escapes here cancels the jobs for all vehicles, not only this vin's.
            channelManager.cancelAll()
        }
    }
}
