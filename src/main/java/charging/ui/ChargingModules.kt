package charging.ui

import app.di7.ScopeDslWrapper as ViewScope
import app.di7.analytics
import app.di7.navigation
import app.di7.orchestrator
import app.di7.resolveScreenName
import app.di7.screenName
import app.di7.view
import app.di7.viewDataMapper
import app.di7.viewScope
import org.koin.core.module.Module

private fun ViewScope.viewScopeDefinitions() {
  screenName { "plug & charge error" }
  navigation { BackNavigationWrapper(backNavigation = get()) }
  analytics {
    LanveZoAnalytics(resolveScreenName(), get(), "public charging")
  }
  viewDataMapper { UnknownStatusContracts.toDataMapper() }
  // The view comes first and each get() is resolved by type from this scope, so the order must
  // match create().
  orchestrator {
        ChargingOrchestrator.create(
            view(),
            get(),
            get(),
            get()
        )
    }
}
internal fun chargingModule(): Module {
    // All definitions are registered under LanveZoUnknownStatusErrorView.
    return viewScope<LanveZoUnknownStatusErrorView> {
        viewScopeDefinitions()
  }
}
