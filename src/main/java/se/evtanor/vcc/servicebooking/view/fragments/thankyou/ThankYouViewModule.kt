/*
 * Registers the Koin bindings scoped to ThankYouView: screen name, navigation, analytics,
 * view-data mapper and orchestrator. The analytics entry reads the screen name registered in this
 * same scope.
 */
package se.evtanor.vcc.servicebooking.view.fragments.thankyou

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import com.galrebex.presentation.Navigator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import app.tracking.ScreenEventTracker as AnalyticsTracker

internal fun thankYouViewModule(): Module = module {
    viewScope<ThankYouView> {
        screenName { ScreenNames.THANKS.value }
        navigation { ThankYouNavigation(get<Navigator>()) }
        analytics { ThankYouAnalytics(getScreenName(), get<AnalyticsTracker>()) }
        viewDataMapper { ThankYouViewDataMapper.map(ThankYouContract.Companion) }
        // The factory receives the companion, the appointment details presentable, two arguments
        // Koin resolves from their parameter types, and the view's coroutine scope. Binding the
        // result to BackPressHandler lets back presses be dispatched to this orchestrator.
        orchestrator {
            ThankYouOrchestratorFactory.create(
                ThankYouOrchestrator.Companion,
                presentable<ThankYouContract.AppointmentDetailsPresentable>(),
                get(),
                get(),
                coroutineScope()
            )
        } bind BackPressHandler::class
    }
}
