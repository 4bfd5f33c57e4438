/*
 * Starts Sentry crash reporting on Android when a feature flag allows it, and blocks the calling
 * thread until setup finishes. provideAction checks the flag and loads the remote
 * SentryConfiguration. It derives the environment and debug options from the build type, calls
 * SentryAndroid.init with those options and a beforeSend filter, and then runs the injected
 * metadata action. Any exception, including a missing configuration, is caught by runCatching and
 * returned as a failed Result. A disabled flag gives success(false), and a completed setup gives
 * success(true).
 */
package com.galrebex.observability.crashes.data.usecases

import android.content.Context
import app.async.ActionProvider
import app.async.AsyncAction
import app.buildinfo.BuildType
import app.buildinfo.isDevelopOrReleaseCandidate
import app.logging.logThrowable
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.observability.SentryConfiguration
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response

internal class InitSentryUseCaseImpl(
    private val getBuildTypeUseCase: () -> BuildType,
    private val supportsSentryCrashlytics: HasConfigurationChecker,
    private val supportsSentryCrashlyticsConfiguration: RemoteConfigurationProvider<SentryConfiguration>,
    private val context: Context,
    private val configureSentryMetaDataUseCase: AsyncAction
) : ActionProvider {
    override fun provideAction(): Result<Boolean> {
        return runCatching {
            // runBlocking is needed because the metadata action's invoke is a suspend function,
            // while provideAction returns its Result synchronously.
            runBlocking {
                // Returning false here skips init completely, so no Sentry options or metadata are
                // applied.
                if (!supportsSentryCrashlytics()) return@runBlocking false
                val configurationResult = supportsSentryCrashlyticsConfiguration.get()
                // A failed configuration Result becomes an exception, so the caller sees a failed
                // Result rather than success(false).
                val configuration = configurationResult.getOrNull()
                    ?: throw IllegalArgumentException(
                        "No sentry configuration found in feature flags."
                    )

                val buildType = getBuildTypeUseCase()
                // Develop and release-candidate builds give true, and every other build type gives
                // false. This one flag switches all five breadcrumb and attachment options in
                // configureSentryOptions together.
                val isDebugEnabled = when (buildType.isDevelopOrReleaseCandidate) {
                    true -> {
                        true
                    }
                    false -> {
                        false
                    }
                }

                // Options are set inside the init lambda, so they are in place before Sentry
                // starts. The metadata step comes after init so that its scope writes reach the
                // initialized SDK.
                SentryAndroid.init(context) {
                    configureSentryOptions(
                        sentryAndroidOptions = it,
                        configuration = configuration,
                        buildType = buildType,
                        enableDebugOption = isDebugEnabled
                    )

                    applyBeforeSend(
                        sentryAndroidOptions = it
                    )
                }
                // The returned Result is not checked, so a failed metadata step still ends in
                // success(true).
                configureSentryMetaDataUseCase.invoke()
                return@runBlocking true
            }
        }
    }

    private fun applyBeforeSend(sentryAndroidOptions: SentryAndroidOptions) {
        sentryAndroidOptions.setBeforeSend { event, hint ->
            filterEvent(event, hint)
        }
    }

    private fun configureSentryOptions(
        sentryAndroidOptions: SentryAndroidOptions,
        configuration: SentryConfiguration,
        buildType: BuildType,
        enableDebugOption: Boolean
    ) {
        // The DSN and sample rate come straight from remote configuration, so changing the flag
        // payload changes where events go and what share of them is kept.
        sentryAndroidOptions.setDsn(configuration.dsn)
        sentryAndroidOptions.setEnvironment(buildType.environmentName())
        sentryAndroidOptions.sampleRate = configuration.samplingRate
        sentryAndroidOptions.isEnableActivityLifecycleBreadcrumbs = enableDebugOption
        sentryAndroidOptions.isEnableUserInteractionBreadcrumbs = enableDebugOption
        sentryAndroidOptions.isAttachScreenshot = enableDebugOption
        sentryAndroidOptions.isAttachViewHierarchy = enableDebugOption
        sentryAndroidOptions.isEnableAppComponentBreadcrumbs = enableDebugOption
    }

    /**
     * The checks run in the order develop, internal, release, releaseCandidate. A build type that
     * matches none of them is reported as "unknown".
     */
    private fun BuildType.environmentName(): String {
        return when {
            this.isDevelop -> "develop"
            this.isInternal -> "internal"
            this.isRelease -> "release"
            this.isReleaseCandidate -> "releaseCandidate"
            else -> "unknown"
        }
    }

    private companion object {
        /**
         * Excludes all events involving network operations (requests and HTTP errors) from being
         * sent to Sentry and logs the remaining events locally.
         *
         * This method is a [SentryOptions.BeforeSendCallback] implementation.
         *
         * Detects whether the event is related to a network request or network error:
         * - Checks for presence of okHttp:request and okHttp:response.
         * - If present, the event is discarded (returns null).
         * - If not, the event is logged locally.
         *
         * @param event The original event to be inspected.
         * @param hint  Additional information to determine context.
         * @return The event if it is not network-related, or null otherwise.
         */
        fun filterEvent(event: SentryEvent, hint: Hint): SentryEvent? {
            val request = hint.getAs("okHttp:request", Request::class.java)
            val response = hint.getAs("okHttp:response", Response::class.java)

            // Either hint alone is enough to drop the event. For example, a request hint with no
            // response still returns null.
            return if (request != null || response != null) {
                null
            } else {
                logThrowable("VCA", event.throwable)
                event
            }
        }
    }
}
