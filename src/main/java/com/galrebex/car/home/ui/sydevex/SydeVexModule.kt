/*
 * Registers the home tab screen's objects with Koin inside a parch scope keyed by VinProvider: its
 * screen name, navigator, analytics, view-data mapper and orchestrator. The VIN is read from the
 * scope's VinProvider, and that same value goes to both the mapper and the orchestrator. The
 * mapper gets its coroutine scope from the viewDataMapper builder. The orchestrator instead
 * resolves its actions, navigator, analytics and coroutine scope from Koin and passes them,
 * together with the use cases, to SydeVexView.createViewOrchestrator.
 */
package com.galrebex.car.home.ui.sydevex

import com.galrebex.car.information.domain.getCarInformationWithLegacySupportUseCase
import com.galrebex.codev.domain.usecases.supportsCodevUseCase
import com.galrebex.domain.home.isCarNotLinkedUseCase
import com.galrebex.permissions.domain.usecase.shouldShowPermissionsUseCase
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

fun sydeVexComposeModule() = module {

    // Definitions in this block belong to the VinProvider scope, so get<VinProvider>() below
    // returns that scope's provider.
    parchScope<VinProvider> {
        screenName { "home tab" }

        navigation {
            // Koin resolves both navigation dependencies by the type of each parameter.
            SydeVexNavigator(
                backNavigation = get(),
                navigation = get()
            )
        }

        analytics {
            SydeVexAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get()
            )
        }

        // This coroutineScope is supplied by the viewDataMapper builder, not by get(), unlike the
        // scope the orchestrator resolves below.
        viewDataMapper { coroutineScope ->
            SydeVexContract.createViewDataMapper(
                vin = get<VinProvider>().vin,
                coroutineScope = coroutineScope
            )
        }

        orchestrator {
            // These are resolved before the remaining use cases
            val vin = get<VinProvider>().vin
            // The actions are resolved from Koin by the SydeVexActions type, which is part of the
            // SydeVexViewDataSource interface the mapper returns.
            val actions = get<SydeVexContract.SydeVexActions>()
            val navigator = get<SydeVexNavigator>()
            val analytics = get<SydeVexAnalytics>()
            val coroutineScope = get<CoroutineScope>()
            // Arguments are positional, so their order must match
            // SydeVexView.createViewOrchestrator. Each bare get() is typed by the parameter at its
            // position, so moving one can resolve a different dependency or stop compiling.
            SydeVexView.createViewOrchestrator(
                vin,
                actions,
                analytics,
                navigator,
                getCarInformationWithLegacySupportUseCase(),
                get(),
                get(),
                get(),
                isCarNotLinkedUseCase,
                shouldShowPermissionsUseCase(),
                get(),
                supportsCodevUseCase(),
                get(),
                get(),
                get(),
                coroutineScope
            )
        }
    }
}
