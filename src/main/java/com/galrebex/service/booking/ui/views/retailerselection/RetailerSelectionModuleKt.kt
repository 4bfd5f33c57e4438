/*
 * Wires the retailer selection screen into Koin for three scope kinds: a booking-flow destination,
 * a stand-alone destination and a view-scoped variant. Each scope supplies navigation actions,
 * screen analytics, a view-data store and one RetailerSelectionView that is also exposed as
 * Orchestrator. The orchestrator is built from collaborators resolved in its scope and takes the
 * store as its presentable delegate. The stand-alone and view scopes also register their own
 * navigation infrastructure, which the booking-flow scope does not.
 */
package com.galrebex.service.booking.ui.views.retailerselection

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase
import com.galrebex.navigation.destinations.servicebooking.RetailerSelectionDestination
import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.service.booking.ui.navigation.registerBookingNavigation as registerNavigationModule
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.service.booking.ui.navigation.registerUrlNavigation
import com.galrebex.servicebooking.domain.constants.ScreenNames
import navigation2.supportsComposeNavigation
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.creationExtrasOf
import app.di7.declareScopedString
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.resolvePresentable
import app.di7.scopeDslOwner as wrapScopeDsl
import app.fragments.defineScreenModule
import booking.di.declareGoogleHelper
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationDestination
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import kotlin.reflect.KClass

/**
 * Only the view-scoped module uses this router; it takes each navigation channel (back, fragment,
 * dialog, phone, browser, email) separately instead of wrapping one navigator.
 */
private fun Scope.createNavigator(): RetailerSelectionNavigationActions = RetailerSelectionRouter(
    backNavigation = get(),
    fragmentNavigation = get(),
    navigationHelper = get(),
    dialogNavigation = get(),
    phoneNavigation = get(),
    webBrowserNavigation = get(),
    emailNavigation = get(),
)

private fun Scope.createAnalytics(): RetailerSelectionAnalytics = RetailerSelectionAnalytics(
    screenName = getAnalyticsScreenName(),
    baseAnalytics = get(),
)

/**
 * The compose-navigation flag is read once, when the store is built, so it stays fixed for that
 * store's lifetime; the caller supplies the coroutine scope that owns the store's work.
 */
private fun Scope.createViewDataProvider(coroutineScope: CoroutineScope): RetailerSelectionContract.ViewContract =
    RetailerSelectionContract.createRetailerSelectionStore(
        supportsComposeNavigation = supportsComposeNavigation().invoke(),
        coroutineScope = coroutineScope,
    )

/**
 * Every collaborator but the car-coordinates use case is resolved from the scope; that one is
 * built by a direct call. The delegate is passed in so each module can choose how to resolve the
 * store.
 */
private fun Scope.createRetailerSelectionOrchestrator(
    delegate: RetailerSelectionContract.RetailerSelectionActions,
): RetailerSelectionView = RetailerSelectionView.createRetailerSelectionViewOrchestrator(
    presentable = delegate,
    navigation = get(),
    analytics = get(),
    viewCoroutineScope = get(),
    getCarCoordinatesStatusUseCase = getCarCoordinatesStatusUseCase(),
    dealerListUseCase = get(),
    vehicleModelUseCase = get(),
    lastUserLocationUseCase = get(),
    onDealerSelectedUseCase = get(),
    userPreferredDealerUseCase = get(),
    dealerInformationPresenter = get(),
    marketUseCase = get(),
    coordinatesByQueryModelIdUseCase = get(),
    addressSuggestionsHelper = get(),
)

// The view data lives in a view model keyed by the current destination and is exposed under the
// supertypes of the view contract.
private fun ScopeDslOwner.registerViewDataMapper() {
    val viewModelQualifier = TypeQualifier(RetailerSelectionContract.ViewContract::class)
    // Building the store on the view model's coroutine context ties its coroutines to the view
    // model, so they are cancelled when it is cleared; the CoroutineName taken from the qualifier
    // labels them.
    scopeDsl.factory<HolderViewModel<RetailerSelectionContract.ViewContract>>(viewModelQualifier) {
        val holder = HolderViewModel<RetailerSelectionContract.ViewContract>()
        holder.holder = createViewDataProvider(
            CoroutineScope(CoroutineName(viewModelQualifier.value) + holder.viewModelScope.coroutineContext),
        )
        holder
    }
    // Registered as Any and bound only to the contract's direct supertypes, so a lookup by one of
    // those supertypes resolves here while ViewContract itself does not; as a factory, each lookup
    // goes back to the view model store instead of caching in the Koin scope.
    scopeDsl.factory<Any> {
        val owner = get<ViewModelStoreOwner>()
        val destination = get<NavigationDestination>()
        val viewModelStore = owner.viewModelStore
        val extras = creationExtrasOf(owner)
        // The key is the destination's string form, so two destination objects with equal toString
        // share one holder and its store.
        val key = destination.toString()
        (getOrCreateViewModel(HolderViewModel::class, viewModelStore, key, extras, viewModelQualifier, this)
            as HolderViewModel<Any>).holder
    } binds RetailerSelectionContract.ViewContract::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()
}

