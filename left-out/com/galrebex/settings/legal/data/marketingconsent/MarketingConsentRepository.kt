/*
 * Reads, records and resets the user's startup marketing popup consent over a gRPC coroutine stub,
 * returning each outcome as a Result. Every public call goes through grpcOperation. It checks
 * connectivity, gets a stub from the supplied factory, applies a 30-second deadline and runs the
 * request lambda with the stub as receiver. Fetching sends the device language tag as locale and
 * copies the response text fields into MarketingConsentStatus.
 */
package com.galrebex.settings.legal.data.marketingconsent

import com.galrebex.conncar.quavinor.QuaviNorInternetProtos.ClientSystemId
import com.galrebex.conncar.quavinor.QuaviNorInternetProtos.GetStartupMarketingPopupRequest
import com.galrebex.conncar.quavinor.QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest
import com.galrebex.conncar.quavinor.QuaviNorInternetServiceGrpcKt.QuaviNorInternetServiceCoroutineStub
import com.galrebex.conncar.quavinor.clientSystem
import com.galrebex.conncar.quavinor.getStartupMarketingPopupRequest
import com.galrebex.conncar.quavinor.resetMarketingPopupStateHaxxRequest
import com.galrebex.conncar.quavinor.setStartupMarketingPopupConsentRequest
import com.galrebex.settings.legal.data.insurance.NoInternetException
import marketing.MarketingConsentStatus
import network.NetworkAvailability
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first

class MarketingConsentRepository(
    private val grpc: suspend () -> Result<QuaviNorInternetServiceCoroutineStub>,
    private val getDeviceLanguageTag: () -> String,
    private val networkAvailability: NetworkAvailability,
) {

    /**
     * A thrown stub error is caught by grpcOperation, so callers see failures only as
     * Result.failure.
     */
    suspend fun getMarketingConsent(): Result<MarketingConsentStatus> {
        return grpcOperation {
            val request = buildGetPopupRequest()
            val response = getStartupMarketingPopup(request)
            MarketingConsentStatus(
                showPopup = response.showPopup,
                title = response.title,
                descriptionMarkdown = response.descriptionMarkdown,
                allowText = response.allowText,
                denyText = response.denyText,
            )
        }
    }

    companion object {
        /**
         * Seconds. The deadline is set per call, and counts from when withDeadlineAfter runs.
         */
        private const val DEADLINE_DURATION = 30L
    }

    // Fails with NoInternetException when offline; any other failure is wrapped in the Result as well.
    private suspend fun <T> grpcOperation(
        call: suspend QuaviNorInternetServiceCoroutineStub.() -> T,
    ): Result<T> = runCatching {
        // Checked before grpc() is invoked, so no stub is requested while offline. runCatching
        // turns the exception into a failed Result.
        if (!isNetworkAvailable()) throw NoInternetException()
        // getOrThrow rethrows a failed stub lookup inside runCatching, so it becomes this call's
        // failure.
        grpc().getOrThrow()
            .withDeadlineAfter(DEADLINE_DURATION, TimeUnit.SECONDS)
            .call()
    }

    private suspend fun isNetworkAvailable(): Boolean {
        // Takes only the first emitted value and stops collecting. It suspends until the flow
        // emits.
        return networkAvailability.availability().first()
    }
    suspend fun resetMarketingConsent(): Result<Unit> {
        return grpcOperation {
            // Sent with no fields set.
            val request = resetMarketingPopupStateHaxxRequest { }
            resetMarketingPopupStateHaxx(request)
        }
    }

    suspend fun setMarketingConsent(consented: Boolean): Result<Unit> = grpcOperation {
        setStartupMarketingPopupConsent(buildSetConsentRequest(consented))
    }

    private fun buildGetPopupRequest(): GetStartupMarketingPopupRequest {
        return getStartupMarketingPopupRequest {
            // Read on every fetch, so a language change applies to the next request.
            locale = getDeviceLanguageTag()
        }
    }

    private fun buildSetConsentRequest(
        consented: Boolean,
    ): SetStartupMarketingPopupConsentRequest {
        return setStartupMarketingPopupConsentRequest {
            this.consented = consented
            clientSystem = clientSystem {
                systemId = ClientSystemId.VOLVO_APP
                agentId = ""
            }
        }
    }

}
