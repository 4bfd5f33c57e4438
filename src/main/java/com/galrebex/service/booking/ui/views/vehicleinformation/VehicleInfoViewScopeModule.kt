/*
 * Registers every binding of the vehicle information view scope by handing each standalone factory
 * object to the view scope DSL.
 */
package com.galrebex.service.booking.ui.views.vehicleinformation

import com.galrebex.service.booking.ui.navigation.registerNavigator
import app.di7.ScopeDslWrapper as ViewScopeDsl
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper

object VehicleInfoViewScopeModule : (ViewScopeDsl) -> Unit {
    override fun invoke(viewScope: ViewScopeDsl) {
        // The navigator is registered first, on the underlying scope DSL, before the
        // screen-specific bindings.
        viewScope.scopeDsl.registerNavigator()
        viewScope.screenName(VehicleInfoScreenNameResolver)
        viewScope.navigation<VehicleInformationNavigation>(VehicleInfoNavigationFactory)
        viewScope.analytics(VehicleInfoAnalyticsFactory)
        viewScope.viewDataMapper(VehicleInfoViewDataMapperFactory)
        // The orchestrator factory resolves navigation, analytics and its other collaborators from
        // this scope when it runs.
        viewScope.orchestrator<VehicleInfoView>(VehicleInfoOrchestratorFactory)
    }
}
