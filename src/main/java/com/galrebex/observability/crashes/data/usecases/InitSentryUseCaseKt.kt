/*
 * Public factory on ActionProvider's companion that builds InitSentryUseCaseImpl, which is
 * internal, and returns it as an ActionProvider. All five arguments pass through unchanged. Each
 * call creates a new instance and does no other work, since Sentry setup happens only when
 * provideAction is called on the result.
 */
package com.galrebex.observability.crashes.data.usecases

import android.content.Context
import app.async.ActionProvider
import app.async.AsyncAction
import app.buildinfo.BuildType
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.observability.SentryConfiguration

fun ActionProvider.Companion.createInitSentryUseCase(
    getBuildTypeUseCase: () -> BuildType,
    supportsSentryCrashlytics: HasConfigurationChecker,
    supportsSentryCrashlyticsConfiguration: RemoteConfigurationProvider<SentryConfiguration>,
    context: Context,
    configureSentryMetaDataUseCase: AsyncAction
): ActionProvider = InitSentryUseCaseImpl(
    getBuildTypeUseCase = getBuildTypeUseCase,
    supportsSentryCrashlytics = supportsSentryCrashlytics,
    supportsSentryCrashlyticsConfiguration = supportsSentryCrashlyticsConfiguration,
    context = context,
    configureSentryMetaDataUseCase = configureSentryMetaDataUseCase
)
