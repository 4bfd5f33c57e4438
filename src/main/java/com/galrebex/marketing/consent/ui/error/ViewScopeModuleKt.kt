/*
 * Registers the error screen's objects in a Koin scope tied to MarketingConsentErrorView, which
 * createViewModule opens. It repeats the destination module's back adapter, screen tracker and
 * orchestrator. The differences are that the view data goes through declareViewModel and the
 * orchestrator gets its ErrorState through resolvePresentable rather than get.
 */
package com.galrebex.marketing.consent.ui.error

import com.galrebex.parch.Orchestrator
import com.galrebex.presentation.ScreenCloser
import app.di7.ScopeDslWrapper
import app.di7.declarePresentationViewModel as declareViewModel
import app.di7.declareScreenName as declareViewScopedString
import app.di7.getAnalyticsScreenName
import app.di7.resolvePresentable
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import app.tracking.ScreenEventTracker

public fun ScopeDslWrapper.registerViewScope() {
  declareViewScopedString { "" }
  scopeDsl.scoped { BackNavigationAdapter(get<ScreenCloser>()) }
  scopeDsl.scoped {
    MarketingConsentErrorScreen(getAnalyticsScreenName(), get<ScreenEventTracker>())
  }
  // Here the view data is declared with a single helper call instead of the hand-built factories
  // of the destination module.
  declareViewModel { ViewDataContract.createViewDataMapper(androidContext()) }
  scopeDsl.scoped {
    MarketingConsentErrorOrchestrator.create(
      resolvePresentable<ViewDataContract.ErrorState>(),
      get<BackNavigationAdapter>(),
      get<MarketingConsentErrorScreen>(),
      get<CoroutineScope>()
    )
  } bind Orchestrator::class
}

public fun createViewModule(): Module = module {
  scope<MarketingConsentErrorView> {
    ScopeDslWrapper(this).registerViewScope()
  }
}
