package com.galrebex.car.soldero.menu

import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.remotestart.mapping.RemoteStartMenuStatusMapper
import app.remotestart.mapping.RemoteStartStatusMapper
import app.remotestart.mapping.createMenuStatusMapper
import app.remotestart.mapping.createStringMapper
import org.koin.core.module.Module

/**
 * Defines the bindings defined in the application module that are directly related to
 * the [SoldeRoMenu]
 * It creates and tracks dependencies needed to build the [SoldeRoMenu]
 */
fun createMenuModule(): Module = module {
    parchScope<SoldeRoScope> {
        navigation {
            MenuNavigation(
                backNavigation = get(),
                navigation = get(),
            )
        }
        analytics {
            MenuAnalytics(
                getAnalyticsScreenName(),
                get(),
            )
        }
        viewDataMapper { coroutineScope ->
            MenuContract.createViewDataMapper(get(), coroutineScope)
        }

        // Supplies the RemoteStartMenuStatusMapper that createViewDataMapper resolves with get()
        // for the view data mapper.
        scoped<RemoteStartMenuStatusMapper> { RemoteStartMenuStatusMapper.createMenuStatusMapper(get()) }
        scoped<RemoteStartStatusMapper> { RemoteStartStatusMapper.createStringMapper() }
        orchestrator {
            // vin comes from the SoldeRoScope bound in this scope, so the orchestrator
            // works on the car the view was opened for. The remaining arguments are resolved by
            // type from this scope.
            SoldeRoMenu.createOrchestrator(
                vin = get<SoldeRoScope>().vin,
                presentable = get(),
                navigation = get(),
                analytics = get(),
                getSoldeRoMenuStatusUseCase = get(),
                isSoldeRoSupported = get(),
                isOffline = get(),
                viewCoroutineScope = get(),
            )
        }
    }
}
