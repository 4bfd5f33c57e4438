package com.galrebex.observability.traces.data.usecases

import BC.d_2
import HB.f_2
import app.buildinfo.BuildType
import app.buildinfo.BuildVersion
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import com.galrebex.observability.traces.data.span.OnOffSpanProcessorWrapper
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.samplers.e_2
import telemetry.TracingRegistry
import tracing3.SuspendableAction
import wC.c_2

/**
 * Registers two tracing setups that share one resource and the same span processor wrapper.
 */
internal class InitObservabilityUseCaseImpl(
    private val getBuildVersionUseCase: () -> BuildVersion,
    private val deviceInfo: DeviceInfo,
    private val onOffSpanProcessorWrapper: OnOffSpanProcessorWrapper,
    private val supportsObservabilityTracking: HasConfigurationChecker,
    private val getSupportsObservabilityConfiguration: RemoteConfigurationProvider<ObservabilityConfiguration>,
    private val getBuildTypeUseCase: () -> BuildType,
    private val getAppInstallationIdUseCase: GetAppInstallationIdUseCase,
    private val appSessionId: String
) : SuspendableAction {
    private suspend fun getAppResource(): c_2 {
        // A failed lookup gives "unknown" instead of stopping initialization.
        val installationId = getAppInstallationIdUseCase().getOrNull() ?: "unknown"
        val builder = f_2.j()
        builder.a("app.installation.id", installationId)
        builder.a("app.session.id", appSessionId)
        return c_2.c(builder.build())
    }

    /**
     * Folds the resources left to right in argument order, starting from the initial value below.
     */
    private fun mergeResources(vararg resources: c_2): c_2 {
        var merged = c_2.e()

        resources.forEach {
            merged = merged.k(it)
        }

        return merged
    }

    private fun createTracerProvider(tracesResource: c_2, samplingRate: Double): SdkTracerProvider {
        val builder = SdkTracerProvider.c()
        builder.c(tracesResource)
        // Both providers route spans through this same wrapper, so switching it affects both.
        builder.a(onOffSpanProcessorWrapper)
        builder.d(e_2.b(samplingRate))

        return builder.b()
    }

    private fun createDeviceResource(deviceInfo: DeviceInfo): c_2 {
        val deviceResourceBuilder = f_2.j()
        deviceResourceBuilder.d(d_2.Q, deviceInfo.deviceManufacturer)
        deviceResourceBuilder.d(d_2.R, deviceInfo.deviceModel)
        deviceResourceBuilder.d(d_2.K0, deviceInfo.devicePlatform)
        deviceResourceBuilder.d(d_2.L0, deviceInfo.deviceOsVersion)
        return c_2.c(deviceResourceBuilder.build())
    }

    /**
     * Flags are checked in this order, so a type with several flags set takes the first match.
     */
    private fun BuildType.alternativeName(): String =
        when {
            isDevelop -> "develop"
            isInternal -> "internal"
            isRelease -> "release"
            isReleaseCandidate -> "release-candidate"
            else -> "unknown"
        }

    override suspend fun invoke() {
        // When tracking is off, nothing is registered and both registries keep their previous
        // state.
        if (!supportsObservabilityTracking()) return

        // Throws IllegalArgumentException when tracking is on but the configuration is missing.
        val configuration = requireNotNull(getSupportsObservabilityConfiguration.get().getOrNull())
        { "No observability configuration found in feature flags" }

        val buildType = getBuildTypeUseCase()

        val appResourceBuilder = f_2.j()
        appResourceBuilder.d(d_2.X0, configuration.serviceName)
        appResourceBuilder.d(d_2.Y0, getBuildVersionUseCase().versionName)
        appResourceBuilder.d(d_2.O, buildType.alternativeName())
        val appResource = c_2.c(appResourceBuilder.build())
        val deviceResource = createDeviceResource(deviceInfo)
        val appResourceMetadata = getAppResource()
        // The order of these arguments is the order in which they are folded.
        val resource = mergeResources(c_2.g(), appResource, deviceResource, appResourceMetadata)
        val tracerProvider = createTracerProvider(resource, configuration.samplingRate)
        // Spans from this provider follow configuration.samplingRate.
        TracingRegistry.setOpenTelemetry(
            gC.a_2.e()
                .c(tracerProvider)
                .b(QB.a_2.b(NB.a_2.b()))
                .a()
        )

        // Second provider samples every span, independent of the configured sampling rate
        val allSpansTracerProvider = createTracerProvider(resource, samplingRate = 1.0)
        TracingRegistry.setAllSpansOpenTelemetry(
            gC.a_2.e()
                .c(allSpansTracerProvider)
                .b(QB.a_2.b(NB.a_2.b()))
                .a()
        )
    }

    companion object
}