fun retailerSelectionModule(): Module = module {
    scope<RetailerSelectionDestination> {
        wrapScopeDsl(this).registerDefinitions()
    }
}

internal fun ScopeDslOwner.registerDefinitions() {
    scopeDsl.declareGoogleHelper()

    declareScopedString { ScreenNames.DEALER_SELECTION_SCREEN.value }

    // Unlike the view-scoped variant, navigation here goes through a single navigator wrapper
    // resolved from the scope.
    scopeDsl.scoped<RetailerSelectionNavigationActions> {
        RetailerSelectionNavigator(
            navigator = get(),
        )
    }

    scopeDsl.scoped<RetailerSelectionAnalytics> {
        createAnalytics()
    }

    registerViewDataMapper()

    // Scoped and bound to Orchestrator, so both lookups return the one orchestrator of this scope.
    // Its delegate comes from get(), which here finds the supertype bindings of
    // registerViewDataMapper, the only definition for the store shown in this scope, so that call
    // must stay in this function.
    scopeDsl.scoped<RetailerSelectionView> {
        createRetailerSelectionOrchestrator(get())
    } bind Orchestrator::class
}

fun standAloneRetailerSelectionModule(): Module = module {
    scope<StandAloneRetailerSelectionDestination> {
        wrapScopeDsl(this).registerStandAloneDefinitions()
    }
}

internal fun ScopeDslOwner.registerStandAloneDefinitions() {
    // This scope registers its own navigator, screen, URL and booking navigation definitions,
    // which the booking-flow scope does not, and backs its actions with the stand-alone navigator.
    scopeDsl.registerNavigator()
    scopeDsl.defineScreenModule()
    scopeDsl.registerUrlNavigation()
    scopeDsl.registerNavigationModule()
    scopeDsl.declareGoogleHelper()

    declareScopedString { ScreenNames.DEALER_SELECTION_SCREEN.value }

    scopeDsl.scoped<RetailerSelectionNavigationActions> {
        StandAloneRetailerSelectionNavigator(
            navigator = get(),
        )
    }

    scopeDsl.scoped<RetailerSelectionAnalytics> {
        createAnalytics()
    }

    registerViewDataMapper()

    scopeDsl.scoped<RetailerSelectionView> {
        createRetailerSelectionOrchestrator(get())
    } bind Orchestrator::class
}

fun viewRetailerSelectionModule(): Module = module {
    // Unlike the other two modules, the scope wrapper is built directly rather than through
    // wrapScopeDsl.
    scope<RetailerSelectionView2> {
        ScopeDslWrapper(this).registerViewDefinitions()
    }
}

internal fun ScopeDslWrapper.registerViewDefinitions() {
    scopeDsl.registerNavigator()
    scopeDsl.defineScreenModule()
    scopeDsl.registerUrlNavigation()
    scopeDsl.registerNavigationModule()
    scopeDsl.declareGoogleHelper()

    declareScopedString { ScreenNames.DEALER_SELECTION_SCREEN.value }

    scopeDsl.scoped<RetailerSelectionNavigationActions> {
        createNavigator()
    }

    scopeDsl.scoped<RetailerSelectionAnalytics> {
        createAnalytics()
    }

    // The shared view-data helper supplies the coroutine scope here, in place of the local
    // holder-view-model wiring used by the two destination scopes.
    declareViewDataMapper { coroutineScope ->
        createViewDataProvider(
            coroutineScope = coroutineScope,
        )
    }

    scopeDsl.scoped<RetailerSelectionView> {
        // The delegate comes from resolvePresentable rather than the plain get() used by the two
        // destination scopes.
        createRetailerSelectionOrchestrator(resolvePresentable())
    } bind Orchestrator::class
}
