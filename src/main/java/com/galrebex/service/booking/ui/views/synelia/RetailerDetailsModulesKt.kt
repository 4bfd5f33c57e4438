/*
 * Builds two Koin modules that wire the retailer details screen. viewModule scopes the
 * declarations to SyneLiaView and parchModule scopes them to
 * StandAloneRetailerSelectionDetailsDestination. Each declares a screen name string, a
 * SyneLiaNavigator, RetailerDetailsAnalytics, a presentable and a SyneLiaOrchestrator that is also
 * bound as Orchestrator. The orchestrator resolves the other instances by type, so everything
 * create needs must be resolvable from that scope. The two variants differ in how the presentable
 * is held: viewModule maps it directly, while parchModule keeps it in a HolderViewModel that
 * ViewModelLookup reaches.
 */
package com.galrebex.service.booking.ui.views.synelia

import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDetailsDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.navigation.registerNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import navigation2.supportsComposeNavigation
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import Uo.NavigationController
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import app.di7.declareScopedString
import app.di7.resolvePresentable
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.tracking.ScreenEventTracker

/**
 * Fragment variant: every declaration lives in the SyneLiaFragment scope, so each
 * fragment scope gets its own navigation, analytics and orchestrator.
 */
fun viewModule(): Module {
  // Scoped definitions here are created lazily, at most once per SyneLiaView scope instance, on
  // the first get.
  val declareViewScope: ScopeDslWrapper.() -> Unit = {
    scopeDsl.registerNavigator()
    declareScopedString { ScreenNames.SELECTED_RETAILER_DETAILS_FRAGMENT.value }
    scopeDsl.scoped<SyneLiaNavigator> {
      // Back handling comes from the scope's ScreenCloser, and forward navigation goes through the
      // Navigator2 resolved from the same scope.
      NavigationImpl(
        get<ScreenCloser>(),
        get<Navigator2>()
      )
    }
    scopeDsl.scoped<RetailerDetailsAnalytics> {
      RetailerDetailsAnalytics(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>()
      )
    }
    viewDataMapper {
      // supportsComposeNavigation() returns a function that is invoked immediately, so the flag is
      // read once, when the presentable is built.
      RetailerDetailsContract.createRetailerDetailsPresentable(
        get<DealerInformationTextHelper>(),
        supportsComposeNavigation()()
      )
    }
    scopeDsl.scoped<SyneLiaOrchestrator> {
      // The first argument comes from resolvePresentable(). The other five are resolved from this
      // scope by the parameter types of create. The bind also makes the instance resolvable as
      // Orchestrator.
      SyneLiaOrchestrator.create(
        resolvePresentable(),
        get(),
        get(),
        get(),
        get(),
        get()
      )
    } bind Orchestrator::class
  }
  return module {
    // Each SyneLiaView scope instance gets its own set of the declarations above.
    scope<SyneLiaView> {
      declareViewScope(ScopeDslWrapper(this))
    }
  }
}

fun parchModule(): Module {
  // Mirrors viewModule for the screen name and analytics, but uses a different navigator and holds
  // the presentable in a view model.
  val declareParchScope: ScopeDslOwner.() -> Unit = {
    declareScopedString {
      ScreenNames.SELECTED_RETAILER_DETAILS_FRAGMENT.value
    }

    scopeDsl.scoped<SyneLiaNavigator> {
      // Navigation here needs only the NavigationController; no ScreenCloser is resolved.
      RetailerDetailsNavigatorImpl(get<NavigationController>())
    }

    scopeDsl.scoped<RetailerDetailsAnalytics> {
      RetailerDetailsAnalytics(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>()
      )
    }

    // Holder view model keeping the presenter, plus a lookup bound to the presenter's type and supertypes
    val mapper: Scope.(CoroutineScope) -> RetailerDetailsContract.RetailerDetailsPresentable = {
      RetailerDetailsContract.createRetailerDetailsPresentable(
        get<DealerInformationTextHelper>(),
        supportsComposeNavigation()()
      )
    }
    val qualifier = TypeQualifier(RetailerDetailsContract.RetailerDetailsPresentable::class)
    scopeDsl.factory<HolderViewModel<RetailerDetailsContract.RetailerDetailsPresentable>>(
      qualifier,
      ViewModelCreator(qualifier, mapper)
    )
    scopeDsl.factory<Any>(definition = ViewModelLookup(qualifier)) binds
      (RetailerDetailsContract.RetailerDetailsPresentable::class.supertypes
        .map { it.classifier as KClass<*> } + RetailerDetailsContract.RetailerDetailsPresentable::class)
        .toTypedArray()

    scopeDsl.scoped<SyneLiaOrchestrator> {
      // The first argument is resolved with a plain get() here, which reaches the ViewModelLookup
      // factory through the presentable binding and so yields the holder's presenter.
      SyneLiaOrchestrator.create(
        get(),
        get(),
        get(),
        get(),
        get(),
        get()
      )
    } bind Orchestrator::class
  }
  return module {
    // The presenter sits in the ViewModelStore, keyed by the destination's string, rather than
    // being scoped directly.
    scope<StandAloneRetailerSelectionDetailsDestination> {
      declareParchScope(ScopeDslWrapper(this))
    }
  }
}
