/*
 * Registers the address-selection dependencies with Koin in two scopes, one tied to
 * AddressSelectionDestination and one to the AddressSelectionDialog fragment. Both provide a
 * screen name, navigation, analytics, a store and an AddressSelectionView bound as Orchestrator,
 * but they build the navigation and the store differently. In the destination scope the store sits
 * inside a HolderViewModel, reached through a creator and factory pair. In the dialog scope it is
 * declared through declareViewModel.
 */
package com.galrebex.service.booking.ui.views.addressselection

import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScreenName as declareViewScopedString
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import app.di7.scopeDslOwner as wrapScopeDsl
import app.fragments.ScreenNavigator
import app.fragments.defineScreenModule
import app.tracking.ScreenEventTracker
import com.galrebex.navigation.destinations.servicebooking.AddressSelectionDestination
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.servicebooking.domain.constants.ScreenNames
import app.navigation.declareScopedNavigation
import dealer.getDealer
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

/**
 * Resolves all thirteen arguments of AddressSelectionView.create by type from this scope, so each
 * of their types must be resolvable here or resolution fails.
 */
internal fun Scope.createOrchestrator(): AddressSelectionView =
    AddressSelectionView.create(
        get(), get(), get(), get(), get(), get(),
        get(), get(), get(), get(), get(), get(), get()
    )

fun Scope.getParchScreenName(): String = ScreenNames.ADDRESS_SELECTION_SCREEN.value

/**
 * Destination-scope navigation works through the NavigationController, while the dialog scope uses
 * ScreenCloser and ScreenNavigator instead.
 */
fun Scope.createNavigation(): AddressSelectionNavigation =
    AddressSelectionNavigationImpl(get<NavigationController>())

fun Scope.createAnalytics(): AddressSelectionAnalytics =
    AddressSelectionAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>(), getDealer())

fun declareParchScopeModules(parchScope: ScopeDslOwner) {
    parchScope.scopeDsl.declareScopedNavigation()
    parchScope.declareScopedString { getParchScreenName() }
    parchScope.scopeDsl.apply {
        scoped { createNavigation() }
        scoped { createAnalytics() }
        // The lambda ignores the CoroutineScope that AddressSelectionViewModelCreator passes, so
        // the store it builds is not tied to the view model's scope.
        val dataMapper: Scope.(CoroutineScope) -> AddressSelectionContract.AddressSelectionStore =
            { AddressSelectionContract.createAddressSelectionStore() }
        // The store lives in a holder view model registered under the store's own qualifier;
        // the store itself is then exposed through each of its supertypes.
        val dataMapperQualifier = TypeQualifier(AddressSelectionContract.AddressSelectionStore::class)
        val creator = AddressSelectionViewModelCreator(dataMapperQualifier, dataMapper)
        // The creator is registered as a factory under the store's qualifier, and the same
        // qualifier goes to AddressSelectionViewModelFactory, which hands it with the scope to
        // getOrCreateViewModel.
        factory(dataMapperQualifier, creator)
        val viewModelFactory = AddressSelectionViewModelFactory(dataMapperQualifier)
        // Registered with primary type Any and bound to each immediate supertype of
        // AddressSelectionStore, so requesting AddressSelectionState or AddressSelectionActions
        // runs the factory and yields the store held by the view model.
        factory<Any>(definition = viewModelFactory) binds AddressSelectionContract.AddressSelectionStore::class.supertypes.map { it.classifier as KClass<*> }
            .toTypedArray()
        scoped { createOrchestrator() } bind Orchestrator::class
    }
}

fun Scope.getViewScreenName(): String = ScreenNames.ADDRESS_SELECTION_SCREEN.value

fun Scope.createViewNavigation(): AddressSelectionNavigation =
    AddressSelectionNavigator(get<ScreenCloser>(), get<ScreenNavigator>())

fun Scope.createViewAnalytics(): AddressSelectionAnalytics =
    AddressSelectionAnalytics(getAnalyticsScreenName(), get<ScreenEventTracker>(), getDealer())

fun Scope.createViewDataMapper(): AddressSelectionContract.AddressSelectionStore =
    AddressSelectionContract.createAddressSelectionStore()

/**
 * Takes the same thirteen arguments as createOrchestrator, except that the first comes from
 * resolvePresentable rather than a plain get.
 */
internal fun Scope.createViewOrchestrator(): AddressSelectionView =
    AddressSelectionView.create(
        resolvePresentable(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
    )

fun declareViewScopeModules(viewScope: ScopeDslWrapper) {
    viewScope.scopeDsl.defineScreenModule()
    viewScope.scopeDsl.declareScopedNavigation()
    viewScope.declareViewScopedString { getViewScreenName() }
    viewScope.scopeDsl.run {
        scoped { createViewNavigation() }
        scoped { createViewAnalytics() }
        // Here the store is registered directly through declareViewModel, without the creator and
        // factory used in the destination scope.
        viewScope.declareViewModel { createViewDataMapper() }
        scoped { createViewOrchestrator() } bind Orchestrator::class
    }
}

/**
 * These definitions exist only inside a scope tied to AddressSelectionDestination.
 */
fun parchScopeModule() = module {
    scope<AddressSelectionDestination> {
        declareParchScopeModules(wrapScopeDsl(this))
    }
}

fun viewScopeModule() = module {
    // These definitions exist only inside a scope tied to the AddressSelectionDialog fragment.
    scope<AddressSelectionDialog> {
        declareViewScopeModules(ScopeDslWrapper(this))
    }
}
