/*
 * Wires the service history screen into Koin. Inside a scope tied to ServiceHistoryView, it
 * declares the screen name, an analytics object built from that name, a view-data mapper that
 * starts from the Initial state, and the presenter that uses them all.
 */
package se.evtanor.vcc.ui.fragments.serviceHistory

import analytics.AnalyticsTracker
import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.viewLifecycle
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import com.galrebex.presentation.volvo.ScreenAnalytics
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.ServiceHistoryInteractor
import se.evtanor.vcc.ui.fragments.serviceHistory.domain.ServiceHistoryService
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryPresenter
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryView
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.ServiceHistoryViewState
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.create
import se.evtanor.vcc.ui.fragments.serviceHistory.presentation.toViewState

/**
 * Each call builds a new Module. Navigator, ServiceHistoryService, ServiceHistoryInteractor and
 * AnalyticsTracker are pulled with get but not declared here, so another loaded module must
 * provide them.
 */
internal fun createServiceHistoryModule(): Module = module {
    viewScope<ServiceHistoryView> {
        declareScreenName { "service_history_view" }
        // Reads back the name declared just above, so this screen's analytics carry
        // service_history_view.
        analytics { ScreenAnalytics(getScreenName(), get<AnalyticsTracker>()) }

        // Mapping of view data into view state begins from ServiceHistoryViewState.Initial.
        declareViewDataMapper { toViewState(ServiceHistoryViewState.Initial) }

        // Presenter
        orchestrator {
            // The presenter takes its view data, navigation, analytics, context, service,
            // interactor and lifecycle from this scope. The bind registers the same instance as a
            // BackPressHandler too.
            ServiceHistoryPresenter.create(
                viewData(),
                get<Navigator>(),
                get<ScreenAnalytics>(),
                androidContext(),
                get<ServiceHistoryService>(),
                get<ServiceHistoryInteractor>(),
                viewLifecycle()
            )
        } bind BackPressHandler::class
    }
}
