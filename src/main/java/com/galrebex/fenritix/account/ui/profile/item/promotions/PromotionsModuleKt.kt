/*
 * Builds the Koin module for the promotions profile item, with every definition inside a scope
 * qualified by PromotionsItem. That scope holds the navigation, the analytics screen, a
 * HolderViewModel factory that creates the state, and a factory that hands that state out under
 * its contract interfaces. It also holds the orchestrator, which pulls the writable state,
 * navigation, analytics and the item's vin from the same scope.
 */
package com.galrebex.fenritix.account.ui.profile.item.promotions

import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import featureflags.conditions.supportsViewPromotions
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

private fun ScopeDslOwner.defineScope() {
    scopeDsl.scoped { PromotionsNavigation(get(), get()) }
    scopeDsl.scoped { PromotionsScreen(getAnalyticsScreenName(), get()) }
    // One qualifier keys the HolderViewModel factory and is also handed to
    // PromotionsFactoryDefinition, which asks for the view model under it.
    val stateQualifier = TypeQualifier(PromotionsContract.PromotionsState::class)
    scopeDsl.factory<HolderViewModel<PromotionsContract.PromotionsState>>(
        stateQualifier,
        PromotionsViewModelDefinition(stateQualifier) { PromotionsContract.createPromotionsState() }
    )
    // Exposes the held state under each of the contract interfaces it extends.
    scopeDsl.factory<Any>(null, PromotionsFactoryDefinition(stateQualifier)) binds
        // Takes the classifier of each direct supertype of PromotionsState, so a get of
        // ReadablePromotionsState or WritablePromotionsState resolves to the held state.
        PromotionsContract.PromotionsState::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
    scopeDsl.scoped<PromotionsView> {
        val item = get<PromotionsItem>()
        PromotionsView.createPromotionsOrchestrator(
            presentable = get(),
            navigation = get(),
            analytics = get(),
            vin = item.vin,
            viewCoroutineScope = get(),
            supportsPromotions = supportsViewPromotions()
        )
    } bind Orchestrator::class
}

/**
 * Every call builds a new Module.
 */
public fun promotionModule(): Module {
    val declaration: ScopeDslOwner.() -> Unit = { defineScope() }
    return module {
        // scope() registers the PromotionsItem qualifier among the module's scopes, next to the
        // definitions declared under it.
        scope(TypeQualifier(PromotionsItem::class)) {
            declaration(wrapScopeDsl(this))
        }
    }
}
