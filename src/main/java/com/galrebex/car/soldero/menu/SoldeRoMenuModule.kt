package com.galrebex.car.soldero.menu

import dsl.module
import injection.analytics
import injection.getAnalyticsScreenName
import injection.navigation
import injection.orchestrator
import injection.parchScope
import injection.scoped
import injection.viewDataMapper
import app.remotestart.mapping.RemoteStartMenuStatusMapper
import app.remotestart.mapping.RemoteStartStatusMapper
import mapping.createMenuStatusMapper
import mapping.createStringMapper
import modules.Module

/**
 * Defines the bindings defined in the application module that are directly related to
 * the [SoldeRoMenu]
 * It creates and tracks dependencies needed to build the [SoldeRoMenu]
 */
fun createMenuModule(): Module = module {
    parchScope<AddressSelectionView> {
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
            // vin comes from the AddressSelectionView bound in this scope, so the orchestrator
            // works on the car the view was opened for. The remaining arguments are resolved by
            // type from this scope.
            SoldeRoMenu.createOrchestrator(
                vin = get<AddressSelectionView>().vin,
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
