package com.galrebex.featureflags.features.auth

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * Class defining the configuration for "SupportsRetryFailedRefreshTokenRequest" feature flag.
 *
 * @property initialDelayInHours initial delay, in hours.
 */
@Serializable
@Keep
data class RetryFailedRefreshTokenRequestConfig(val initialDelayInHours: Long)
