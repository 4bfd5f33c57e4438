/*
 * Factory that exposes the internal initialiser only as a SuspendableAction. It is an extension on
 * SuspendableAction.ActionCompanion and forwards each argument by name, so the parameter order
 * here can differ from the constructor's without mixing values up. The returned action does
 * nothing until invoked.
 */
package com.galrebex.observability.traces.data.usecases

import app.buildinfo.BuildType
import app.buildinfo.BuildVersion
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.observability.ObservabilityConfiguration
import com.galrebex.observability.traces.data.span.OnOffSpanProcessorWrapper
import tracing3.SuspendableAction

/**
 * The build version and build type arrive as functions and are called only when the action runs,
 * not when it is created here.
 */
fun SuspendableAction.ActionCompanion.createInitObservabilityUseCase(
    getBuildVersionUseCase: () -> BuildVersion,
    deviceInfo: DeviceInfo,
    onOffSpanProcessorWrapper: OnOffSpanProcessorWrapper,
    supportsObservabilityTracking: HasConfigurationChecker,
    getBuildTypeUseCase: () -> BuildType,
    getSupportsObservabilityConfiguration: RemoteConfigurationProvider<ObservabilityConfiguration>,
    getAppInstallationIdUseCase: GetAppInstallationIdUseCase,
    appSessionId: String
): SuspendableAction =
    InitObservabilityUseCaseImpl(
        getBuildVersionUseCase = getBuildVersionUseCase,
        deviceInfo = deviceInfo,
        onOffSpanProcessorWrapper = onOffSpanProcessorWrapper,
        supportsObservabilityTracking = supportsObservabilityTracking,
        getSupportsObservabilityConfiguration = getSupportsObservabilityConfiguration,
        getBuildTypeUseCase = getBuildTypeUseCase,
        getAppInstallationIdUseCase = getAppInstallationIdUseCase,
        appSessionId = appSessionId
    )
