/*
 * Builds the scheduler that retries failed refresh-token requests and exposes it only as
 * RefreshTokenStore. The WorkManager and the remote retry-configuration provider are passed
 * through unchanged.
 */
package com.galrebex.auth.data

import androidx.work.WorkManager
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.auth.RetryFailedRefreshTokenRequestConfig

public fun createRetryFailedRefreshTokenWorker(
    workManager: WorkManager,
    getRetryFailedRefreshTokenRequestConfig: RemoteConfigurationProvider<RetryFailedRefreshTokenRequestConfig>,
): RefreshTokenStore =
    RefreshTokenRetryScheduler(
        workManager = workManager,
        retryConfigProvider = getRetryFailedRefreshTokenRequestConfig,
    )
