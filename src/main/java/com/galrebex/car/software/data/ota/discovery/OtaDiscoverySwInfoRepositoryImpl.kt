/*
 * Keeps one live OtaSwInfo state per vehicle and fills it from a streaming gRPC discovery call.
 * getOtaSwInfo creates that state on first request and starts a channel coroutine in the
 * application scope. The coroutine converts each DiscoveryResponse to OtaSwInfo and writes it into
 * the vehicle's state flow. Recoverable failures are retried with exponential backoff, and a
 * stream that ends normally is reopened. Two concurrent maps keyed by Vin are shared between
 * callers and the collector: one holds the state flows, the other the running jobs.
 */
package com.galrebex.car.software.data.ota.discovery

import otainfo.OtaSwInfo
import com.galrebex.car.cloud.grpccarextension.buildMetadata
import com.galrebex.car.cloud.grpccarextension.isRecoverable
import com.galrebex.car.cloud.grpccarextension.vinHeader
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.CarSoftwareState
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryInfo
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryRequest
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryRequestDsl
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryResponse
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryServiceCoroutineStub
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import logging.Logger

class OtaDiscoverySwInfoRepositoryImpl(
    private val grpc: suspend () -> Result<DiscoveryServiceCoroutineStub>,
    private val coroutineApplicationScope: CoroutineScope,
    private val logger: Logger
) : OtaSwInfoRepository {

    /**
     * Entries are added only by getOtaSwInfo, and nothing in this class removes them.
     */
    private val swInfoStates: ConcurrentMap<Vin, MutableStateFlow<OtaSwInfo?>> = ConcurrentHashMap()

    /**
     * Holds at most one running channel job per Vin, because storeChannelJob cancels the job it
     * replaces.
     */
    private val channelJobs: ConcurrentMap<Vin, Job> = ConcurrentHashMap()

    override fun openChannel(vin: Vin) {
        // Calling this again for the same vin cancels the earlier stream and starts a new one, so
        // streams do not stack up.
        storeChannelJob(coroutineApplicationScope.launch { observeC3OtaSoftwareInfo(vin) }, vin)
    }

    override fun getOtaSwInfo(vin: Vin): StateFlow<OtaSwInfo?> = this.swInfoStates[vin]
        ?: run {
            openChannel(vin)
            MutableStateFlow<OtaSwInfo?>(null).let {
                // putIfAbsent keeps whichever flow was stored first, so concurrent callers all get
                // the same instance.
                val current = swInfoStates.putIfAbsent(vin, it)
                current ?: it
            }
        }

    override fun closeChannels() {
        // Each job is removed before it is cancelled, so its own cleanup later finds no entry to
        // remove.
        channelJobs.keys.forEach { channelJobs.remove(it)?.cancel() }
    }

    private fun storeChannelJob(job: Job, key: Vin) = channelJobs.put(key, job)?.cancel()

    private fun closeChannelAndRemove(vin: Vin) {
        // This runs inside the channel's own job when retrying stops, so the running coroutine
        // cancels itself.
        closeChannel(vin)
        removeChannelJob(vin)
    }

    private fun closeChannel(vin: Vin) {
        logger.debug("OtaDiscoverySwInfoRepository", "Close the channel for $vin")
        channelJobs[vin]?.cancel()
    }

    private fun removeChannelJob(vin: Vin) {
        channelJobs.remove(vin)
    }

    private fun buildDiscoveryRequest(vin: Vin): DiscoveryRequest = DiscoveryRequestDsl.create(DiscoveryRequest.newBuilder()).apply {
        setVin(vin.value)
        // The server receives the device's default locale as a BCP 47 language tag.
        setLocaleLanguage(Locale.getDefault().toLanguageTag())
    }.build()

    private suspend fun observeC3OtaSoftwareInfo(vin: Vin) {
        // If no stub can be obtained, getOrThrow ends the launched job and no retry is attempted.
        grpc.invoke().getOrThrow()
            .let {
                val flow = it.discoveryAPI(buildDiscoveryRequest(vin), buildMetadata(vinHeader(vin.value)))
                // The receiver string becomes the log tag through this@with.
                with(DiscoveryResponse::class.simpleName + " gRPC Retry") {
                    val numberOfAttempts = 5
                    val initialDelay: Long = 1_000
                    flow
                        .cancellable()
                        // Exponential backoff while the failure is recoverable
                        .retryWhen { cause, attempt ->
                            if (cause.isRecoverable().not() || attempt >= numberOfAttempts) {
                                logger.debug(this@with, "do not retry $cause")
                                closeChannelAndRemove(vin)
                                return@retryWhen false
                            }
                            // attempt starts at zero, so the delays are 1000, 2000, 4000, 8000 and
                            // 16000 ms. Attempt 5 stops retrying, which allows at most five
                            // retries and 31 s of waiting in total.
                            val exponentialDelay = initialDelay * 2.0.pow(attempt.toDouble()).toLong()
                            logger.debug(this@with, "Retry ($cause): attempt: ${attempt+1}, delay: $exponentialDelay ms")
                            delay(exponentialDelay)
                            return@retryWhen true
                        }.onCompletion { exception ->
                            if (exception == null) {
                                logger.debug(this@with, "Completed: Re-launching")
                                // Launching the new job also cancels this one through
                                // storeChannelJob.
                                openChannel(vin)
                            } else {
                                logger.debug(this@with, "Completed: Either with CancelException or UnRecoverable Status Exception")
                            }
                        }.catch {
                            // This logs the failure that remains once retrying has stopped, so
                            // collect returns normally instead of failing the job.
                            logger.error(this@with, "catch: ${it.stackTraceToString()}")
                        }
                        .collect(ResponseCollector(logger, this@OtaDiscoverySwInfoRepositoryImpl, vin))
                }
            }
    }

    private class ResponseCollector(
        private val logger: Logger,
        private val repository: OtaDiscoverySwInfoRepositoryImpl,
        private val vin: Vin
    ) : FlowCollector<DiscoveryResponse> {

        override suspend fun emit(value: DiscoveryResponse) {
            collectResponse(value)
        }

        private suspend fun collectResponse(response: DiscoveryResponse) {
            logger.debug("OtaDiscoverySwInfoRepository", "Collect ota sw info ${response.updates.swDescription.name}")
            repository.swInfoStates.let {
                val stateFlow = it[vin]
                do {
                    val currentValue = stateFlow?.value
                } while (stateFlow?.compareAndSet(currentValue, with(repository) { response.updates.toSoftwareInfo() }) == false)
            }
        }
    }

    /**
     * valueOf throws if the server's state name has no matching CarSoftwareState constant.
     */
    private fun DiscoveryInfo.toSoftwareInfo() =
        OtaSwInfo(
            newVersion = consumerSwVersion.new,
            softwareId = softwareId,
            state = CarSoftwareState.valueOf(state.name),
            stateTimestamp = stateTimestamp,
            releaseNotes = parseLongDescription(swDescription.longDesc),
            name = swDescription.name
        )

    /**
     * For example, "<textblock>Intro</textblock><listelement>Fix</listelement>" splits into
     * "<textblock>Intro" and "<listelement>Fix", and the empty trailing piece is dropped. The
     * result is "Intro" plus "Fix" prefixed with two no-break spaces and a bullet.
     */
    private fun parseLongDescription(longDesc: String): List<String> {
        val sequences = longDesc.split("</textblock>", "</listelement>").filter { it.isNotEmpty() }
        return sequences.map { it.removePrefix("<textblock>").replace("</linefeed>", "").replace("<listelement>", "\u00A0\u00A0${'\u2022'} ") }
    }
}
