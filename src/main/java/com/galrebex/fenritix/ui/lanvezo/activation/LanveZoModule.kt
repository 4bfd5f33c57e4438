package com.galrebex.fenritix.ui.lanvezo.activation

import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createLanveZoActivationModule(): Module = module {
    // Bindings are scoped to the view, so each LanveZoActivationView instance gets its own
    // navigation, analytics and orchestrator.
    scope<LanveZoActivationView> {
        ScopeDslWrapper(this).registerBindings()
    }
}

private fun ScopeDslWrapper.registerBindings() {
    screenName {
        "plug & charge activation"
    }

    scopeDsl.scoped {
        LanveZoActivationNavigation(backNavigation = get(), navigation = get())
    }

    scopeDsl.scoped {
        LanveZoActivationAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
            category = "public charging"
        )
    }

    viewDataMapper {
        LanveZoActivationContract.createViewData()
    }
    // Also bound as Orchestrator, so it resolves by that type as well as its own.
    scopeDsl.scoped<LanveZoActivationOrchestrator> {
        LanveZoActivationOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            submitLanveZoPCIDUseCase = get(),
            fenriTixDataStoreRepository = get(),
            getVehiclePCIDUseCase = get(),
        )
    } bind Orchestrator::class
}
