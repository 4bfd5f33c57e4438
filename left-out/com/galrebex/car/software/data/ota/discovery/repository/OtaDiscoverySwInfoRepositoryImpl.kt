/*
 * Keeps one state flow of OTA software info per VIN, fed by a long-running gRPC stream from the
 * discovery service. The first observation of a VIN creates its flow and launches a collector
 * coroutine in the application scope. That collector maps each response into the VIN's flow.
 * Retryable errors are retried with exponential backoff. Other failures, or running out of
 * retries, close the channel, while a stream that ends normally is reopened with a fresh
 * collector.
 */
package com.galrebex.car.software.data.ota.discovery.repository

import com.galrebex.car.cloud.grpccarextension.GrpcVinMetadata
import com.galrebex.car.cloud.grpccarextension.isRetryable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.OtaDiscoverySwInfoRepository
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.conncar.ota.mobcache.discovery.api.GetSoftwareInfoRequest
import com.galrebex.conncar.ota.mobcache.discovery.api.GetSoftwareInfoResponse
import com.galrebex.conncar.ota.mobcache.discovery.api.SoftwareInfoGrpcService
import com.galrebex.conncar.ota.mobcache.discovery.api.SoftwareInfoRequestBuilder
import com.galrebex.logging.domain.Categories
import mapper.GetSoftwareInfoResponseMapper
import logging.Logger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentMap
import kotlin.math.pow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.updateAndGet

internal class OtaDiscoverySwInfoRepositoryImpl
    /**
     * grpc is called again for every collection, so each reopen obtains the service anew; a failed
     * Result throws from getOrThrow before the flow exists, so the catch below never sees it.
     */
    constructor(
        private val grpc: suspend () -> Result<SoftwareInfoGrpcService>,
        private val coroutineApplicationScope: CoroutineScope,
        private val getSoftwareInfoResponseMapper: GetSoftwareInfoResponseMapper,
    ) : OtaDiscoverySwInfoRepository() {
        // One flow per VIN, shared by all observers; the collector writes through this map, so
        // responses for a VIN with no entry are dropped.
        private val channelsByVin: ConcurrentMap<Vin, MutableStateFlow<OtaSoftwareInfo?>> = ConcurrentHashMap()

        override fun observeC3OtaSoftwareInfo(vin: Vin): StateFlow<OtaSoftwareInfo?> {
            val vinSpecificFlow =
                channelsByVin[vin] ?: run {
                    // Null means no response has been mapped yet.
                    val channel = MutableStateFlow<OtaSoftwareInfo?>(null)
                    // Launch connection to be kept open
                    openChannel(vin)
                    channelsByVin.putIfAbsent(vin, channel) ?: channel
                }

            return vinSpecificFlow
        }

        // Each call launches a new, independent collector coroutine and passes its job to
        // trackJob.
        override fun openChannel(vin: Vin) {
            coroutineApplicationScope
                .launch { collectC3OtaSoftwareInfo(vin) }
                .also { job ->
                    trackJob(job, vin)
                }
        }

        private suspend fun collectC3OtaSoftwareInfo(vin: Vin) {
            grpc()
                .getOrThrow()
                .getSoftwareInfo(request = createSoftwareInfoRequest(vin), metadata = GrpcVinMetadata(vin.value).toGrpcMetadata())
                .conflate()
                .retryWhen { cause, attempt ->
                    if (cause.isRetryable() && attempt < MAX_ATTEMPTS) {
                        // attempt counts from 0, so the waits are 1000, 2000, 4000, 8000 and 16000
                        // ms; the failure at attempt 5 is not retried.
                        val delayDuration = INITIAL_DELAY * 2.0.pow(attempt.toDouble()).toLong()
                        Logger.info(
                            "${GetSoftwareInfoResponse::class.simpleName} gRPC Retry " +
                                "Retry ($cause): attempt: ${attempt + 1}, delay: $delayDuration ms",
                            category = Categories.Component.grpc,
                        )
                        delay(delayDuration)
                        true
                    } else {
                        // In case it is not possible to get sw info from discovery service
                        // close the channel
                        Logger.warn(
                            "${GetSoftwareInfoResponse::class.simpleName} gRPC Retry " +
                                "do not retry $cause",
                            category = Categories.Component.grpc,
                        )
                        // Returning false lets the exception propagate, so onCompletion sees a
                        // non-null cause and catch logs it.
                        CloseChannelAction(this@OtaDiscoverySwInfoRepositoryImpl, vin)()
                        false
                    }
                }.onCompletion { cause ->
                    if (cause == null) {
                        // A null cause means the server ended the stream normally, so a fresh
                        // collector is launched and this one finishes.
                        Logger.info(
                            "${GetSoftwareInfoResponse::class.simpleName} gRPC Retry " +
                                "Completed: Re-launching",

                            category = Categories.Component.grpc,
                        )
                        // If it completes re-launch the collection
                        OpenChannelAction(this@OtaDiscoverySwInfoRepositoryImpl, vin)()
                    } else {
                        // Reached on cancellation or after retryWhen stopped retrying.
                        Logger.info(
                            "${GetSoftwareInfoResponse::class.simpleName} gRPC Retry " +
                                "Completed: Either with CancelException or UnRecoverable Status Exception",
                            category = Categories.Component.grpc,
                        )
                    }
                }.catch { cause ->
                    // If  fail catch the error for now is just logged
                    Logger.warn("catch: ${cause.stackTraceToString()}", category = Categories.Component.grpc)
                }.collect { response ->
                    // Cached the last success value response
                    Logger.info(
                        "Collect ota sw info ${response.softwareInfo.swDescription.name} from Discovery 2.0 API",
                        category = Categories.Product.software,
                    )
                    // The mapped response replaces the previous value outright; the safe call
                    // skips a VIN with no flow in the map.
                    channelsByVin[vin]?.updateAndGet {
                        getSoftwareInfoResponseMapper.map(response)
                    }
                }
        }

        private fun createSoftwareInfoRequest(vin: Vin): GetSoftwareInfoRequest {
            val builder = SoftwareInfoRequestBuilder.of(GetSoftwareInfoRequest.newBuilder())
            builder.setVin(vin.value)
            // The language tag comes from the JVM default locale at request time, for instance
            // en-US.
            builder.setLocaleLanguage(Locale.getDefault().toLanguageTag())
            return builder.build()
        }

        private companion object {
            /**
             * Base retry wait in milliseconds, doubled on each attempt.
             */
            const val INITIAL_DELAY = 1000L
            /**
             * Retries happen only while attempt is below this, so a stream is retried at most five
             * times.
             */
            const val MAX_ATTEMPTS = 5L
        }
    }
