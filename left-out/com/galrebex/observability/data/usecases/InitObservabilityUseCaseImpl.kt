/*
 * Builds and installs the app's OpenTelemetry SDK when feature flags enable observability. invoke
 * blocks the calling thread while it reads the flag and the configuration. It then assembles a
 * resource from service, build, device and installation attributes. Next it creates a tracer
 * provider that sends spans through the injected span processor wrapper, using ratio-based
 * sampling and W3C trace context propagation. The finished SDK goes to OpenTelemetryHolder, and
 * any exception, including a missing configuration, is caught and returned as a failed Result.
 */
package com.galrebex.observability.data.usecases

import io.opentelemetry.sdk.resources.Resource
import buildinfo.BuildType
import buildinfo.BuildVersion
import com.galrebex.application.deviceinfo.domain.usecases.DeviceInfoGetAppInstallationIdUseCase
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import com.galrebex.observability.data.span.SpanProcessorWrapper
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.samplers.Sampler
import io.opentelemetry.semconv.resource.attributes.ResourceAttributes
import kotlinx.coroutines.runBlocking
import observability.InitObservabilityUseCase
import io.opentelemetry.api.common.Attributes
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
     * When tracking is off, this returns success without creating an SDK, because the early return
     * only leaves the runBlocking block.
     */
    override fun invoke(): Result<Unit> {
        return runCatching {
            runBlocking {
                // Only initialize if observability is enabled
                if (!supportsObservabilityTracking()) return@runBlocking

                // A failed or null configuration throws here, and runCatching turns the exception
                // into a failure, so nothing is set on the holder.
                val config = getSupportsObservabilityConfiguration()
                    .getOrNull() ?: throw IllegalArgumentException("No observability configuration found in feature flags")


                val buildType = getBuildTypeUseCase()
                val baseResource = Resource.create(
                    run {
                        val attrsBuilder =
                            Attributes.builder()

                        attrsBuilder.put(ResourceAttributes.SERVICE_NAME, config.serviceName)
                        attrsBuilder.put(ResourceAttributes.SERVICE_VERSION, getBuildVersionUseCase().versionName())
                        attrsBuilder.put(ResourceAttributes.DEPLOYMENT_ENVIRONMENT, buildType.getName())

                        attrsBuilder.build()
                    },
                )
                val clientDeviceInfo = createDeviceResource(deviceInfo)
                val appInstallationIdResource = getAppInstallationIdResource(buildType)
                // Merge order matters: a later resource overrides an earlier one on shared keys.
                // So the SDK defaults come first and can be replaced by app values, and the
                // installation resource comes last.
                val resource = mergeResources(
                    Resource.getDefault(),
                    baseResource,
                    clientDeviceInfo,
                    appInstallationIdResource,
                )

                // Create tracer provider
                val tracerProvider = SdkTracerProvider.builder().apply {
                    setResource(resource)
                    // The wrapper is the only span processor registered on this provider, so every
                    // span that is sampled and ended passes through it.
                    addSpanProcessor(onOffSpanProcessorWrapper)
                    // Sampling is decided per trace ID. For example, a rate of 0.1 keeps about one
                    // trace in ten, and all spans of a kept trace are kept together.
                    setSampler(Sampler.traceIdRatioBased(config.samplingRate))
                }.build()

                // Create OpenTelemetrySdk
                val sdk = OpenTelemetrySdk.builder()
                    .setTracerProvider(tracerProvider)
                    .setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
                    .build()

                // Hand the SDK over to the holder
                OpenTelemetryHolder.set(sdk)
            }
        }
    }

    /**
     * If the installation ID lookup fails, UNKNOWN is used instead. For build types other than
     * develop and release candidate, the attributes stay empty, so merging this resource adds
     * nothing.
     */
    private suspend fun getAppInstallationIdResource(buildType: BuildType): Resource =
        getAppInstallationIdUseCase().getOrElse { UNKNOWN }
            .let { installationId ->
                Attributes.builder().apply {
                    // Only add installation.id for Develop and ReleaseCandidate builds
                    if (buildType.isDevelop() || buildType.isReleaseCandidate()) {
                        put("app.installation.id", installationId)
                    }
                }.build()
                    .let { Resource.create(it) }
            }

    private fun mergeResources(vararg resource: Resource): Resource {
        // Resources are folded left to right in argument order, starting from Resource.empty(). With no
        // arguments only that seed is returned.
        return resource.fold(Resource.empty()) { acc, resource -> acc.merge(resource) }
    }
    /**
     * Device model, manufacturer, OS version and OS name are attached to the resource, so every
     * exported span carries the client's hardware and OS details.
     */
    private fun createDeviceResource(clientInfo: ClientDeviceInfo): Resource {
        return Attributes.builder().apply {
            put(ResourceAttributes.DEVICE_MODEL_IDENTIFIER, clientInfo.deviceModel())
            put(ResourceAttributes.DEVICE_MANUFACTURER, clientInfo.manufacturer())
            put(ResourceAttributes.OS_VERSION, clientInfo.osVersion())
            put(ResourceAttributes.OS_NAME, clientInfo.osName())
        }.build().let { attributes ->
            Resource.create(attributes)
        }
    }

    /**
     * The checks run in this order, so a build type matching more than one predicate gets the
     * first name; for example, one that is both develop and internal reports "develop". The result
     * becomes the deployment environment attribute.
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
        /**
         * Fallback installation ID, used when the installation ID lookup returns a failure.
         */
        private const val UNKNOWN = "unknown"
    }
}
