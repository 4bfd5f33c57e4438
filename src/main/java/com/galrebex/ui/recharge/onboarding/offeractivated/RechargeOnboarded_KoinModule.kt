/*
 * Registers, within the RechargeOnboardedView scope, the screen name, navigation, analytics and
 * view data objects, then builds the presenter from them. Scoped instances are shared by
 * everything resolved in the same view scope.
 */
package com.galrebex.ui.recharge.onboarding.offeractivated

import com.galrebex.parch.Orchestrator as ViewScopeMarker
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.BackNavigation
import com.galrebex.presentation.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import ij.RechargePayoutContracts
import app.tracking.ScreenEventTracker as AnalyticsTracker
import ne.Session
import org.koin.dsl.bind
import org.koin.dsl.module

val rechargeOnboardedViewModule = module {
  scope<RechargeOnboardedView> {
    // Read back through getScreenName() when building ConfigureUserMarketUseCase below.
    screenName { "recharge_onboard_success_view" }

    scoped { FeedbackAnalytics(get<BackNavigation>(), get<AndroidScreenHelper>()) }

    // The bind also exposes this same scoped instance to lookups for Session.
    scoped {
      ConfigureUserMarketUseCase(
        screenName = getScreenName(),
        tracker = get<AnalyticsTracker>(),
      )
    } bind Session::class

    viewData<GetVehicleUseCase, GetVehicleUseCase> { GetVehicleUseCase() }

    // Also resolvable as the imported Orchestrator alias.
    scoped {
      RechargeOnboardedPresenter(
        viewData = viewData(),
        analytics = get<ConfigureUserMarketUseCase>(),
        navigation = get<FeedbackAnalytics>(),
        rechargeActionBroadcaster = get<RechargePayoutContracts.ActionBroadcaster>(),
      )
    } bind ViewScopeMarker::class
  }
}
