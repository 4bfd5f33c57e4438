/*
 * Resolves the base URL of the classic car-management server from the current region and the
 * selected environment. getClassicServerBaseUrl returns a suspend function that, on each call,
 * asks the region use case and then the environment use case, passes both to selectServer, and
 * wraps the chosen server's baseUrl in a Result.
 */
package com.galrebex.car.garage.data.carmanagement.classic.datasource.remote.api.baseurl

import com.galrebex.environment.domain.entity.Environment
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getRegionUseCase
import org.koin.core.scope.Scope

/**
 * Picks the region's server family first and then a tier by environment. A null or unlisted
 * environment falls to each family's else branch, so Europe with null gives EUROPE_TEST and China
 * with null gives CHINA_QA. Africa shares North America's servers, and AsiaOthers uses Europe's.
 */
private fun selectServer(environment: Environment?, region: Region): ClassicServer {
    return when (region) {
        Region.China -> when (environment) {
            Environment.Prod -> ClassicServer.CHINA_PROD
            else -> ClassicServer.CHINA_QA
        }

        Region.Africa, Region.NorthAmerica -> when (environment) {
            Environment.Prod -> ClassicServer.NORTHAMERICA_PROD
            Environment.QA -> ClassicServer.NORTHAMERICA_QA
            Environment.Mock -> ClassicServer.MOCK
            else -> ClassicServer.NORTHAMERICA_TEST
        }

        Region.SouthAmerica -> when (environment) {
            Environment.Prod -> ClassicServer.SOUTHAMERICA_PROD
            // Unlike the other families, Mock here reaches the QA server rather than MOCK.
            Environment.QA, Environment.Mock -> ClassicServer.SOUTHAMERICA_QA
            else -> ClassicServer.SOUTHAMERICA_TEST
        }

        Region.AsiaOthers -> when (environment) {
            Environment.Prod -> ClassicServer.EUROPE_PROD
            Environment.QA -> ClassicServer.EUROPE_QA
            Environment.Mock -> ClassicServer.MOCK
            else -> ClassicServer.EUROPE_TEST
        }

        Region.Europe -> when (environment) {
            Environment.Prod -> ClassicServer.EUROPE_PROD
            Environment.QA -> ClassicServer.EUROPE_QA
            Environment.Mock -> ClassicServer.MOCK
            else -> ClassicServer.EUROPE_TEST
        }

        // Any other region is mapped by region alone, regardless of environment
        else -> when (region) {
            Region.AsiaOthers -> ClassicServer.MOCK
            Region.China -> ClassicServer.CHINA_PROD
            Region.SouthAmerica -> ClassicServer.SOUTHAMERICA_PROD
            Region.NorthAmerica, Region.Africa -> ClassicServer.NORTHAMERICA_PROD
            else -> ClassicServer.EUROPE_PROD
        }
    }
}

/**
 * Nothing is resolved when the lambda is created; each invocation reads region and environment
 * afresh, and any exception from either use case becomes a failed Result instead of propagating.
 */
internal fun Scope.getClassicServerBaseUrl(): suspend () -> Result<String> = suspend {
    runCatching<String> {
        with(getRegionUseCase()()) {
            selectServer(
                environment = getSelectedEnvironmentUseCase().invoke(),
                region = this
            ).baseUrl
        }
    }
}
