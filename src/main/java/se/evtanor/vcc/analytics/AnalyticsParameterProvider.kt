/*
 * Supplies the extra key/value parameters attached to analytics events. Build, device and
 * environment values are gathered once, on the first getAll call, and cached for the provider's
 * lifetime. The signed-in user's subject and the selected VIN are read fresh on every call and
 * added on top of that map. Because the cached map is built lazily, the reported environment is
 * whichever one is selected at that first call, and later switches are not reflected.
 */
package se.evtanor.vcc.analytics

import app.session.VinFlowSupplier
import com.galrebex.analytics.parameters.AnalyticsAdditionalParameter
import com.galrebex.analytics.parameters.AnalyticsAdditionalParametersRepository
import com.galrebex.application.deviceinfo.domain.usecases.InstallationIdProvider
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase as GetAuthorizedUserUseCase

internal class AnalyticsParameterProvider(
    private val getBuildInfoUseCase: BuildInfoProvider,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val getDeviceIdUseCase: InstallationIdProvider,
    private val getSelectedVinUseCase: VinFlowSupplier,
    private val getAuthorizedUserUseCase: GetAuthorizedUserUseCase,
) : AnalyticsAdditionalParametersRepository {

    /**
     * The when has no else branch, so a new Environment value needs a branch here. For example,
     * Prod is reported as "production".
     */
    private fun environmentName(environment: Environment): String = when (environment) {
        Environment.Mock -> "mock"
        Environment.Prod -> "production"
        Environment.QA -> "qa"
    }

    /**
     * Known build types are matched case-insensitively and unknown ones pass through unchanged.
     * For example, "ReleaseCandidate" gives "vca-android-release-candidate" and "staging" gives
     * "vca-android-staging".
     */
    private fun toClientName(buildType: String): String {
        val suffix = when {
            buildType.equals("release", ignoreCase = true) -> "release"
            buildType.equals("releaseCandidate", ignoreCase = true) -> "release-candidate"
            buildType.equals("debug", ignoreCase = true) -> "debug"
            buildType.equals("internal", ignoreCase = true) -> "internal"
            else -> buildType
        }
        return "vca-android-$suffix"
    }

    /**
     * Kotlin's default lazy mode is synchronized, so concurrent first calls build the map only
     * once.
     */
    private val parametersLazy: Lazy<Map<AnalyticsAdditionalParameter, String>> = lazy {
        buildAdditionalParameters()
    }

    private fun getVin() = getSelectedVinUseCase().value?.value

    private fun getParameters(): Map<AnalyticsAdditionalParameter, String> = parametersLazy.value

    /**
     * A failed user lookup yields null through getOrNull, so it is handled like having no
     * signed-in user and the parameter is omitted.
     */
    private fun getVolvoId() =
        getAuthorizedUserUseCase.getCurrentUser().getOrNull()?.subject

    override fun getAll(): Map<AnalyticsAdditionalParameter, String> = buildMap {
        putAll(getParameters())
        // The user subject is left out when no user is signed in, and VIN when no vehicle is
        // selected.
        getVolvoId()?.let { put(AnalyticsAdditionalParameter.VolvoId, it) }
        getVin()?.let { put(AnalyticsAdditionalParameter.VIN, it) }
    }

    private fun buildAdditionalParameters(): Map<AnalyticsAdditionalParameter, String> {
        val buildInfo = getBuildInfoUseCase()
        return mapOf(
            AnalyticsAdditionalParameter.ClientName to toClientName(buildInfo.buildType),
            AnalyticsAdditionalParameter.ClientEnvironment to environmentName(
                getSelectedEnvironmentUseCase(),
            ),
            AnalyticsAdditionalParameter.ClientVersion to buildInfo.versionName,
            AnalyticsAdditionalParameter.DeviceId to getDeviceIdUseCase(),
            AnalyticsAdditionalParameter.DeviceBrand to buildInfo.manufacturer,
            AnalyticsAdditionalParameter.DeviceModel to buildInfo.model,
            AnalyticsAdditionalParameter.OsVersion to buildInfo.osVersion,
            AnalyticsAdditionalParameter.OsName to "android",
        )
    }
}
