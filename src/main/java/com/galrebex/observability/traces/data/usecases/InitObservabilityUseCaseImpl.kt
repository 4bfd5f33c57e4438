/*
 * Builds and registers the process-wide OpenTelemetry setup when tracking is enabled. invoke
 * checks the flag, reads the remote configuration, and merges the SDK default resource with app,
 * device and installation/session resources. It then builds two tracer providers over that
 * resource and the same span processor wrapper: one sampled at the configured ratio and one that
 * samples every trace. Each provider is wrapped in an SDK instance with W3C trace-context
 * propagation and handed to the tracing registry.
 */
package com.galrebex.observability.traces.data.usecases

import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.propagation.W3CTraceContextPropagator
import io.opentelemetry.context.propagation.ContextPropagators
import io.opentelemetry.sdk.OpenTelemetrySdk
import io.opentelemetry.sdk.resources.Resource
import app.buildinfo.BuildType
import app.buildinfo.BuildVersion
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import com.galrebex.observability.traces.data.span.OnOffSpanProcessorWrapper
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.samplers.Sampler
import io.opentelemetry.semconv.resource.attributes.ResourceAttributes
import provider.TracingProvider as TracingRegistry
import tracing3.SuspendableAction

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
    /**
     * The installation id falls back to "unknown" when its lookup fails, so the resource always
     * carries both keys; the session id is the constructor value, identical on every call.
     */
    private suspend fun getAppResource(): Resource {
        val installationId = getAppInstallationIdUseCase().getOrNull() ?: "unknown"
        val builder = Attributes.builder()
        builder.put("app.installation.id", installationId)
        builder.put("app.session.id", appSessionId)
        return Resource.create(builder.build())
    }

    /**
     * Folds left from the empty resource, and Resource.merge lets the argument win on key clashes,
     * so later resources override earlier ones; e.g. SERVICE_NAME from appResource replaces the
     * placeholder service name in the SDK default.
     */
    private fun mergeResources(vararg resources: Resource): Resource {
        var merged = Resource.empty()

        resources.forEach {
            merged = merged.merge(it)
        }

        return merged
    }

    /**
     * Every provider built here registers the single injected wrapper instance, so any state
     * inside it is shared by both providers; traceIdRatioBased expects a ratio from 0.0 to 1.0,
     * e.g. 0.25 keeps about one trace in four, decided from the trace id.
     */
    private fun createTracerProvider(tracesResource: Resource, samplingRate: Double): SdkTracerProvider {
        val builder = SdkTracerProvider.builder()
        builder.setResource(tracesResource)
        builder.addSpanProcessor(onOffSpanProcessorWrapper)
        builder.setSampler(Sampler.traceIdRatioBased(samplingRate))

        return builder.build()
    }

    /**
     * Platform goes to OS_NAME and model to DEVICE_MODEL_IDENTIFIER; values are written exactly as
     * given.
     */
    private fun createDeviceResource(deviceInfo: DeviceInfo): Resource {
        val deviceResourceBuilder = Attributes.builder()
        deviceResourceBuilder.put(ResourceAttributes.DEVICE_MANUFACTURER, deviceInfo.deviceManufacturer)
        deviceResourceBuilder.put(ResourceAttributes.DEVICE_MODEL_IDENTIFIER, deviceInfo.deviceModel)
        deviceResourceBuilder.put(ResourceAttributes.OS_NAME, deviceInfo.devicePlatform)
        deviceResourceBuilder.put(ResourceAttributes.OS_VERSION, deviceInfo.deviceOsVersion)
        return Resource.create(deviceResourceBuilder.build())
    }

    /**
     * Flags are checked in this order and the first true one wins, so a type with several flags
     * set reports the earliest; none set gives "unknown".
     */
    private fun BuildType.alternativeName(): String =
        when {
            isDevelop -> "develop"
            isInternal -> "internal"
            isRelease -> "release"
            isReleaseCandidate -> "release-candidate"
            else -> "unknown"
        }

    /**
     * Returns before any configuration read when tracking is off; otherwise each call builds fresh
     * providers and registers them again.
     */
    override suspend fun invoke() {
        if (!supportsObservabilityTracking()) return

        // Throws IllegalArgumentException with this message when the lookup fails or yields null,
        // so an enabled flag without a configuration aborts initialisation.
        val configuration = requireNotNull(getSupportsObservabilityConfiguration.get().getOrNull())
        { "No observability configuration found in feature flags" }

        val buildType = getBuildTypeUseCase()

        val appResourceBuilder = Attributes.builder()
        appResourceBuilder.put(ResourceAttributes.SERVICE_NAME, configuration.serviceName)
        appResourceBuilder.put(ResourceAttributes.SERVICE_VERSION, getBuildVersionUseCase().versionName)
        appResourceBuilder.put(ResourceAttributes.DEPLOYMENT_ENVIRONMENT, buildType.alternativeName())
        val appResource = Resource.create(appResourceBuilder.build())
        val deviceResource = createDeviceResource(deviceInfo)
        val appResourceMetadata = getAppResource()
        // Argument order sets precedence: default first, then app, device, and
        // installation/session attributes, each overriding earlier ones with the same key.
        val resource = mergeResources(Resource.getDefault(), appResource, deviceResource, appResourceMetadata)
        val tracerProvider = createTracerProvider(resource, configuration.samplingRate.toDouble())
        TracingRegistry.setOpenTelemetry(
            OpenTelemetrySdk.builder()
                .setTracerProvider(tracerProvider)
                .setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
                .build()
        )

        // Second provider samples every span, independent of the configured sampling rate
        val allSpansTracerProvider = createTracerProvider(resource, samplingRate = 1.0)
        // Both registered instances share resource, propagator and span processor; only the
        // sampler differs.
        TracingRegistry.setAllSpansOpenTelemetry(
            OpenTelemetrySdk.builder()
                .setTracerProvider(allSpansTracerProvider)
                .setPropagators(ContextPropagators.create(W3CTraceContextPropagator.getInstance()))
                .build()
        )
    }

    companion object
}
