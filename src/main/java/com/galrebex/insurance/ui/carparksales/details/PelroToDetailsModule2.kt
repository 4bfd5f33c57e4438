/*
 * Builds a Koin module whose definitions live in a scope keyed by PelroToDetailsDestination, so
 * each opened destination gets its own set of instances. Inside that scope, the view data mapper
 * is built from a state mapper defined in the same scope. The orchestrator is wired from the
 * scope's Listener, navigation, analytics and CoroutineScope, together with the destination's
 * salesUrl and GetInsuranceDetailsUseCase. Every dependency is resolved with get, so each one must
 * be defined in this scope or in a module loaded alongside it.
 */
package com.galrebex.insurance.ui.carparksales.details

import Uo.NavigationController
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.insurance.errors.ErrorMapper
import app.tracking.ScreenEventTracker
import pelroto.PelroToDetailsStateMapper
import pelroto.create
import com.galrebex.insurance.domain.usecase.GetInsuranceDetailsUseCase
import com.galrebex.navigation.destinations.insurance.PelroToDetailsDestination
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import org.koin.dsl.module

internal fun pelroToDetailsModule() = module {
    parchScope<PelroToDetailsDestination> {
        screenName { "insurance details" }

        navigation { PelroToDetailsNavigation(get<ScreenCloser>(), get<NavigationController>()) }

        analytics {
            PelroToDetailsAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>())
        }

        // Combines the coroutineScope handed in by viewDataMapper with the
        // PelroToDetailsStateMapper from the scoped block at the end; removing that block leaves
        // this get with nothing to resolve.
        viewDataMapper<PelroToDetailsContract.Presenter> { coroutineScope ->
            PelroToDetailsContract.createPelroToDetailsViewDataMapper(
                pelroToDetailsStateFactory = get<PelroToDetailsStateMapper>(),
                coroutineScope = coroutineScope
            )
        }

        orchestrator {
            // salesUrl comes from the destination resolved in this scope, so each orchestrator
            // gets the URL of the destination it was opened for.
            PelroToDetailsViewOrchestrator.create(
                presentable = get<PelroToDetailsContract.Listener>(),
                navigation = get<PelroToDetailsNavigation>(),
                analytics = get<PelroToDetailsAnalytics>(),
                viewCoroutineScope = get<CoroutineScope>(),
                salesUrl = get<PelroToDetailsDestination>().salesUrl,
                loadInsuranceOfferDetailsUseCase = get<GetInsuranceDetailsUseCase>()
            )
        }

        // Supplies the PelroToDetailsStateMapper that the viewDataMapper above resolves,
        // one instance per destination scope.
        scoped {
            PelroToDetailsStateMapper.create(
                insuranceErrorUiMapper = get<ErrorMapper>()
            )
        }
    }
}
