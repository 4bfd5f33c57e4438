/*
 * Binds one Koin recipe to both FenriTixConfig and UserProvider, so each lookup of either builds a
 * fresh FenriTixConfigImpl from collaborators in the calling scope, with the vehicle repository
 * optional. The region and server are passed as lambdas, so the selected region and environment
 * are read each time they are invoked rather than fixed at construction. danaosServerFor maps each
 * environment and region pair to a charging backend server.
 */
package se.evtanor.vcc.ui.dependencies.fenritix

import chargingconfig.FenriTixConfig
import fenritix.UserProvider

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.fenritix.data.danaos.DanaosServer
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getSelectedRegionFlowProvider
import com.galrebex.network.region.domain.getSelectedRegionProvider

import kotlinx.coroutines.flow.filterNotNull

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module


val fenriTixDependencies: Module = module {
    // Being factories, the two bindings never share an instance; resolving both yields two
    // separate objects.
    factory<FenriTixConfig> { createFenriTixRepository(it) }
    factory<UserProvider> { createFenriTixRepository(it) }
}

private fun Scope.createFenriTixRepository(parameters: ParametersHolder): FenriTixConfigImpl =
    FenriTixConfigImpl(
        getAuthorizedUserUseCase = get(),
        vehicleRepository = getOrNull(),
        getSelectedRegionFlow = { getSelectedRegionFlowProvider()().filterNotNull() },
        // Resolves the server for the currently selected environment and region
        danaosServer = { danaosServerFor(getSelectedEnvironmentUseCase().invoke(), getSelectedRegionProvider()()) },
        serviceOutageRepository = get()
    )

/**
 * The charging backend server of the environment and region, by the same choice as the
 * FenriTix server's local defaults (any environment other than Prod or QA is the mock).
 */
private fun danaosServerFor(environment: Environment, region: Region): DanaosServer =
    when (region) {
        // For example, Europe with QA gives EU_QA, and Europe with any environment other than Prod
        // or QA gives EU_MOCK.
        Region.Europe -> when (environment) {
            Environment.Prod -> DanaosServer.EU_PROD
            Environment.QA -> DanaosServer.EU_QA
            else -> DanaosServer.EU_MOCK
        }
        // Both Americas share the North America servers.
        Region.NorthAmerica, Region.SouthAmerica -> when (environment) {
            Environment.Prod -> DanaosServer.NORTH_AMERICA_PROD
            Environment.QA -> DanaosServer.NORTH_AMERICA_QA
            else -> DanaosServer.NORTH_AMERICA_MOCK
        }
        else -> when (environment) {
            // Every region besides Europe and the two Americas uses the ASIA_OTHER servers.
            Environment.Prod -> DanaosServer.ASIA_OTHER_PROD
            Environment.QA -> DanaosServer.ASIA_OTHER_QA
            else -> DanaosServer.ASIA_OTHER_MOCK
        }
    }
