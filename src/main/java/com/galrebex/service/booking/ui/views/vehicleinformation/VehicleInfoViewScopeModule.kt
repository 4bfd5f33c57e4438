package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.service.booking.ui.navigation.registerNavigator
import messaging.ViewScopeDsl
import messaging.analytics
import messaging.navigation
import messaging.orchestrator
import messaging.screenName
import messaging.viewDataMapper

/**
 * This is the view-scope counterpart of registerParchScope. Each line matches one binding
 * registered there.
 */
object VehicleInfoViewScopeModule : (ViewScopeDsl) -> Unit {
    override fun invoke(viewScope: ViewScopeDsl) {
        viewScope.scopeDsl.registerNavigator()
        viewScope.screenName(VehicleInfoScreenNameResolver)
        viewScope.navigation<VehicleInformationNavigation>(VehicleInfoNavigationFactory)
        viewScope.analytics(VehicleInfoAnalyticsFactory)
        viewScope.viewDataMapper(VehicleInfoViewDataMapperFactory)
        viewScope.orchestrator<VehicleInfoView>(VehicleInfoOrchestratorFactory)
    }
}
