package se.evtanor.vcc.servicebooking.view.fragments.mvp

import analytics.ScreenAnalytics
import com.galrebex.parch.Presenter
import com.galrebex.parch.ViewDataHolder
import com.galrebex.parch.dependencyinjection.presenterViewModel
import com.galrebex.presentation.provideScreenName
import com.galrebex.presentation.resolveScreenName
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.view.fragments.NonConnectedAppointmentsFragment
import se.evtanor.vcc.servicebooking.view.fragments.mvp.upcoming.UpcomingAppointmentsPresenter
import se.evtanor.vcc.servicebooking.viewmodel.NonConnectedAppointmentsViewModel

/**
 * All definitions below live in the NonConnectedAppointmentsFragment scope and are dropped with
 * it.
 */
val nonConnectedAppointmentsModule = module {
    scope<NonConnectedAppointmentsFragment> {
        provideScreenName { ScreenNames.NON_CONNECTED_APPOINTMENTS_FRAGMENT.value }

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
            // The screen name comes from provideScreenName above; binding to ScreenAnalytics makes
            // lookups by that type return this tracker.
            AnalyticsTracker(resolveScreenName(), get())
        }.bind(ScreenAnalytics::class)

        scoped {
            val viewModel = NonConnectedAppointmentsViewModel(get(), get())
            // One view model fills both ViewDataHolder slots, so both share the same state.
            ViewDataHolder(viewModel, viewModel)
        }

        scoped {
            // Bound so it can also be resolved by the Presenter type.
            NonConnectedAppointmentsPresenter(
                presenterViewModel(),
                get(),
                get(),
                get(),
                get(),
                get()
            )
        }.bind(Presenter::class)
    }
}
