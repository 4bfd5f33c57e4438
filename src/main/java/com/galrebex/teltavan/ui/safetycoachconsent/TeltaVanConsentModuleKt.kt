/*
 * Builds the Koin module for the safety coach consent screen, registering every binding through a
 * ParchScope wrapper around the destination scope. Analytics, mapper, navigator and orchestrator
 * are scoped, so each scope builds them once. The presenter is reached through two factories: one
 * builds a HolderViewModel that carries the presenter, and the other fetches that holder from the
 * view model store and returns the presenter. The orchestrator then receives the presenter as its
 * view actions by type.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import com.galrebex.navigation.destinations.teltavan.TeltaVanConsentDestination
import com.galrebex.parch.Orchestrator
import teltavan.consent.mapper.TeltaVanConsentMapper
import teltavan.consent.mapper.createConsentMapper
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module as koinModule
import com.galrebex.parch.dependencyinjection.ParchScope
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.scopeDslOwner as wrapScopeDsl

/**
 * All bindings are scoped to TeltaVanConsentDestination, so each destination instance gets its
 * own analytics, mapper, navigator and orchestrator.
 */
public fun createTeltaVanConsentModule(): Module = koinModule {
    scope<TeltaVanConsentDestination> {
        wrapScopeDsl(this).registerBindings()
    }
}

private fun ParchScope.registerBindings() {
    screenName { "Safety coach consent" }

    scopeDsl.scoped { TeltaVanConsentAnalytics(getAnalyticsScreenName(), get()) }

    scopeDsl.scoped { TeltaVanConsentMapper.createConsentMapper() }

    // The presenter lives in a holder view model; the second factory hands out the presenter
    // for every interface it implements.
    val viewDataQualifier = TypeQualifier(TeltaVanConsentContract.TeltaVanConsentPresenter::class)
    scopeDsl.factory(
        viewDataQualifier,
        TeltaVanConsentViewModelDefinition(viewDataQualifier) { scope, coroutineScope ->
            TeltaVanConsentContract.createViewDataMapper(scope.get(), coroutineScope)
        },
    )
    // This factory has no qualifier and is typed as Any. It is bound to ViewDataSource and
    // ViewActions, the two supertypes the contract declares, so a get() for either interface
    // returns the presenter held by the view model.
    scopeDsl.factory<Any>(definition = TeltaVanConsentViewModelProviderDefinition(viewDataQualifier)) binds
        TeltaVanConsentContract.TeltaVanConsentPresenter::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

    scopeDsl.scoped {
        val destination = get<TeltaVanConsentDestination>()
        TeltaVanConsentNavigator(get(), get(), destination.startFlowDestination)
    }

    scopeDsl.scoped {
        val destination = get<TeltaVanConsentDestination>()
        // Besides vin and consentId, the six get() calls resolve by parameter type: view actions,
        // navigator, analytics, both use cases and a CoroutineScope.
        TeltaVanConsentOrchestrator.createOrchestrator(
            destination.vin,
            destination.consentId,
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    } bind Orchestrator::class
}
