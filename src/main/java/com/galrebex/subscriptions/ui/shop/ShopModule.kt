/*
 * Koin wiring for the shop screen, written twice. The parchScope block is keyed on ShopDestination
 * and takes the VIN from that destination. The defineViewScope path is keyed on the ShopView type
 * and takes the VIN from the fragment's arguments. Both register the same pieces: the "shop"
 * screen name, ShopAnalytics, a BackNavigator, a default StateMapper, the presentation built by
 * createViewDataMapper, and the orchestrator from ShopLifecycleObserver.create. The orchestrator's
 * dependencies come from the same scope, so they must be declared there.
 */
package com.galrebex.subscriptions.ui.shop

import com.galrebex.navigation.destinations.subscription.ShopDestination
import org.koin.dsl.module
import com.galrebex.parch.dependencyinjection.analytics
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.scoped
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.progress.state.StateMapper
import app.progress.state.createDefaultStateMapper
import androidx.fragment.app.Fragment
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel
import app.di7.resolvePresentable
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind

fun shopModule() = module {
    parchScope<ShopDestination> {

        screenName { "shop" }

        analytics {
            ShopAnalytics(
                screenName = getAnalyticsScreenName(),
                baseAnalytics = get(),
            )
        }

        navigation {
            BackNavigator(get())
        }

        scoped {
            StateMapper.createDefaultStateMapper()
        }

        // The DSL supplies the coroutine scope, and the VIN is read from the destination
        // registered in this scope.
        viewDataMapper { coroutineScope ->
            ShopContract.createViewDataMapper(
                vin = get<ShopDestination>().vin,
                factory = get(),
                coroutineScope = coroutineScope,
            )
        }

        // Each get() is resolved by the type expected at that position of create, so reordering
        // create's parameters changes nothing here unless two of them share a type.
        orchestrator {
            ShopLifecycleObserver.create(
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
    }
}

/**
 * Mirrors the parchScope definitions through the Scope extension helpers below, so each piece is
 * built the same way in both wirings.
 */
fun defineViewScope(viewScope: ScopeDslWrapper) {
    viewScope.apply {
        declareScopedString { shopScreenName() }
        scopeDsl.scoped { createAnalytics() }
        scopeDsl.scoped { createNavigation() }
        scopeDsl.scoped<StateMapper> { createDefaultProvider() }
        declarePresentationViewModel<ShopContract.ShopPresentation> { coroutineScope -> createViewDataMapper(coroutineScope) }
        // The bind also exposes this scoped instance under Orchestrator, so lookups by either type
        // return the same object.
        scopeDsl.scoped<ShopLifecycleObserver> { createOrchestrator() } bind Orchestrator::class
    }
}

fun Scope.shopScreenName() = "shop"

fun Scope.createAnalytics() =
    ShopAnalytics(
        getAnalyticsScreenName(),
        get()
    )

fun Scope.createNavigation() =
    BackNavigator(
        get()
    )

fun Scope.createDefaultProvider() = StateMapper.createDefaultStateMapper()

/**
 * requireArguments throws when the fragment has no arguments, and getVin throws when the VIN is
 * missing. ShopView must therefore be created through ShopView.create.
 */
fun Scope.createViewDataMapper(coroutineScope: CoroutineScope): ShopContract.ShopPresentation =
    ShopContract.createViewDataMapper(
        get<Fragment>().requireArguments().let { ShopView.getVin(it) },
        get(),
        coroutineScope
    )

/**
 * The first argument goes through resolvePresentable rather than a plain get(); the other five are
 * resolved by type.
 */
fun Scope.createOrchestrator() =
    ShopLifecycleObserver.create(
        resolvePresentable(),
        get(),
        get(),
        get(),
        get(),
        get()
    )

/**
 * The scope is qualified by the ShopView class, so these definitions exist only inside a ShopView
 * scope.
 */
fun defineModule() = module {
    scope(TypeQualifier(ShopView::class)) {
        defineViewScope(ScopeDslWrapper(this))
    }
}
