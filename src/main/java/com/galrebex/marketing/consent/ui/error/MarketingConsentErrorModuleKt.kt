/*
 * Registers the marketing consent error screen's objects in a Koin scope tied to
 * MarketingConsentErrorDestination, which createModule opens before calling
 * registerParchDefinitions on the wrapped scope DSL. A HolderViewModel factory builds the view
 * data through ViewModelDefinition and the mapper, and a second factory uses ViewModelProvider to
 * return that data from the owner's view model store. The orchestrator is scoped, so there is one
 * per scope instance. It is built from the error state, the back adapter, the screen tracker and
 * the coroutine scope, and is also bound as Orchestrator.
 */
package com.galrebex.marketing.consent.ui.error

import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentErrorDestination
import com.galrebex.parch.HolderViewModel
import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslOwner
import app.di7.declareScopedString
import app.di7.getAnalyticsScreenName
import app.di7.scopeDslOwner as wrapScopeDsl
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.binds
import org.koin.dsl.module
import app.tracking.ScreenEventTracker
import kotlin.reflect.KClass

public fun ScopeDslOwner.registerParchDefinitions() {
  declareScopedString { "" }
  scopeDsl.scoped { BackNavigationAdapter(get<ScreenCloser>()) }
  scopeDsl.scoped {
    MarketingConsentErrorScreen(getAnalyticsScreenName(), get<ScreenEventTracker>())
  }
  // The mapper ignores its CoroutineScope argument and builds the view data from the Android
  // context alone.
  val viewDataMapper: Scope.(CoroutineScope) -> ViewDataContract.ErrorViewData = {
    ViewDataContract.createViewDataMapper(androidContext())
  }
  val viewDataQualifier = TypeQualifier(ViewDataContract.ErrorViewData::class)
  scopeDsl.factory<HolderViewModel<ViewDataContract.ErrorViewData>>(
    viewDataQualifier,
    ViewModelDefinition(viewDataQualifier, viewDataMapper)
  )
  // The view data is exposed under every supertype of ErrorViewData.
  scopeDsl.factory<Any>(definition = ViewModelProvider(viewDataQualifier)).binds(
    ViewDataContract.ErrorViewData::class.supertypes.map { it.classifier as KClass<*> }.toTypedArray()
  )
  scopeDsl.scoped {
    MarketingConsentErrorOrchestrator.create(
      get<ViewDataContract.ErrorState>(),
      get<BackNavigationAdapter>(),
      get<MarketingConsentErrorScreen>(),
      get<CoroutineScope>()
    )
  } bind Orchestrator::class
}

public fun createModule(): Module = module {
  scope<MarketingConsentErrorDestination> {
    wrapScopeDsl(this).registerParchDefinitions()
  }
}
