/*
 * Builds a cached remote configuration provider for the SupportsRetryFailedRefreshTokenRequest
 * flag and decodes its value into a RetryFailedRefreshTokenRequestConfig.
 */
package com.galrebex.featureflags.features.auth

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import org.koin.core.scope.Scope

/**
 * Gets a provider holding the retryFailedRefreshTokenRequest configuration.
 */
fun Scope.getRetryFailedRefreshTokenRequestConfig(): RemoteConfigurationProvider<RetryFailedRefreshTokenRequestConfig> {
    // The generated serializer maps the stored value onto the single initialDelayInHours field.
    return cachedConfigurationProvider(
        scope = this,
        nameString = "SupportsRetryFailedRefreshTokenRequest",
        serializer = RetryFailedRefreshTokenRequestConfig.serializer(),
    )
}
