package com.galrebex.kmp.analytics.network

import com.galrebex.kmp.analytics.platformName as getVariant
import io.ktor.client.engine.HttpClientEngine

/**
 * Creates an [ApiClient] that sends its requests through the given [engine].
 */
fun ApiClient.Companion.createApiClient(
    engine: HttpClientEngine,
): ApiClient = ApiClientImpl(engine)

/** Value sent in the `X-ANALYTICS-CLIENT` header. */
val userAgent = "kmp-analytics-${getVariant()} 0.1.23"
