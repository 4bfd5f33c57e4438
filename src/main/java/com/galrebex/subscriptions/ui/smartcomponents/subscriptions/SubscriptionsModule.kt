/*
 * Builds a Koin module whose definitions live in a scope keyed by SubscriptionsIdentifier. A store
 * factory is wrapped in a HolderViewModel factory registered under a type qualifier. A second
 * factory looks up that view model for the current destination and exposes its held store under
 * the direct supertypes of the access interface. Navigation, analytics and the orchestrator are
 * scoped instances built from the identifier's vin and route.
 */
package com.galrebex.subscriptions.ui.smartcomponents.subscriptions

import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

/**
 * Registers the definitions of the subscriptions feature.
 */
private fun ScopeDslOwner.registerDefinitions() {
    // The Koin scope is ignored; the store runs in the coroutine scope supplied by
    // SubscriptionsViewModelDefinition, derived from the view model's scope.
    val storeProvider: (Scope, CoroutineScope) -> SubscriptionsStore.SubscriptionsStoreAccess = { _, coroutineScope ->
        SubscriptionsStore.createSubscriptionsRepository(
            coroutineScope = coroutineScope,
        )
    }
    // This one qualifier both registers the holder factory and is handed to the provider to find
    // it, so the two must stay identical.
    val storeQualifier = TypeQualifier(SubscriptionsStore.SubscriptionsStoreAccess::class)

    // Registered as a factory, so each resolution builds a new holder and store.
    scopeDsl.factory<HolderViewModel<SubscriptionsStore.SubscriptionsStoreAccess>>(
        qualifier = storeQualifier,
        definition = SubscriptionsViewModelDefinition(storeQualifier, storeProvider),
    )

    // Resolves the held store through each of its direct supertypes.
    scopeDsl.factory<Any?>(
        definition = SubscriptionsViewModelProvider(storeQualifier),
    ) binds SubscriptionsStore.SubscriptionsStoreAccess::class.supertypes.map { it.classifier as KClass<*> }
        .toTypedArray()

    scopeDsl.scoped<SubscriptionsScreenAnalytics> { _ ->
        SubscriptionsScreenAnalytics(
            screenName = getAnalyticsScreenName(),
            baseAnalytics = get(),
        )
    }

    // The route comes from the identifier this scope was opened for.
    scopeDsl.scoped<SubscriptionsNavigation> { _ ->
        SubscriptionsNavigation(
            backNavigation = get(),
            navigation = get(),
            currentRoute = get<SubscriptionsIdentifier>().currentRoute,
        )
    }

    // Bound to Orchestrator as well, so resolving Orchestrator in this scope returns this same
    // scoped instance.
    scopeDsl.scoped<SubscriptionsScreen> {
        SubscriptionsScreen.createSubscriptionsOrchestrator(
            vin = get<SubscriptionsIdentifier>().vin,
            presentable = get(),
            navigation = get(),
            analytics = get(),
            coroutineScope = get(),
            getSubscriptionsObservableUseCase = get(),
        )
    } bind Orchestrator::class
}

public fun subscriptionsModule(): Module {
    return module {
        // Definitions are only reachable inside a scope created for SubscriptionsIdentifier.
        scope<SubscriptionsIdentifier> {
            wrapScopeDsl(this).registerDefinitions()
        }
    }
}
