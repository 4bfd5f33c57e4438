/*
 * Fetches a vehicle's consent status from ConsentApi, maps the raw status string to
 * MnoConsentStatus, and caches the latest successful result per Vin in a StateFlow.
 * getConsentStatus returns the cached value and refreshes it in the background, or fetches
 * directly when nothing is cached yet. getConsentStatusFlow creates an empty flow on first request
 * and starts a fetch to fill it. fetchConsentStatus is the only writer to the cache and stores
 * only successes, so a failure leaves the previous value in place.
 */
package com.galrebex.remotesetup.data.digitalservices.cloud

import consentapi.ConsentApi
import consentmodel.ConsentStatus
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.remotesetup.data.digitalservices.DigitalServicesRepository
import com.galrebex.remotesetup.domain.digitalservices.model.MnoConsentStatus
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

internal class CloudDigitalServicesRepository(private val api: ConsentApi, ioDispatcher: CoroutineDispatcher,) : DigitalServicesRepository {

    /**
     * SupervisorJob keeps one failed background refresh from cancelling the scope for later
     * launches, and these fetches are not tied to the caller's coroutine.
     */
    private val scope = CoroutineScope(ioDispatcher + SupervisorJob())
    /**
     * One flow per Vin, where a null value means no fetch has succeeded yet, which
     * getConsentStatus treats as a cache miss.
     */
    private val statusFlows = ConcurrentHashMap<Vin, MutableStateFlow<ConsentStatus?>>()

    override suspend fun getConsentStatus(vin: Vin): Result<ConsentStatus> {
        // Return the cached value right away and refresh it in the background
        statusFlows[vin]?.value?.let {
            // The launched fetch's Result is discarded, so a failed refresh is silent and the
            // caller still gets the cached value.
            scope.launch { fetchConsentStatus(vin) }
            return Result.success(it)
        }
        return fetchConsentStatus(vin)
    }

    override suspend fun getConsentStatusFlow(vin: Vin): StateFlow<ConsentStatus?> {
        val flow = statusFlows[vin]
        if (flow == null) {
            // The new flow starts at null and stays there until the launched fetch succeeds.
            return statusFlows.getOrPut(vin) { MutableStateFlow(null) }.also {
                scope.launch { fetchConsentStatus(vin) }
            }
        }
        return flow
    }

    override suspend fun fetchConsentStatus(vin: Vin): Result<ConsentStatus> {
        var result = runCatching {
            val dto = api.getConsent(vin.value)
            // Unrecognised strings fall back to NOT_ACCEPTED, so "PENDING" becomes NOT_ACCEPTED.
            val status = when (dto.status) {
                "ACCEPTED" -> MnoConsentStatus.ACCEPTED
                "NOT_ACCEPTED" -> MnoConsentStatus.NOT_ACCEPTED
                "NOT_READY" -> MnoConsentStatus.NOT_READY
                "NOT_NEEDED" -> MnoConsentStatus.NOT_NEEDED
                else -> MnoConsentStatus.NOT_ACCEPTED
            }
            ConsentStatus(status, dto.url)
        }
        // Retry failed requests with a fixed delay between attempts
        val maxRetries = 3
        var numRetries = 0
        // Up to three retries follow the first attempt: four calls, 6 s of delay at most.
        while (result.isFailure && numRetries < maxRetries) {
            delay(2000)
            result = runCatching {
                val dto = api.getConsent(vin.value)
                val status = when (dto.status) {
                    "ACCEPTED" -> MnoConsentStatus.ACCEPTED
                    "NOT_ACCEPTED" -> MnoConsentStatus.NOT_ACCEPTED
                    "NOT_READY" -> MnoConsentStatus.NOT_READY
                    "NOT_NEEDED" -> MnoConsentStatus.NOT_NEEDED
                    else -> MnoConsentStatus.NOT_ACCEPTED
                }
                ConsentStatus(status, dto.url)
            }
            numRetries++
        }

        if (result.isSuccess) {
            val consentStatus = result.getOrThrow()
            // getOrPut creates the flow when getConsentStatus fetched before any flow existed.
            statusFlows.getOrPut(vin) { MutableStateFlow(null) }.value = consentStatus
        }
        return result
    }
}
