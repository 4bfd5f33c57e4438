package com.galrebex.observability.crashes.data.usecases

import app.async.AsyncAction
import app.buildinfo.BuildType
import app.buildinfo.isDevelopOrReleaseCandidate
import com.galrebex.application.deviceinfo.domain.usecases.GetAppInstallationIdUseCase
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import io.sentry.Sentry
import io.sentry.IScope

/**
 * Collects analytics parameters, the installation ID and the device ID, and applies them inside
 * the lambda passed to Sentry.configureScope. Only analytics keys listed in observabilityMetaDataParameters are
 * forwarded.
 */
internal class ConfigureSentryMetaDataUseCaseImpl(
    private val getAnalyticsGlobalParametersUseCase: suspend () -> Result<Map<String, String>>,
    private val getAppInstallationIdUseCase: GetAppInstallationIdUseCase,
    private val getDeviceIdUseCase: InstallationIdProvider,
    private val getBuildTypeUseCase: () -> BuildType,
    private val observabilityMetaDataParameters: List<String>,
) : AsyncAction {
    /**
     * Fails only if a read or Sentry.configureScope throws. A failed analytics or installation-ID Result leaves
     * that value out instead of failing.
     */
    override suspend fun invoke(): Result<Unit> {
        return runCatching {
            val analyticsGlobalParameters = getAnalyticsGlobalParametersUseCase()
            val appInstallationId = getAppInstallationIdUseCase.invoke()
            val buildType = getBuildTypeUseCase()
            Sentry.configureScope { scope ->
                applyMetaData(
                    scope = scope,
                    analyticsGlobalParameters = analyticsGlobalParameters,
                    appInstallationId = appInstallationId,
                    buildType = buildType,
                )
            }
        }
    }

    private fun applyMetaData(
        analyticsGlobalParameters: Result<Map<String, String>>,
        appInstallationId: Result<String>,
        buildType: BuildType,
        scope: IScope,
    ) {
        if (analyticsGlobalParameters.isSuccess) {
            scope.addParameters(analyticsGlobalParameters.getOrThrow())
        }
        if (appInstallationId.isSuccess) {
            scope.addInstallationId(appInstallationId.getOrThrow(), buildType)
        }
        // The device ID has no Result wrapper, so it is always read, then skipped unless the build
        // is develop or release candidate.
        scope.addDeviceId(getDeviceIdUseCase.invoke(), buildType)
    }

    private fun Map.Entry<String, String>.isMetaDataParameter() =
        this@ConfigureSentryMetaDataUseCaseImpl.observabilityMetaDataParameters.contains(key)

    private fun IScope.addInstallationId(
        installationId: String,
        buildType: BuildType,
    ) {
        // Installation and device IDs are attached only on develop or release candidate builds.
        if (!buildType.isDevelopOrReleaseCandidate) {
            return
        }
        setTag("app.installation.id", installationId)
    }

    private fun IScope.addDeviceId(
        deviceId: String,
        buildType: BuildType,
    ) {
        if (!buildType.isDevelopOrReleaseCandidate) {
            return
        }
        setTag("app.device.id", deviceId)
    }

    private fun IScope.addParameters(parameters: Map<String, String>) {
        // Keys missing from observabilityMetaDataParameters are dropped. For example, with the
        // list ["a"] and parameters {a=1, b=2}, only a=1 is passed to setTag.
        val toAdd = parameters.asSequence().filter { it.isMetaDataParameter() }
        toAdd.forEach {
            setTag(it.key, it.value)
        }
    }
}
