/*
 * Registers the observability data layer with Koin. The span-processor use case, span factory and
 * recorder are singletons, built on first request and then shared. The interceptor and its
 * settings are factories, so every injection gets a new instance. Each unnamed get() is filled by
 * Koin from a definition matching the parameter type, so declaration order here does not matter.
 */
package com.galrebex.observability.data.di

import android.os.Build
import com.galrebex.analytics.parameters.getAnalyticsGlobalParameters
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase
import com.galrebex.application.buildinfo.domain.usecases.getBuildVersionUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.observability.getSupportsObservabilityConfiguration
import com.galrebex.featureflags.features.observability.supportsObservabilityTracking
import logging.Logger
import com.galrebex.observability.data.interceptors.ObservabilityInterceptorSettings
import com.galrebex.observability.data.interceptors.create
import com.galrebex.observability.data.interceptors.createObservabilityInterceptor
import com.galrebex.observability.data.span.SpanFactory
import com.galrebex.observability.data.span.create
import com.galrebex.observability.data.usecases.ClientInfo
import com.galrebex.observability.data.usecases.GetSpanProcessorUseCase
import com.galrebex.observability.data.usecases.create
import interceptor.ObservabilityInterceptor
import org.koin.dsl.module
import com.galrebex.observability.data.usecases.ObservabilityRecorder

val observabilityDataModule = module {
    // Both observability feature-flag getters are passed here, and the recorder receives them too.
    single<GetSpanProcessorUseCase> {
        GetSpanProcessorUseCase.create(
            supportsObservabilityTracking(),
            getSupportsObservabilityConfiguration()
        )
    }
    single<SpanFactory> {
        SpanFactory.create(
            Logger,
            getAnalyticsGlobalParameters(),
            get(),
            getSelectedEnvironmentUseCase()
        )
    }
    single<ObservabilityRecorder> {
        // Device manufacturer, model and OS release are read from Build once, since this is a
        // single, along with a fixed "android" platform string.
        ObservabilityRecorder.create(
            getBuildVersionUseCase(),
            ClientInfo(Build.MANUFACTURER, Build.MODEL, Build.VERSION.RELEASE, "android"),
            get(),
            supportsObservabilityTracking(),
            getBuildTypeUseCase(),
            getSupportsObservabilityConfiguration(),
            get()
        )
    }
    // The interceptor's one dependency comes from the Koin graph at each injection.
    factory<ObservabilityInterceptor> {
        ObservabilityInterceptor.createObservabilityInterceptor(get())
    }
    factory<ObservabilityInterceptorSettings> {
        ObservabilityInterceptorSettings.create()
    }
}
