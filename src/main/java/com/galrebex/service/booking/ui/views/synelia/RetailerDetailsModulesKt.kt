package com.galrebex.service.booking.ui.views.synelia

import com.galrebex.navigation.destinations.servicebooking.StandAloneRetailerSelectionDetailsDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.navigation.Navigator2
import com.galrebex.service.booking.ui.navigation.declareNavigator
import com.galrebex.servicebooking.domain.constants.ScreenNames
import features.supportsComposeNavigation
import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass
import navigation.Navigator
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.di7.ScopeDslOwner
import app.di7.ScopeDslWrapper
import scopes.createScopeDslOwner
import app.di7.declareScopedString
import scopes.declareSingleton
import app.di7.getAnalyticsScreenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import app.tracking.ScreenEventTracker

/**
 * Fragment variant: every declaration lives in the SyneLiaFragment scope, so each
 * fragment scope gets its own navigation, analytics and orchestrator.
 */
fun viewModule(): Module {
  val declareViewScope: ScopeDslWrapper.() -> Unit = {
    declareNavigator(scopeDsl)
    declareScopedString { ScreenNames.SELECTED_RETAILER_DETAILS_FRAGMENT.value }
    scopeDsl.scoped<BookingNavigation> {
      // Back handling goes to ScreenCloser; moving forward ends the fragment with a result through
      // Navigator2.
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
      RetailerDetailsContract.createRetailerDetailsPresentable(
        get<DealerInformationTextHelper>(),
        supportsComposeNavigation()
      )
    }
    scopeDsl.scoped<SyneLiaOrchestrator> {
      // The first argument comes from declareSingleton(). The other five are resolved from this
      // scope by the parameter types of create. The bind also makes the instance resolvable as
      // Orchestrator.
      SyneLiaOrchestrator.create(
        declareSingleton(),
        get(),
        get(),
        get(),
        get(),
        get()
      )
    } bind Orchestrator::class
  }
  // The declarations are registered only under the fragment's scope, not at module root.
  return module {
    scope<SyneLiaFragment> {
      declareViewScope(ScopeDslWrapper(this))
    }
  }
}

/**
 * Destination variant of the same screen, scoped to StandAloneRetailerSelectionDetailsDestination
 * instead of the fragment.
 */
fun parchModule(): Module {
  val declareParchScope: ScopeDslOwner.() -> Unit = {
    declareScopedString {
      ScreenNames.SELECTED_RETAILER_DETAILS_FRAGMENT.value
    }

    scopeDsl.scoped<BookingNavigation> {
      // Navigation here needs only Navigator; no ScreenCloser is resolved.
      DestinationNavigationImpl(get<Navigator>())
    }

    scopeDsl.scoped<RetailerDetailsAnalytics> {
      RetailerDetailsAnalytics(
        getAnalyticsScreenName(),
        get<ScreenEventTracker>()
      )
    }

    // Holder view model keeping the presenter, plus a lookup bound to the presenter's supertypes
    val mapper: Scope.(CoroutineScope) -> RetailerDetailsContract.RetailerDetailsPresenter = {
      RetailerDetailsContract.createRetailerDetailsPresentable(
        get<DealerInformationTextHelper>(),
        supportsComposeNavigation()
      )
    }
    val qualifier = TypeQualifier(RetailerDetailsContract.RetailerDetailsPresenter::class)
    scopeDsl.factory<HolderViewModel<RetailerDetailsContract.RetailerDetailsPresenter>>(
      qualifier,
      ViewModelCreator(qualifier, mapper)
    )
    scopeDsl.factory<Any>(definition = ViewModelLookup(qualifier)) binds
      RetailerDetailsContract.RetailerDetailsPresenter::class.supertypes
        .map { it.classifier as KClass<*> }
        .toTypedArray()

    scopeDsl.scoped<SyneLiaOrchestrator> {
      // All six arguments use get() here, so the presentable must be resolvable by type in this
      // scope.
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
    scope<StandAloneRetailerSelectionDetailsDestination> {
      declareParchScope(createScopeDslOwner(this))
    }
  }
}
