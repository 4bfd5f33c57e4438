/*
 * Fetches help-center and user-manual links for a vehicle from HelpCenterApi and keeps each
 * successful response in an in-memory map for the lifetime of the provider instance. Both public
 * methods build a request, return a cached response when one exists for their key, and otherwise
 * call the API and store the result. Failures, including exceptions thrown by the API call, come
 * back as a failed Result and are not cached.
 */
package com.galrebex.support.helpcenter

import com.galrebex.environment.domain.entity.Environment
import java.util.Locale

class HelpCenterProvider(
    private val helpCenterApi: HelpCenterApi,
) {

    /**
     * Shared by both methods; their keys differ by a suffix so entries never collide, and nothing
     * here ever removes an entry.
     */
    private val responseCache = HashMap<String, HelpCenterResponse>()

    /**
     * Fetches the help-center URL of a specified vehicle; responses are cached per VIN and country
     */
    suspend fun getHelpCenterUrl(
        vin: String,
        countryCode: String,
        environment: Environment,
    ): Result<HelpCenterResponse> {
        return runCatching {
            // Country is lowercased, so vin ABC with SE or se both map to ABC-se.
            val cacheKey = "$vin-${countryCode.lowercase()}"

            // Only the QA environment sends a key; every other environment passes null.
            val xApiKey = if (environment == Environment.QA) "qawww=YOUR_QA_ACCESS_KEY" else null

            val helpCenterRequest = HelpCenterRequest(
                vin = vin,
                countryCode = countryCode,
                navigationPath = null,
                userManual = null,
                locale = Locale.getDefault().toLanguageTag(),
                auth = true,
            )

            responseCache[cacheKey]?.let { cachedResponse ->
                return@runCatching cachedResponse
            }

            helpCenterApi.getHelpCenter(
                xApiKey = xApiKey,
                helpCenterRequest = helpCenterRequest,
            ).also { response ->
                responseCache[cacheKey] = response
            }
        }
    }

    /**
     * Fetches the URL for the `user manual` section of a specified vehicle; responses are cached
     * per VIN and country
     */
    suspend fun getUserManualUrl(
        vin: String,
        countryCode: String,
        environment: Environment,
    ): Result<HelpCenterResponse> {
        return runCatching {
            // The suffix keeps manual responses apart from plain help-center ones: ABC with SE
            // becomes ABC-se-true-car.
            val cacheKey = "$vin-${countryCode.lowercase()}-true-car"

            val xApiKey = if (environment == Environment.QA) "qawww=YOUR_QA_ACCESS_KEY" else null

            val helpCenterRequest = HelpCenterRequest(
                vin = vin,
                countryCode = countryCode,
                navigationPath = "car",
                userManual = true,
                locale = Locale.getDefault().toLanguageTag(),
                auth = true,
            )

            responseCache[cacheKey]?.let { cachedResponse ->
                return@runCatching cachedResponse
            }

            helpCenterApi.getHelpCenter(
                xApiKey = xApiKey,
                helpCenterRequest = helpCenterRequest,
            ).also { response ->
                responseCache[cacheKey] = response
            }
        }
    }
}
