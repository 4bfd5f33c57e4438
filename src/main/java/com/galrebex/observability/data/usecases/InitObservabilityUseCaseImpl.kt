package com.galrebex.observability.data.usecases

import b60.c_2
import buildinfo.BuildType
import buildinfo.BuildVersion
import com.galrebex.application.deviceinfo.domain.usecases.DeviceInfoGetAppInstallationIdUseCase
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import com.galrebex.observability.data.span.SpanProcessorWrapper
import io.opentelemetry.sdk.trace.o_2
import io.opentelemetry.sdk.trace.samplers.e_2
import kotlinx.coroutines.runBlocking
import observability.InitObservabilityUseCase
import r40.f_2
import telemetry.OpenTelemetryHolder

class InitObservabilityUseCaseImpl(
    private val getBuildVersionUseCase: () -> BuildVersion,
    private val deviceInfo: ClientDeviceInfo,
    private val onOffSpanProcessorWrapper: SpanProcessorWrapper,
    private val supportsObservabilityTracking: suspend () -> Boolean,
    private val getSupportsObservabilityConfiguration: suspend () -> Result<ObservabilityConfiguration>,
    private val getBuildTypeUseCase: () -> BuildType,
    private val getAppInstallationIdUseCase: DeviceInfoGetAppInstallationIdUseCase,
): InitObservabilityUseCase {

    /**
     * Every failure, including a missing configuration, is returned as a failed Result instead of
     * thrown. With tracking off this succeeds without handing any SDK to the holder.
     */
    override fun invoke(): Result<Unit> {
        return runCatching {
            // Blocks the calling thread until the suspend lookups finish.
            runBlocking {
                // Only initialize if observability is enabled
                if (!supportsObservabilityTracking()) return@runBlocking

                // A failed configuration lookup is treated the same as an absent one.
                val config = getSupportsObservabilityConfiguration()
                    .getOrNull() ?: throw IllegalArgumentException("No observability configuration found in feature flags")


                val buildType = getBuildTypeUseCase()
                val baseResource = c_2.c(
                    run {
                        val attrsBuilder =
                            f_2.h()

                        attrsBuilder.c(g60.a_2.L0, config.serviceName)
                        attrsBuilder.c(g60.a_2.M0, getBuildVersionUseCase().versionName())
                        attrsBuilder.c(g60.a_2.L, buildType.getName())

                        attrsBuilder.build()
                    },
                )
                val clientDeviceInfo = createDeviceResource(deviceInfo)
                val appInstallationIdResource = getAppInstallationIdResource(buildType)
                // The order here is the fold order used by mergeResources.
                val resource = mergeResources(
                    c_2.g(),
                    baseResource,
                    clientDeviceInfo,
                    appInstallationIdResource,
                )

                // Create tracer provider
                val tracerProvider = o_2.c().apply {
                    c(resource)
                    a(onOffSpanProcessorWrapper)
                    d(e_2.b(config.samplingRate))
                }.b()

                // Create OpenTelemetrySdk
                val sdk = n50.a_2.e()
                    .c(tracerProvider)
                    .b(y40.a_2.b(v40.a_2.b()))
                    .a()

                // Hand the SDK over to the holder
                OpenTelemetryHolder.set(sdk)
            }
        }
    }

    /**
     * A failed installation id lookup falls back to "unknown" instead of failing initialization.
     * For other build types the resource carries no attributes.
     */
    private suspend fun getAppInstallationIdResource(buildType: BuildType): c_2 =
        getAppInstallationIdUseCase().getOrElse { UNKNOWN }
            .let { installationId ->
                f_2.h().apply {
                    // Only add installation.id for Develop and ReleaseCandidate builds
                    if (buildType.isDevelop() || buildType.isReleaseCandidate()) {
                        a("app.installation.id", installationId)
                    }
                }.build()
                    .let { c_2.c(it) }
            }

    private fun mergeResources(vararg resource: c_2): c_2 {
        // Resources are folded left to right in argument order, starting from c_2.e(). With no
        // arguments only that seed is returned.
        return resource.fold(c_2.e()) { acc, resource -> acc.l(resource) }
    }
    private fun createDeviceResource(clientInfo: ClientDeviceInfo): c_2 {
        return f_2.h().apply {
            c(g60.a_2.P, clientInfo.deviceModel())
            c(g60.a_2.N, clientInfo.manufacturer())
            c(g60.a_2.w0, clientInfo.osVersion())
            c(g60.a_2.z0, clientInfo.osName())
        }.build().let { attributes ->
            c_2.c(attributes)
        }
    }

    /**
     * Checks run in this order and the first match wins. A build type matching none is reported as
     * "unknown".
     */
    private fun BuildType.getName(): String {
        return when {
            isDevelop() -> "develop"
            isInternal() -> "internal"
            isRelease() -> "release"
            isReleaseCandidate() -> "releaseCandidate"
            else -> "unknown"
        }
    }

    companion object {
        private const val UNKNOWN = "unknown"
    }
}
