/*
 * Exposes the Sentry metadata action as a factory on AsyncAction's companion, so callers get an
 * AsyncAction without seeing ConfigureSentryMetaDataUseCaseImpl, which is internal. Each argument
 * is passed on unchanged by name. Every call builds a new instance, and nothing runs until the
 * returned action is invoked.
 */
package com.galrebex.observability.crashes.data.usecases

import app.async.AsyncAction
import app.buildinfo.BuildType
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider

fun AsyncAction.Companion.createConfigureSentryMetaDataUseCase(
    getAnalyticsGlobalParametersUseCase: suspend () -> Result<Map<String, String>>,
    getAppInstallationIdUseCase: GetAppInstallationIdUseCase,
    getDeviceIdUseCase: InstallationIdProvider,
    getBuildTypeUseCase: () -> BuildType,
    observabilityMetaDataParameters: List<String>
): AsyncAction = ConfigureSentryMetaDataUseCaseImpl(
    getAnalyticsGlobalParametersUseCase = getAnalyticsGlobalParametersUseCase,
    getAppInstallationIdUseCase = getAppInstallationIdUseCase,
    getDeviceIdUseCase = getDeviceIdUseCase,
    getBuildTypeUseCase = getBuildTypeUseCase,
    observabilityMetaDataParameters = observabilityMetaDataParameters
)
