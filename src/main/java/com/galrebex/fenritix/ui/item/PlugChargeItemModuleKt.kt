package com.galrebex.fenritix.ui.item

import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.ScopeDslOwner
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * Registers this item's beans in the given scope, so each scope gets its own navigation, analytics
 * and orchestrator.
 */
fun defineParchBeans(parchScope: ScopeDslOwner) {
    parchScope.scopeDsl.scoped {
            PlugChargeItemNavigation(
                get(),
                get(),
            )
        }

    parchScope.scopeDsl.scoped<PlugChargeAnalytics> { PlugChargeAnalytics(getAnalyticsScreenName(), get()) }

    // The presentable is held by a view model registered under its type qualifier;
    // an unqualified factory hands it out for each of its supertypes.
    val createPresentable: (Scope, CoroutineScope) -> PlugChargeItemPresentation.LanveZoPresentable =
        { _, _ -> PlugChargeItemPresentation.createPlugChargeItemPresentable() }
    val presentableQualifier = TypeQualifier(PlugChargeItemPresentation.LanveZoPresentable::class)
    parchScope.scopeDsl.factory<HolderViewModel<PlugChargeItemPresentation.LanveZoPresentable>>(
        presentableQualifier,
        ViewModelDefinition(presentableQualifier, createPresentable)
    )
    // Each direct supertype of the presentable resolves to the same held instance, so
    // LanveZoState and LanveZoVisibility requests share one object.
    parchScope.scopeDsl.factory<Any>(definition = ViewModelFactoryDefinition(presentableQualifier)) binds
        PlugChargeItemPresentation.LanveZoPresentable::class.supertypes
            .map { it.classifier as KClass<*> }
            .toTypedArray()

    // The vin comes from the component model, which must be resolvable in this scope; the
    // presentable argument resolves as LanveZoState through the supertype binding.
    parchScope.scopeDsl.scoped {
        PlugChargeItemOrchestrator.createPlugChargeItemOrchestrator(
            get<PlugChargeItemComponentModel>().vin,
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    } bind Orchestrator::class
}

/**
 * Scoping on PlugChargeItemComponentModel gives every component model instance a separate set of
 * scoped beans.
 */
fun createModule(): Module =
    module { scope<PlugChargeItemComponentModel> { defineParchBeans(wrapScopeDsl(this)) } }
