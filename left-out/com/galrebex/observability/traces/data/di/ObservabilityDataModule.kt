/*
 * Builds the Koin module that wires the tracing stack: one Tracer, one TraceConfiguration and one
 * Observability, plus factories for the trace manager, recorder, sink, tracer lookup and flag use
 * case. Exporter lists come from the observability configuration provider through lambdas, so the
 * cached configuration is read each time they run rather than once at startup. The OpenTelemetry
 * SDK is also fetched lazily from OpenTelemetryProvider, and logging falls back to the global
 * instance. Other inputs, such as CrashesUseCase and FilterPersonalInformationUseCase, must be
 * declared in other loaded modules or resolution fails.
 */
package com.galrebex.observability.traces.data.di

import android.os.Build
import com.galrebex.analytics.parameters.getAnalyticsGlobalParametersUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.application.deviceinfo.domain.usecases.GetDeviceInfoUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.featureflags.domain.CasCacheConfigurationProvider
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import com.galrebex.featureflags.features.observability.getObservabilityConfigurationProvider
import com.galrebex.featureflags.features.observability.getSupportsObservability
import com.galrebex.network.region.domain.getSelectedRegionUseCase
import com.galrebex.observability.crashes.domain.CrashesUseCase
import com.galrebex.observability.traces.data.otel.GetTracerUseCase
import com.galrebex.observability.traces.data.otel.OpenTelemetryProvider
import com.galrebex.observability.traces.data.otel.buildGetTracerUseCase
import com.galrebex.observability.traces.data.otel.buildObservability
import com.galrebex.observability.traces.data.span.DeviceInfo
import com.galrebex.observability.traces.data.span.Tracer
import com.galrebex.observability.traces.data.span.buildTracer
import com.galrebex.observability.traces.data.usecases.ExporterUseCase
import com.galrebex.observability.traces.data.usecases.SupportExporterUseCase
import com.galrebex.observability.traces.data.usecases.buildExporterUseCase
import com.galrebex.observability.traces.data.usecases.buildFlagUseCase
import com.galrebex.observability.traces.data.usecases.buildSupportExporterUseCase
import com.galrebex.observability.traces.data.usecases.buildTraceConfiguration
import configuration.FlagUseCase
import configuration.TraceConfiguration
import io.opentelemetry.api.GlobalOpenTelemetry
import io.opentelemetry.api.logs.Logger
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import metrics.IncrementCounterMetricsUseCase
import observability.Observability
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module
import privacy.FilterPersonalInformationUseCase
import traces.TraceManager
import traces.TraceRecorder
import traces.TraceSink
import tracing.buildTraceManager
import tracing.buildTraceRecorder
import tracing.buildTraceSink

/**
 * This is the public entry point, and the definitions themselves stay private in
 * declareDefinitions.
 */
public val observabilityDataModule: Module = module {
    declareDefinitions(this)
}

// One exporter use case per configured exporter, empty when the configuration is unavailable
private fun createExporterUseCasesFromConfig(
    config: CasCacheConfigurationProvider<ObservabilityConfiguration>
): List<ExporterUseCase> {
    return config.get().getOrNull()?.configs?.map { exporter ->
        ExporterUseCase.buildExporterUseCase(exporter)
    } ?: emptyList()
}

/**
 * This works like the exporter builder above, but it pairs each exporter with the support flag. A
 * failed or null configuration read yields no support exporters.
 */
private fun createExporterUseCasesForSupport(
    config: CasCacheConfigurationProvider<ObservabilityConfiguration>,
    supportsObservability: CarToolingSupportFlag,
): List<SupportExporterUseCase> {
    return config.get().getOrNull()?.configs?.map { exporter ->
        SupportExporterUseCase.buildSupportExporterUseCase(supportsObservability, exporter)
    } ?: emptyList()
}

