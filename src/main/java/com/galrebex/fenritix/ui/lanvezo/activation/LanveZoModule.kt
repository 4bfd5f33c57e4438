package com.galrebex.fenritix.ui.lanvezo.activation

import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

internal fun createModule(): Module = module {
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
    // A KClass cannot carry a type argument, so the cast binds the orchestrator as the generic
    // Orchestrator type. The compiler cannot check this cast, hence the suppression.
    @Suppress("UNCHECKED_CAST")
    scopeDsl.scoped<LanveZoActivationOrchestrator> {
        LanveZoActivationOrchestrator.createOrchestrator(
            presentable = resolvePresentable(),
            navigation = get(),
            analytics = get(),
            viewCoroutineScope = get(),
            submitLanveZoPCIDUseCase = get()
        )
    } bind Orchestrator::class as KClass<Orchestrator<LanveZoActivationOrchestrator>>
}
