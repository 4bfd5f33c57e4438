/*
 * Wires the upcoming-services fragment's Koin scope, so each fragment scope gets its own
 * navigation presenter, analytics object, view data and presenter. The module is not created at
 * start.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp.upcoming

import analytics.AnalyticsEvents
import app.tracking.ScreenEventTracker as AnalyticsTracker
import com.galrebex.parch.Orchestrator as PresenterContract
import com.galrebex.parch.PresentationViewModel as ViewData
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.fragments.UpcomingServicesFragment
import se.evtanor.vcc.servicebooking.view.fragments.mvp.declareServiceBookingNavigation
import se.evtanor.vcc.servicebooking.viewmodel.UpcomingServicesViewModel

val upcomingServicesKoinModule = module(createdAtStart = false) {

    // Beginning of scope declaration
    scope<UpcomingServicesFragment> {
        screenName { ScreenNames.OVERVIEW_FRAGMENT.value }
        declareServiceBookingNavigation()

        scoped {
            // Each of the four get() calls is resolved by type from this scope or the wider graph.
            UpcomingAppointmentsPresenter(get(), get(), get(), get())
        }

        scoped {
            // Uses the screen name registered above. The bind also makes this instance resolvable
            // as AnalyticsEvents.
            UpcomingServicesAnalytics(
                getScreenName(),
                get<AnalyticsTracker>()
            )
        } bind AnalyticsEvents::class

        // The same view model instance is exposed twice in the view data holder
        scoped {
            // The six constructor dependencies are resolved by type.
            val viewModel = UpcomingServicesViewModel(get(), get(), get(), get(), get(), get())
            ViewData<UpcomingServicesViewModel, UpcomingServicesViewModel>().apply {
                observable = viewModel
                presentable = viewModel
            }
        }

        scoped {
            // Each get() takes its type from the parameter, so navigation resolves to the scoped
            // UpcomingAppointmentsPresenter and analytics to UpcomingServicesAnalytics.
            UpcomingServicesPresenter(
                viewModel = viewData(),
                navigation = get(),
                analytics = get()
            )
        } bind PresenterContract::class
    }
}
