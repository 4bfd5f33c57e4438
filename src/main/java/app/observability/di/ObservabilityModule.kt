package app.observability.di

import android.os.Build
import com.galrebex.analytics.parameters.getAnalyticsGlobalParametersRepository
import com.galrebex.application.buildinfo.domain.usecases.createBuildTypeProvider
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.environment.domain.usecases.fetchSelectedEnvironment
import com.galrebex.featureflags.features.observability.getObservabilityConfiguration
import com.galrebex.featureflags.features.observability.observabilityTrackingFlag
import com.galrebex.observability.traces.data.span.OnOffSpanProcessorWrapper
import com.galrebex.observability.traces.data.span.create
import com.galrebex.observability.traces.data.usecases.DeviceInfo
import com.galrebex.observability.traces.data.usecases.GetSpanProcessorUse
import com.galrebex.observability.traces.data.usecases.create
import tracing2.ClientInterceptorFactory
import tracing2.create
import text.transform.TextTransform
import kq.ObservabilityHttpInterceptor
import tracing3.SpanRunner
import tracing3.SuspendableAction
import org.koin.dsl.module
import logging4.CheckerProvider
import java.util.UUID

/**
 * Module to register koin [single]s and [factory]s
 */
val module = module {

    // Single, so every consumer shares one span processor built from the observability
    // configuration and tracking flag.
    single<GetSpanProcessorUse> {
        GetSpanProcessorUse.create(
            getObservabilityConfiguration(),
            observabilityTrackingFlag()
        )
    }
    // Wraps the span processor single above, so that definition must stay registered.
    single<OnOffSpanProcessorWrapper> {
        OnOffSpanProcessorWrapper.create(
            checkerProvider = CheckerProvider,
            globalAttributes = getAnalyticsGlobalParametersRepository(),
            spanProcessor = this.get<GetSpanProcessorUse>(),
            environment = fetchSelectedEnvironment()
        )
    }
    // Single, so the random session id is generated once and reused for the container's lifetime.
    // Creation fails unless a loaded module defines GetAppInstallationIdUseCase.
    single<SuspendableAction> {
        SuspendableAction.create(
            module = getBuildVersionUseCase(),
            deviceInfo = DeviceInfo(
                manufacturer = Build.MANUFACTURER,
                model = Build.MODEL,
                osVersion = Build.VERSION.RELEASE,
                osName = "android"
            ),
            spanRecorder = this.get<OnOffSpanProcessorWrapper>(),
            hasConfigurationChecker = getObservabilityConfiguration(),
            buildTypeProvider = createBuildTypeProvider(),
            trackingEnabled = observabilityTrackingFlag(),
            appInstallationIdProvider = this.get<GetAppInstallationIdUseCase>(),
            sessionId = UUID.randomUUID().toString()
        )
    }

    // Factory: a new interceptor per injection, each resolving a TextTransform from the graph.
    factory<ObservabilityHttpInterceptor> {
        ObservabilityHttpInterceptor.create(this.get<TextTransform>())
    }
    factory<ClientInterceptorFactory> {
        ClientInterceptorFactory.create()
    }
    factory<SpanRunner> {
        SpanRunner.create()
    }
}
