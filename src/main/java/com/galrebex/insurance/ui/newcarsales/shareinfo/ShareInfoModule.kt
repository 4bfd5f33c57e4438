/*
 * Registers the share-info screen's Koin definitions inside a scope keyed by
 * SharePersonalInfoViewData. Navigation, analytics and the view are scoped, so there is one of
 * each per opened scope. The view-data mapper lives in a HolderViewModel kept in the resolved
 * owner's ViewModelStore, so its lifetime is tied to that store rather than to the Koin scope.
 * When the view resolves its presentable, the lookup goes through the Any factory, which fetches
 * the holder view model and returns its mapper.
 */
package com.galrebex.insurance.ui.newcarsales.shareinfo

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import app.di7.creationExtrasOf
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.ScopeDSL
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import Uo.NavigationDestination
import kotlin.reflect.KClass

fun shareInfoModule(): Module = module {
    // The scope is keyed by SharePersonalInfoViewData. Every definition below resolves only inside a scope
    // opened for that type.
    val scopeQualifier = TypeQualifier(SharePersonalInfoViewData::class)

    wrapScopeDsl(ScopeDSL(scopeQualifier, this)).apply {

        // There is one ShareInfoNavigation per opened scope, and the view and anything else
        // resolving it there share that instance.
        scopeDsl.scoped { parameterHolder ->
            return@scoped ShareInfoNavigation(
                navigation = get(),
                backNavigation = get(),
            )
        }

        scopeDsl.scoped { parameters ->
            return@scoped ConsentPageAnalytics(baseAnalytics = get())
        }

        // This is a local lambda so the factory below can call it with a coroutine scope derived
        // from the holder view model.
        val viewDataMapper: Scope.(CoroutineScope) -> ShareInfoContracts.ViewDataMapper = {
            ShareInfoContracts.createViewDataMapper()
        }
        val viewDataMapperQualifier = TypeQualifier(ShareInfoContracts.ViewDataMapper::class)

        // The definition is qualified by the ViewDataMapper type so getOrCreateViewModel can find
        // this exact definition. Because it is a factory, each resolution through Koin builds a
        // new HolderViewModel.
        scopeDsl.factory<HolderViewModel<ShareInfoContracts.ViewDataMapper>>(qualifier = viewDataMapperQualifier) { parameters ->
            val holderViewModel = HolderViewModel<ShareInfoContracts.ViewDataMapper>()
            holderViewModel.holder = viewDataMapper(
                this,
                CoroutineScope(
                    CoroutineName(viewDataMapperQualifier.value) + holderViewModel.viewModelScope.coroutineContext
                ),
            )
            return@factory holderViewModel
        }

        // Exposes the held mapper under the interfaces it extends.
        scopeDsl.factory<Any> {
            // ViewModelStoreOwner and NavigationDestination must both be resolvable from this
            // scope; Koin throws if either has no definition.
            val viewModelStoreOwner = get<ViewModelStoreOwner>()
            val destination = get<NavigationDestination>()
            val viewModelStore = viewModelStoreOwner.viewModelStore
            val creationExtras = creationExtrasOf(viewModelStoreOwner)
            // The store key is the destination's string form, so two destinations with equal
            // toString output share one store entry and therefore one held mapper.
            val key = destination.toString()
            getOrCreateViewModel(
                HolderViewModel::class,
                viewModelStore,
                key,
                creationExtras,
                viewDataMapperQualifier,
                this,
            ).holder
        }.binds(
            ShareInfoContracts.ViewDataMapper::class.supertypes
                .map { it.classifier as KClass<*> }
                .toTypedArray()
        )

        // displayOrderId is read from SharePersonalInfoViewData once, at creation. Lookups of Orchestrator
        // return this same scoped instance.
        scopeDsl.scoped<ShareInfoView> { parameterHolder ->
            return@scoped ShareInfoView.createShareInfoView(
                presentable = get(),
                navigation = get(),
                analytics = get(),
                viewCoroutineScope = get(),
                displayOrderId = get<SharePersonalInfoViewData>().displayOrderId,
            )
        }.bind<Orchestrator>()
    }

    // Registers the scope qualifier with the module.
    scope(scopeQualifier) {}
}
