/*
 * Declares the dependencies scoped to NonRecoverableErrorView: a fixed screen name, the navigation
 * and analytics objects, the view data mapper, and the orchestrator. The orchestrator block gets
 * navigation and analytics through get(), and gets the presentable and vehicle image URL resolver
 * through scope helper functions.
 */
package com.galrebex.fenritix.ui.errorview

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getAppointmentDetailsPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getVehicleImageUrlResolver
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope

internal fun nonRecoverableErrorViewModule() = viewScope<NonRecoverableErrorView> {
    screenName { "nonRecoverableError_view" }

    navigation {
        ChargingSummaryOrchestrator(
            navigator = get(),
            screenHelper = get(),
        )
    }

    analytics {
        // viewName comes from getScreenName() rather than repeating the string literal.
        AnalyticsTest(
            viewName = getScreenName(),
            analyticsTracker = get(),
        )
    }

    viewDataMapper {
        // The mapper is built by a factory on Analytics2, which also supplies the view's ViewData
        // type.
        Analytics2.createViewDataMapper()
    }

    orchestrator {
        AppointmentSummaryOrchestratorFactory(
            presentable = this.getAppointmentDetailsPresentable(),
            navigation = get(),
            analytics = get(),
            vehicleImageUrlResolver = this.getVehicleImageUrlResolver(),
        )
    }
}
