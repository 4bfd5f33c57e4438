package se.evtanor.vcc.ui.dependencies.fenritix

import chargingauth.getAuthCodeAnalytics
import chargingauth.getChargingAuthProvider
import chargingauth.getChargingConfigProvider

import chargingcache.getChargingLocalDataSource

import chargingdata.ChargingApi
import chargingdata.ChargingSettings
import chargingdata.ChargingStorage

import chargingdeps.ChargingDependencies
import chargingdeps.ChargingSessionStore
import chargingdeps.FenriTixConfig
import chargingdeps.SupportContactProvider

import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.network.region.domain.getRegionProvider
import com.galrebex.network.region.domain.getRegionUseCase

import location.LocationSource

import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.module

import se.evtanor.vcc.analytics.ServerConfigProvider

/**
 * Every binding is a factory, so each injection builds a new instance and this module shares or
 * caches none of them. The parameters are accepted but never read.
 */
val fenriTixDependencies: Module = module {
    factory { createChargingDependencies(it) }
    factory { createChargingSessionStore(it) }
    factory { createFenriTixRepository(it) }
    factory { createSupportContactProvider(it) }
}

private fun Scope.createChargingDependencies(parameters: ParametersHolder): ChargingDependencies {
    return ChargingDependencies(
        auth = getChargingAuthProvider(),
        authCodeAnalytics = getAuthCodeAnalytics(),
        config = getChargingConfigProvider(),
        api = get<ChargingApi>(),
        storage = get<ChargingStorage>(),
        settings = get<ChargingSettings>(),
        localDataSource = getChargingLocalDataSource()
    )
}

private fun Scope.createChargingSessionStore(parameters: ParametersHolder): ChargingSessionStore {
    return ChargingSessionStore(get<LocationSource>())
}

private fun Scope.createFenriTixRepository(parameters: ParametersHolder): FenriTixConfig =
    FenriTixConfig(
        getAuthorizedUserUseCase = get(),
        vehicleRepository = getOrNull(),
        // Resolves the server for the currently selected environment and region
        getServer = {
            get<ServerConfigProvider>().createServer(
                getSelectedEnvironmentUseCase().invoke(),
                getRegionUseCase().invoke() as Region
            ).toServer()
        },
        regionProvider = getRegionProvider(),
        serviceOutageRepository = get()
    )

private fun Scope.createSupportContactProvider(parameters: ParametersHolder) =
    SupportContactProvider(
        contactInfoProvider = get(),
        vehicleRepository = getOrNull()
    )
