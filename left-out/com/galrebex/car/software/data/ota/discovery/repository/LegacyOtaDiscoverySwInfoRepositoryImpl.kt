/*
 * Keeps one state flow of OTA software info for each vehicle and fills it from a streaming
 * discovery call. The first observer of a VIN creates a flow that holds null and launches
 * collection on the application scope. Each response is mapped and written into that VIN's flow.
 * Retryable gRPC errors are retried up to five times with growing delays, and a stream that ends
 * normally is reopened.
 */
package com.galrebex.car.software.data.ota.discovery.repository

import com.galrebex.car.cloud.grpccarextension.GrpcErrors
import com.galrebex.car.cloud.grpccarextension.GrpcVinMetadata
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.domain.ota.discovery.OtaDiscoverySwInfoRepository
import com.galrebex.car.software.domain.ota.discovery.OtaSoftwareInfo
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryRequest
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryRequestBuilderHelper
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryResponse
import com.galrebex.conncar.ota.mobcache.discovery.api.DiscoveryService
import com.galrebex.logging.domain.Categories
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.flow.update
import mapper.SwInfoMapper
import logging.Logger
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.pow

/**
 * An implementation of legacy [OtaDiscoverySwInfoRepository] that fetches software update info through
 * [DiscoveryService] and caches it.
 *
 * @property grpc the functional interface to fetch [DiscoveryService]
 * @property coroutineApplicationScope the scope to collect sw info
 * @property discoveryInfoMapper the mapper to map from the discovery info to domain [OtaSoftwareInfo]
 */
internal class LegacyOtaDiscoverySwInfoRepositoryImpl(
    private val grpc: suspend () -> Result<DiscoveryService>,
    private val coroutineApplicationScope: CoroutineScope,
    private val discoveryInfoMapper: SwInfoMapper
) : OtaDiscoverySwInfoRepository() {

    /**
     * Holds one flow per VIN; entries are added only in observeSwInfo and never removed in this
     * class.
     */
    private val swInfoCache =
        ConcurrentHashMap<Vin, MutableStateFlow<OtaSoftwareInfo?>>()

    override fun observeSwInfo(vin: Vin): StateFlow<OtaSoftwareInfo?> {
        // The block runs only for a VIN not yet in the map, so later callers get the existing flow
        // and no second stream is opened.
        return swInfoCache.getOrPut(vin) {
            openChannel(vin)
            // Null means no software info has been received yet.
            MutableStateFlow(value = null)
        }
    }

    /**
     * Opens a subscription for discovering OTA software updates.
     *
     * @param vin the vehicle identification number
     *
     */
    override fun openChannel(vin: Vin) = trackJob(
        job = coroutineApplicationScope.launch {
            // Suspends for the life of one stream; a failure from the grpc supplier is thrown
            // inside this launched job.
            collectSwInfo(vin)
        },
        vin = vin
    )

    /**
     * Factory function to build a [DiscoveryRequest] from a [Vin].
     */
    private fun buildDiscoveryRequest(vin: Vin): DiscoveryRequest {
        val builder = DiscoveryRequestBuilderHelper.create(DiscoveryRequest.newBuilder())
        builder.setVin(vin.value)
        // Sends the device's default locale as a language tag, for example "en-US".
        builder.setLanguage(Locale.getDefault().toLanguageTag())
        return builder.build()
    }

    private suspend fun collectSwInfo(vin: Vin) {
        // Throws the supplier's failure, which ends collection before any request is made.
        val discoveryApi = grpc().getOrThrow()
        val request = buildDiscoveryRequest(vin)
        // The VIN is sent twice: in the request body and as gRPC metadata headers.
        val metadata = GrpcVinMetadata.toMetadata(GrpcVinMetadata.vinHeaders(vin.value))
        discoveryApi.discover(request, metadata).cancellable()
            .retryWhen { cause, attempts ->
                val shouldRetry = GrpcErrors.isRetryable(cause) && attempts < 5

                // attempts starts at 0, so a retryable error can be retried at most five times
                // (attempts 0 to 4).
                return@retryWhen if (shouldRetry) {
                    // The delay doubles with each attempt: 1000, 2000, 4000, 8000 and then 16000
                    // ms.
                    val delayInMS = (1_000 * (2.0.pow(attempts.toDouble()).toLong()))
                    Logger.info(
                        "${DiscoveryResponse::class.simpleName} gRPC Retry " +
                            "Retry ($cause): attempt: ${attempts + 1}, " +
                            "delay: $delayInMS ms",
                        Categories.Component.grpc
                    )
                    delay(delayInMS)
                    true
                } else {
                    Logger.warn(
                        "${DiscoveryResponse::class.simpleName} gRPC Retry do not retry $cause",
                        Categories.Component.grpc
                    )
                    // Runs when the error cannot be retried or the retries are used up; returning
                    // false then passes the error on to onCompletion and catch.
                    observe(vin)
                    false
                }
            }.onCompletion {
                // A null cause means the server ended the stream normally, so a new collection job
                // is started for the same VIN and the cached flow is reused.
                if (it == null) {
                    Logger.info(
                        "${DiscoveryResponse::class.simpleName} gRPC Retry Completed: Re-launching",
                        Categories.Component.grpc
                    )
                    // Forced restart for the discovery stream
                    openChannel(vin)
                } else {
                    Logger.info(
                        "${DiscoveryResponse::class.simpleName} gRPC Retry Completed: Either with " +
                            "CancelException or UnRecoverable Status Exception",
                        Categories.Component.grpc
                    )
                }
            }.catch {
                // Catches the error so the launched job does not fail, and the flow keeps its last
                // value.
                Logger.warn(
                    "catch: ${it.stackTraceToString()}",
                    Categories.Component.grpc
                )
            }.collect { response ->
                Logger.info(
                    "Collect ota sw info ${response.updates.swDescription.name} from Legacy Discovery API",
                    Categories.Product.software
                )
                // Responses for a VIN that has no cached flow are dropped; otherwise the mapped
                // info replaces the current value.
                swInfoCache[vin]?.update {
                    discoveryInfoMapper.map(response.updates)
                }
            }
    }
}