// Logger from the app's OpenTelemetry SDK, or from the global instance when the SDK is not available
private fun vcaLogger(): Logger {
    val logger = OpenTelemetryProvider.get()?.logsBridge?.get("VCA Logger")
        ?: GlobalOpenTelemetry.get().logsBridge.get("VCA Logger")
    return logger
}

/**
 * run makes the module the receiver so single and factory can be called directly. Singles are
 * built once on first resolution, and factories are built again on every get.
 */
private fun declareDefinitions(module: Module) = module.run {
    // Because Tracer is a single, the random UUID and the Default-dispatcher coroutine scope are
    // created once and shared by everything that resolves it. The support exporter list is passed
    // as a lambda, so it is rebuilt from the provider whenever the tracer invokes it.
    single<Tracer> {
        Tracer.buildTracer(
            getAnalyticsGlobalParametersUseCase(),
            { createExporterUseCasesForSupport(getObservabilityConfigurationProvider(), getSupportsObservability()) },
            get<GetDeviceInfoUseCase>(),
            UUID.randomUUID().toString(),
            DeviceInfo(Build.MANUFACTURER, Build.MODEL),
            CoroutineScope(Dispatchers.Default),
        )
    }

    // This single resolves the Tracer single, so resolving TraceConfiguration first also forces
    // the Tracer to be created.
    single<TraceConfiguration> { createTraceConfiguration() }

    factory<TraceManager> { createTraceManager() }

    factory<TraceRecorder> { createTraceRecorder() }

    factory<TraceSink> { createTraceSink() }

    // Each instance wraps a lambda that reads OpenTelemetryProvider only when invoked, so an SDK
    // set up after injection can still be returned.
    factory<GetTracerUseCase> { createOtelProvider() }

    single<Observability> { createObservability() }

    factory<FlagUseCase> { createFlagUseCase() }

}

private fun Scope.createTraceConfiguration() = TraceConfiguration.buildTraceConfiguration(
    getBuildVersionUseCase(),
    Build.VERSION.RELEASE,
    get<Tracer>(),
    { createExporterConfigs() },
    getSupportsObservability(),
    getBuildTypeUseCase(),
    getObservabilityConfigurationProvider(),
    get<CrashesUseCase>(),
    getSelectedRegionUseCase(),
    getSelectedEnvironmentUseCase(),
)

/**
 * This is invoked from the TraceConfiguration lambda, so the exporter list reflects the provider's
 * value at call time, not at injection.
 */
private fun Scope.createExporterConfigs(): List<ExporterUseCase> {
    return createExporterUseCasesFromConfig(getObservabilityConfigurationProvider())
}

/**
 * It needs no Koin dependencies, so it is a plain function rather than a Scope extension.
 */
private fun createFlagUseCase() = FlagUseCase.buildFlagUseCase()

/**
 * vcaLogger is passed as a function reference, so the choice between the SDK and the global
 * instance happens when Observability asks for a logger, not here.
 */
private fun Scope.createObservability(): Observability {
    return Observability.buildObservability(
        get<GetTracerUseCase>(),
        get<FilterPersonalInformationUseCase>(),
        ::vcaLogger,
        get<IncrementCounterMetricsUseCase>(),
    )
}

private fun Scope.createOtelProvider(): GetTracerUseCase = GetTracerUseCase.buildGetTracerUseCase {
    OpenTelemetryProvider.get()
}

/**
 * GetTracerUseCase is a factory, so each manager built here gets its own lookup instance.
 */
private fun Scope.createTraceManager(): TraceManager = TraceManager.buildTraceManager(
    get<FilterPersonalInformationUseCase>(),
    get<GetTracerUseCase>()
)

private fun Scope.createTraceRecorder(): TraceRecorder =
    TraceRecorder.buildTraceRecorder(
        get<GetTracerUseCase>()
    )

private fun Scope.createTraceSink(): TraceSink = TraceSink.buildTraceSink(
    get<GetTracerUseCase>()
)
