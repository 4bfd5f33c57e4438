/*
 * Fetches privacy URL entries over gRPC. getPrivacyUrlItems checks the network, obtains the stub,
 * sets a 30-second deadline and sends a request built from the device language tag and current UI
 * mode. It then maps the response entries to PrivacyUrlItem. Every failure, including no network
 * or a failed stub lookup, comes back as a failed Result instead of being thrown.
 */
package com.galrebex.settings.legal.data.privacyurl

import com.galrebex.conncar.services.GetPrivacyUrlsRequestDsl
import com.galrebex.conncar.services.WebPrivacyGrpcKt.WebPrivacyCoroutineStub
import com.galrebex.conncar.services.WebPrivacyProtos.GetPrivacyUrlsRequest
import com.galrebex.conncar.services.WebPrivacyProtos.Theme
import com.galrebex.settings.legal.data.insurance.NoInternetException
import com.galrebex.settings.uimode.UiMode
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import network.NetworkAvailability
import privacy.PrivacyUrlItem

/**
 * Retrieves the privacy URL entries via gRPC API
 * using [com.galrebex.conncar.services.WebPrivacyGrpcKt]
 */
class PrivacyUrlRepository(
    private val grpc: suspend () -> Result<WebPrivacyCoroutineStub>,
    private val getDeviceLanguageTag: () -> String,
    private val getUiModeUseCase: () -> Flow<UiMode?>,
    private val networkAvailability: NetworkAvailability,
) {
    /**
     * @return Result of list of privacy url entries
     */
    suspend fun getPrivacyUrlItems(): Result<List<PrivacyUrlItem>> {
        return runCatching {
            // The network check runs before grpc() is called, so an offline device fails with
            // NoInternetException without requesting a stub.
            if (!isNetworkAvailable()) {
                throw NoInternetException()
            }

            // The stub is obtained before the request is built
            val urls =
                grpc()
                    .getOrThrow()
                    .withDeadlineAfter(DEADLINE_SECONDS, TimeUnit.SECONDS)
                    .getPrivacyUrls(createGetPrivacyUrlsRequest())
                    .privacyUrlsList

            // Only title, description and url are copied, and an empty response yields a
            // successful empty list.
            urls.map { entry ->
                PrivacyUrlItem(title = entry.title, description = entry.description, url = entry.url)
            }
        }
    }

    private suspend fun createGetPrivacyUrlsRequest(): GetPrivacyUrlsRequest {
        val uiModeToTheme =
            mapOf(
                UiMode.FOLLOW_SYSTEM to Theme.SYSTEM,
                UiMode.DAY to Theme.LIGHT,
                UiMode.NIGHT to Theme.DARK,
            )
        val dsl = GetPrivacyUrlsRequestDsl.create(GetPrivacyUrlsRequest.newBuilder())
        dsl.locale = getDeviceLanguageTag()
        // Only the flow's first emission is used; a null mode falls back to Theme.SYSTEM, and
        // NIGHT maps to DARK.
        dsl.theme = getUiModeUseCase().first()?.let { uiMode -> uiModeToTheme[uiMode] } ?: Theme.SYSTEM
        return dsl.build()
    }

    /**
     * Suspends until the availability flow emits once, then uses just that value.
     */
    private suspend fun isNetworkAvailable(): Boolean = networkAvailability.isAvailable().first()

    private companion object {
        const val DEADLINE_SECONDS = 30L
    }
}
