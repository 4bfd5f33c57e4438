/*
 * Sets up dependency injection for the ValleVel item screen using Koin. createModule opens a scope
 * per VinScope and calls registerDefinitions to fill it. registerDefinitions registers the
 * navigator, the screen tracker and the TripSummaryMapper as scoped singletons. It registers the
 * view data mapper through two factories: a qualified one that builds a HolderViewModel, and an
 * unqualified one that fetches that holder from the view's ViewModelStore. The presenter is built
 * last, from those scoped definitions, and is also bound as Orchestrator.
 */
package com.galrebex.vallevel.ui.item

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import com.galrebex.parch.HolderViewModel
import app.di7.ScopeDslOwner
import app.di7.creationExtrasOf
import app.di7.getAnalyticsScreenName
import app.di7.getOrCreateViewModel
import app.di7.scopeDslOwner as wrapScopeDsl
import featureflags.support.supportsTripsRenaming
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import Uo.NavigationController
import Uo.NavigationDestination
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import trip.summary.TripSummaryMapper
import units.format.DistanceFormatter
import java.time.ZoneId
import java.util.Locale
import kotlin.reflect.KClass

public fun registerDefinitions(parchScope: ScopeDslOwner): Unit {
  parchScope.scopeDsl.scoped<ValleVelNavigator> {
    com.galrebex.vallevel.ui.item.createValleVelNavigator(
      this,
      it
    )
  }
  parchScope.scopeDsl.scoped<ValleVelScreenTracker> {
    com.galrebex.vallevel.ui.item.createItemAnalytics(
      this,
      it
    )
  }
  parchScope.scopeDsl.scoped<TripSummaryMapper> {
    com.galrebex.vallevel.ui.item.createLocaleSettings(
      this,
      it
    )
  }
  // This qualifier separates the factory that builds a new holder from the unqualified factory
  // below that looks one up. It is passed to getOrCreateViewModel together with the current scope.
  val viewQualifier = TypeQualifier(ValleVelItemContract.ValleVelItemView::class)
  parchScope.scopeDsl.factory<HolderViewModel<ValleVelItemContract.ValleVelItemView>>(viewQualifier) {
    val holderViewModel = HolderViewModel<ValleVelItemContract.ValleVelItemView>()
    // The mapper's scope takes viewModelScope's context, so its coroutines are cancelled when the
    // holder view model is cleared. It is named after the qualifier value, which makes its
    // coroutines identifiable in debugging.
    holderViewModel.holder =
        com.galrebex.vallevel.ui.item.createViewDataMapper(
      this,
      CoroutineScope(CoroutineName(viewQualifier.value) + holderViewModel.viewModelScope.coroutineContext)
    )
    holderViewModel
  }
  // The holder view model is keyed by the destination, so each destination gets its own view data mapper
  parchScope.scopeDsl.factory<Any> {
    val view = get<ViewModelStoreOwner>()
    val destination = get<NavigationDestination>()
    val viewModelStore = view.viewModelStore
    val extras = creationExtrasOf(view)
    // The key is the destination's string form. Two destinations whose toString values are equal
    // therefore share one holder and one mapper.
    val key = destination.toString()
    val viewModel = getOrCreateViewModel(
      HolderViewModel::class,
      viewModelStore,
      key,
      extras,
      viewQualifier,
      this
    ) as HolderViewModel<ValleVelItemContract.ValleVelItemView>

    // Registered as Any but bound to every supertype of ValleVelItemView, so a lookup by any
    // of those interfaces returns this holder.
    viewModel.holder
  } binds ValleVelItemContract.ValleVelItemView::class.supertypes.map { it.classifier as
      KClass<*> }.toTypedArray()
  // The presenter is scoped and also bound to Orchestrator. A lookup by either type in the same
  // VinScope returns the same instance.
  parchScope.scopeDsl.scoped<JournalItemPresenter> { com.galrebex.vallevel.ui.item.createOrchestrator(
        this,
        it
      ) } bind com.galrebex.parch.Orchestrator::class
}

internal fun createValleVelNavigator(scope: Scope, parametersHolder: ParametersHolder):
    ValleVelNavigator {
  val screenCloser = scope.get<com.galrebex.presentation.ScreenCloser>()
  val controller = scope.get<NavigationController>()
  return ValleVelNavigator(screenCloser, controller)
}

internal fun createItemAnalytics(scope: Scope, parametersHolder: ParametersHolder):
    ValleVelScreenTracker {
  val tracker = scope.get<ScreenEventTracker>()
  val name = scope.getAnalyticsScreenName()
  return ValleVelScreenTracker(name, tracker)
}

/**
 * The default locale and time zone are read once, when the mapper is first resolved. Because the
 * mapper is scoped, later changes to either default are not seen until the scope is recreated.
 */
internal fun createLocaleSettings(scope: Scope, parametersHolder: ParametersHolder): TripSummaryMapper {
  val locale = Locale.getDefault()
  val zoneId = ZoneId.systemDefault()
  val formatter = scope.get<DistanceFormatter>()
  return TripSummaryMapper(locale, zoneId, formatter)
}

internal fun createViewDataMapper(scope: Scope, coroutineScope: CoroutineScope):
    ValleVelItemContract.ValleVelItemView {
  return ValleVelItemContract.createValleVelItemViewDataMapper(
        coroutineScope,
        scope.get<TripSummaryMapper>()
      )
}

/**
 * Every dependency is resolved from the same VinScope scope. The navigator is passed as the back
 * navigation, and the coroutine scope is whatever CoroutineScope that Koin scope resolves to.
 */
internal fun createOrchestrator(scope: Scope, parametersHolder: ParametersHolder): JournalItemPresenter {
  val vinScope = scope.get<VinScope>()
  val vin = vinScope.vin
  val inputs = scope.get<ValleVelItemContract.ValleVelItemInputs>()
  val analytics = scope.get<ValleVelScreenTracker>()
  val backNavigation = scope.get<ValleVelNavigator>()
  val carInformationRepository =
      scope.get<com.galrebex.car.information.domain.CarInformationFlowRepository>()
  val viewlScope = scope.get<CoroutineScope>()
  val cardStatus = scope.get<com.galrebex.vallevel.domain.usecase.TripCardStatusUseCase>()
  // The feature flag is read once, when the presenter is created. Its value is fixed for the
  // presenter's lifetime.
  val isDriverModeSupported = scope.supportsTripsRenaming()
  return JournalItemPresenter.createValleVelItemOrchestrator(
        vin,
        inputs,
        backNavigation,
        analytics,
        carInformationRepository,
        cardStatus,
        viewlScope,
        isDriverModeSupported
      )
}

/**
 * The definitions live inside scope<VinScope>, so they can only be resolved from a scope opened
 * for a VinScope. Each such scope gets its own scoped instances.
 */
public fun createModule(): Module = module {
  scope<VinScope> {
    com.galrebex.vallevel.ui.item.registerDefinitions(
        wrapScopeDsl(this)
    )
  }
}
