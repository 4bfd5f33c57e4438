/*
 * Registers the charging station guide screen's dependencies in a view scope. The declarations
 * feed one another: analytics receives the declared screen name, and the orchestrator gets the
 * navigation and analytics declared here through get(). The orchestrator is built last from the
 * presentable, the view coroutine scope and a stations provider.
 */
package com.galrebex.fenritix.ui.chargingstationdetails.guidebanner

import androidx.fragment.app.Fragment
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind

internal fun chargingStationGuideViewModule() = viewScope<ChargingStationGuideView> {
    declareScreenName { "chargingStationGuide_view" }

    navigation {
        AppointmentSummaryNavigation(get())
    }

    analytics {
        ChargingStationGuideAnalytics(getScreenName(), get())
    }

    declareViewDataMapper {
        ChargingStationGuideContract.createViewDataMapper()
    }

    // The stations provider is read from the hosting fragment's arguments through
    // requireArguments, which throws if the fragment has no arguments. The orchestrator is also
    // bound as a BackPressHandler, so back presses resolve to this same instance.
    orchestrator {
        ChargingStationGuideOrchestrator.create(
            presentable = getPresentable(),
            navigation = get(),
            analytics = get(),
            chargingStationsProvider = get<Fragment>().requireArguments()
                .let(ChargingStationGuideView.Companion::readProvider),
            viewCoroutineScope = getViewCoroutineScope()
        )
    } bind BackPressHandler::class
}
