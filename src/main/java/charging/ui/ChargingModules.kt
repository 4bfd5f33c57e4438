/*
 * Registers the Koin view-scope definitions that wire up the unknown-status error view.
 */
package charging.ui

import app.di7.ScopeDslWrapper as ViewScope
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName as resolveScreenName
import com.galrebex.parch.dependencyinjection.screenName
import app.di7.resolvePresentable as view
import com.galrebex.fenritix.ui.lanvezo.settings.LanveZoAnalytics
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module

private fun ViewScope.viewScopeDefinitions() {
  screenName { "plug & charge error" }
  // Back navigation hands the injected ScreenCloser through BackNavigationWrapper, so only close
  // is exposed.
  navigation { BackNavigationWrapper(backNavigation = get()) }
  analytics {
    // The analytics object takes the screen name registered above, looked up through
    // resolveScreenName, along with one injected dependency and a fixed category string.
    LanveZoAnalytics(resolveScreenName(), get(), "public charging")
  }
  viewDataMapper { UnknownStatusContracts.toDataMapper() }
  orchestrator {
        // The orchestrator is built from the resolved view plus three injected dependencies,
        // matched by the parameter types of create.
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
