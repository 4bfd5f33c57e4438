/*
 * Declares the dependency scope for the support tab root screen, supplying its two screen names, a
 * view data mapper and an orchestrator that combines the selected-VIN and car information use
 * cases with two dependencies fetched through get().
 */
package com.galrebex.root.tabs.root

import com.galrebex.car.garage.domain.garage.getSelectedVinUseCase
import com.galrebex.car.information.domain.carInformationUseCase
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import scopes.SupportTabRootScope

internal val supportTabRootModule = parchScope<SupportTabRootScope> {

    screenName { "support_tab_view" }

    firebaseScreenName { "support tab" }

    viewDataMapper { AppointmentSummaryOrchestratorFactory(get()) }

    // Each get() supplies whatever type the SupportTabRootOrchestrator constructor expects at that
    // position.
    orchestrator {
        SupportTabRootOrchestrator(
            get(),
            getSelectedVinUseCase(),
            carInformationUseCase(),
            get(),
        )
    }
}
