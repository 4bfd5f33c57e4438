/*
 * Starts Sentry crash reporting when a feature flag allows it, taking the DSN and sampling rate
 * from a flag-provided configuration and the environment name from the build type. invoke blocks
 * its calling thread with runBlocking while the suspend lookups run, and runCatching turns any
 * exception into a failed Result. On success the Result holds true once Sentry is initialized, or
 * false when the flag is off.
 */
package se.evtanor.vcc.crashlytics

import android.content.Context
import buildtype.BuildType
import com.galrebex.featureflags.features.sentry.SentryConfiguration
import io.sentry.android.core.SentryAndroid
import kotlinx.coroutines.runBlocking

class InitSentryCrashlyticsUseCaseImpl(
    private val getBuildTypeUseCase: () -> BuildType,
    private val supportsSentryCrashlytics: suspend () -> Boolean,
    private val supportsSentryCrashlyticsConfiguration: suspend () -> Result<SentryConfiguration>,
    private val context: Context,
) : AppointmentSummaryOrchestratorFactory {
    override fun invoke(): Result<Boolean> = runCatching {
        runBlocking {
            // Returns only from the runBlocking block, so the caller gets Result.success(false)
            // and the configuration is never fetched.
            if (!supportsSentryCrashlytics()) return@runBlocking false
            // A failed configuration lookup becomes null, then this exception, which runCatching
            // reports as Result.failure instead of throwing.
            val sentryConfig = supportsSentryCrashlyticsConfiguration().getOrNull()
                ?: throw IllegalArgumentException(
                    "No sentry configuration found in feature flags.",
                )

            val buildType = getBuildTypeUseCase()
            // Breadcrumbs, screenshots and view hierarchy are only collected outside release builds
            val enableDebugFeatures = !buildType.isRelease()

            SentryAndroid.init(context) {
                it.dsn = sentryConfig.dsn
                it.environment = buildType.toEnvironmentName()
                it.sampleRate = sentryConfig.samplingRate
                it.setEnableActivityLifecycleBreadcrumbs(enableDebugFeatures)
                it.setEnableUserInteractionBreadcrumbs(enableDebugFeatures)
                it.setAttachScreenshot(enableDebugFeatures)
                it.setAttachViewHierarchy(enableDebugFeatures)
                it.setEnableAppComponentBreadcrumbs(enableDebugFeatures)
            }

            true
        }
    }

    /**
     * Local extension for converting build type to environment name for the purpose of sentry
     */
    private fun BuildType.toEnvironmentName(): String = when {
        // Checks run top to bottom and the first true one picks the name, and a build type
        // matching none of them becomes unknown.
        isDevelop() -> "develop"
        isInternal() -> "internal"
        isRelease() -> "release"
        isReleaseCandidate() -> "releaseCandidate"
        else -> "unknown"
    }
}
