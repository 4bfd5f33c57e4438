package com.galrebex.auth.data

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.auth.RetryFailedRefreshTokenRequestConfig
import java.util.concurrent.TimeUnit

/**
 * Implementation of [RefreshTokenStore]
 * which will schedule a task to retry the refresh of access tokens if
 * the first attempt fails
 */
internal class RefreshTokenRetryScheduler(
  private val workManager: WorkManager,
  private val retryConfigProvider: RemoteConfigurationProvider<RetryFailedRefreshTokenRequestConfig>,
) : RefreshTokenStore {

  override fun saveRefreshToken(refreshToken: String) {
    workManager.cancelUniqueWork(refreshToken)
  }

  override fun deleteRefreshToken(refreshToken: String) {
    // Uses a one-hour delay when the remote config fails or has no delay value.
    val request = OneTimeWorkRequestBuilder<RetryRefreshTokenWorker>()
      .setInitialDelay(
        retryConfigProvider.get().getOrNull()?.initialDelayInHours ?: 1L,
        TimeUnit.HOURS,
      )
      // By default, the workers will trigger regardless if there's network or not
      // so we specify this extra requirement here.
      .setConstraints(
        Constraints.Builder()
          .setRequiredNetworkType(NetworkType.CONNECTED)
          .build(),
      )
      .build()
    // The token is the unique work name and KEEP is used, so calling again while a retry for the
    // same token is pending neither replaces it nor restarts its delay.
    workManager.enqueueUniqueWork(refreshToken, ExistingWorkPolicy.KEEP, request)
  }
}
