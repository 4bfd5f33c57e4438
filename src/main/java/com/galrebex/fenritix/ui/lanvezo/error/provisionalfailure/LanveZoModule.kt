/*
 * Registers the Koin definitions for the provisional failure screen: a scoped string, navigator,
 * analytics, view model and the orchestrating view. declareViewScope fills a wrapped scope DSL,
 * and lanveZoModule applies it to the scope of LanveZoProvisionalFailureView2, so each fragment
 * scope builds its own set.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.Orchestrator
import org.koin.dsl.bind
import org.koin.dsl.module

fun declareViewScope(viewScope: ScopeDslWrapper) {
    viewScope.declareScopedString {
        "plug & charge provisional error"
    }
    // Because this is scoped, there is one navigator per fragment scope, and every get() in that
    // scope shares it.
    viewScope.getScopeDsl().scoped {
        LanveZoProvisionalFailureNavigator(
            navigation = get(),
            backNavigation = get()
        )
    }
    viewScope.getScopeDsl().scoped {
        LanveZoProvisionalFailureAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get()
        )
    }
    viewScope.declareViewModel {
        ProvisionalFailureContract.createViewModel()
    }
    viewScope.getScopeDsl()
        .scoped {
            // The view's dependencies resolve inside the same scope. bind also registers this
            // scoped instance as Orchestrator, so a lookup by either type returns the same object.
            LanveZoProvisionalFailureView.create(
                presentable = resolvePresentable(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                submitLanveZoPCIDUseCase = get(),
                deactivateLanveZoContractUseCase = get(),
                fenriTixDataStoreRepository = get(),
                getVehiclePCIDUseCase = get(),
            )
        }.bind(Orchestrator::class)
}

fun lanveZoModule() = module {
    val declareViewScope = ::declareViewScope

    // Each LanveZoProvisionalFailureView2 scope gets its own instances of these definitions.
    scope<LanveZoProvisionalFailureView2> {
        declareViewScope(ScopeDslWrapper(this))
    }
}
