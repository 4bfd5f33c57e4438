/*
 * Runs a token refresh again as background WorkManager work, inside a tracing span, when a feature
 * flag allows it. The flag comes from Koin's root scope; a suspending string source then performs
 * the refresh.
 */
package com.galrebex.auth.data

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.observability.traces.domain.span.withSpan
import featureflags.support3.supportsRetryFailedRefreshTokenRequest
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Scheduled worker that retries refreshing the authentication token.
 */
internal class RetryRefreshTokenWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(appContext, workerParams), KoinComponent {
    override suspend fun doWork(): Result {
        return withSpan("Scheduled Retry Refresh Token") {
            // Lazy delegation delays the root-scope flag lookup until its first read just below.
            val retryTokenRefreshSupported: Boolean by lazy {
                getKoin().scopeRegistry.rootScope.supportsRetryFailedRefreshTokenRequest()()
            }
            // A disabled flag ends the work as a success, so nothing is retried.
            if (!retryTokenRefreshSupported) return@withSpan Result.success()
            val refresh: SuspendStringSource by inject()
            // A successful refresh maps to success; a failed one becomes WorkManager failure,
            // which stops the work without a retry.
            return@withSpan refresh()
                .mapCatching { Result.success() }
                .recoverCatching { Result.failure() }
                .getOrThrow()
        }
    }
}
