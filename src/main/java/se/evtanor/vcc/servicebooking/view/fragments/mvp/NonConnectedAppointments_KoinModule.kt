/*
 * Declares a Koin module whose definitions live in the NonConnectedAppointmentsFragment scope, so
 * each object is built once per scope and dropped when that scope closes. The scope holds the
 * screen name, the shared service booking navigation, an upcoming-appointments presenter, an
 * analytics tracker, a view data holder and the screen's presenter. Each definition resolves its
 * arguments from this same scope when first requested, so the order of the declarations does not
 * set the order of construction.
 */
package se.evtanor.vcc.servicebooking.view.fragments.mvp

import analytics.ScreenAnalytics
import com.galrebex.parch.Orchestrator as Presenter
import com.galrebex.parch.PresentationViewModel as ViewDataHolder
import com.galrebex.parch.dependencyinjection.viewData
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.screenName
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.fragments.NonConnectedAppointmentsFragment
import se.evtanor.vcc.servicebooking.view.fragments.mvp.upcoming.UpcomingAppointmentsPresenter
import se.evtanor.vcc.servicebooking.viewmodel.NonConnectedAppointmentsViewModel

val nonConnectedAppointmentsModule = module {
    scope<NonConnectedAppointmentsFragment> {
        screenName { ScreenNames.NON_CONNECTED_APPOINTMENTS_FRAGMENT.value }

        // Adds the BenefitsDependencies navigator to this scope.
        declareServiceBookingNavigation()

        scoped {
            UpcomingAppointmentsPresenter(
                get(),
                get(),
                get(),
                get()
            )
        }

        scoped {
            // The screen name comes from screenName above; binding to ScreenAnalytics makes
            // lookups by that type return this tracker.
            AnalyticsTracker(getScreenName(), get())
        }.bind(ScreenAnalytics::class)

        scoped {
            // One view model fills both roles of the holder, so observable and presentable are the
            // same object.
            val viewModel = NonConnectedAppointmentsViewModel(get(), get())
            ViewDataHolder<NonConnectedAppointmentsViewModel, NonConnectedAppointmentsViewModel>().apply {
                observable = viewModel
                presentable = viewModel
            }
        }

        scoped {
            // Bound to Presenter so lookups by that type in this scope return this instance.
            NonConnectedAppointmentsPresenter(
                viewData(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }.bind(Presenter::class)
    }
}
