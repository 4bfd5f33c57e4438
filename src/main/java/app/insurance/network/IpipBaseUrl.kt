package app.insurance.network

import app.buildinfo.isDevelopOrReleaseCandidate
import app.insurance.flags.getIpipEnvPayload
import app.insurance.flags.getQaDirectFlag
import com.galrebex.application.buildinfo.domain.usecases.getBuildTypeUseCase as createBuildTypeProvider
import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.featureflags.features.insurance.IpipEnvPayload
import com.galrebex.insurance.data.network.model.IpipQAEnvironment
import org.koin.core.scope.Scope

/**
 * Resolves the IPIP base URL for the insurance service based on the current environment.
 *
 * Resolution rules:
 * - If the selected environment is `Prod`, return the production external base URL.
 * - If the selected environment is `QA` or `Mock`:
 *   - If the build type is develop or release candidate AND the `QA_DIRECT` flag is enabled
 *     AND the IPIP env payload selects `QA_DIRECT`, return the QA direct external base URL.
 *   - Otherwise return the QA external base URL.
 *
 */
internal fun Scope.ipipBaseUrl(): String {

    val environment = getSelectedEnvironmentUseCase().invoke()
    // A setting (system property "insurance.<ENVIRONMENT>.baseUrl", e.g. insurance.Prod.baseUrl) replaces the host.
    System.getProperty("insurance.$environment.baseUrl")?.let { return it }

    // There is no else branch, so a new Environment value must be handled here before this
    // compiles.
    return when (environment) {
        Environment.Prod -> InsuranceServerConfig.PROD_EXTERNAL.baseUrl
        // Mock shares the QA branch, so mock environments still resolve to QA hosts.
        Environment.QA, Environment.Mock -> {
            // QA or Mock environments
            val buildType = createBuildTypeProvider().invoke()

            // Short-circuit: the QA_DIRECT flag is only read on develop or release-candidate
            // builds.
            if (buildType.isDevelopOrReleaseCandidate && getQaDirectFlag().invoke()) {
                // A failed or empty payload load gives null, which falls back to the plain QA URL.
                val payload: IpipEnvPayload? = getIpipEnvPayload().get().getOrNull()
                val envString = payload?.env

                // Select base depending on the env toggle
                return if (envString == IpipQAEnvironment.QA_DIRECT.key) {
                    // Only an exact match with QA_DIRECT's key selects the direct host.
                    InsuranceServerConfig.QA_DIRECT_EXTERNAL.baseUrl
                } else {
                    InsuranceServerConfig.QA_EXTERNAL.baseUrl
                }
            } else {
                // flag disabled or build type not eligible
                InsuranceServerConfig.QA_EXTERNAL.baseUrl
            }
        }
    }
}
