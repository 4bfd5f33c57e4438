/*
 * Wires observability into Koin with three singletons that form a chain: the span-processor lookup
 * feeds the on/off span processor wrapper, which in turn feeds the observability init action.
 * Factories hand out a new HTTP interceptor, client interceptor factory and span runner on each
 * resolution. Koin builds singletons on first resolution and then shares them.
 */
package app.observability.di

import android.os.Build
import com.galrebex.analytics.parameters.getAnalyticsGlobalParametersUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.observability.getSupportsObservabilityConfiguration
import com.galrebex.featureflags.features.observability.supportsObservabilityTracking
import com.galrebex.observability.traces.data.span.OnOffSpanProcessorWrapper
import com.galrebex.observability.traces.data.span.create
import com.galrebex.observability.traces.data.usecases.DeviceInfo
import com.galrebex.observability.traces.data.usecases.GetSpanProcessorUse
import com.galrebex.observability.traces.data.usecases.createGetSpanProcessorUse
import com.galrebex.observability.traces.data.usecases.createInitObservabilityUseCase
import com.galrebex.observability.traces.data.usecases.createWithSpanUseCase
import tracing2.ClientInterceptorFactory
import tracing2.create
import tracing2.createDefaultFactory
import text.transform.TextTransform
import interceptor.ObservabilityHttpInterceptor
import tracing3.SpanRunner
import tracing3.SuspendableAction
import org.koin.dsl.module
import logging.Logger
import java.util.UUID

/**
 * Module to register koin [single]s and [factory]s
 */
val module = module {

    // A single instance, so the wrapper and any other caller share one lookup built from the two
    // feature-flag checks.
    single<GetSpanProcessorUse> {
        GetSpanProcessorUse.createGetSpanProcessorUse(
            supportsObservabilityTracking = supportsObservabilityTracking(),
            getSupportsObservabilityConfiguration = getSupportsObservabilityConfiguration()
        )
    }
    // Resolving the wrapper first resolves the GetSpanProcessorUse single above, so both are built
    // together on first use.
    single<OnOffSpanProcessorWrapper> {
        OnOffSpanProcessorWrapper.create(
            logger = Logger,
            getAnalyticsGlobalParametersUseCase = getAnalyticsGlobalParametersUseCase,
            getSpanProcessorUseCase = this.get<GetSpanProcessorUse>(),
            getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase()
        )
    }
    // appSessionId is generated once, when this single is first resolved, so every use of the
    // action reports the same session id for the container's lifetime. As a factory, it would get
    // a new id on each resolution.
    single<SuspendableAction> {
        SuspendableAction.createInitObservabilityUseCase(
            getBuildVersionUseCase = getBuildVersionUseCase(),
            deviceInfo = DeviceInfo(
                deviceManufacturer = Build.MANUFACTURER,
                deviceModel = Build.MODEL,
                deviceOsVersion = Build.VERSION.RELEASE,
                devicePlatform = "android"
            ),
            onOffSpanProcessorWrapper = this.get<OnOffSpanProcessorWrapper>(),
            supportsObservabilityTracking = supportsObservabilityTracking(),
            getBuildTypeUseCase = getBuildTypeUseCase(),
            getSupportsObservabilityConfiguration = getSupportsObservabilityConfiguration(),
            getAppInstallationIdUseCase = this.get<GetAppInstallationIdUseCase>(),
            appSessionId = UUID.randomUUID().toString()
        )
    }

    // Resolution fails unless the container has a TextTransform definition.
    factory<ObservabilityHttpInterceptor> {
        ObservabilityHttpInterceptor.create(this.get<TextTransform>())
    }
    factory<ClientInterceptorFactory> {
        ClientInterceptorFactory.createDefaultFactory()
    }
    factory<SpanRunner> {
        SpanRunner.createWithSpanUseCase()
    }
}
