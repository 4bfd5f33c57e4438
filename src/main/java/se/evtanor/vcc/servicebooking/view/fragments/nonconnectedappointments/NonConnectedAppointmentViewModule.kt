/*
 * Builds a Koin module that declares, inside the scope of NonConnectedAppointmentView, its screen
 * name, navigation, navigator, analytics, view data mapper and orchestrator. The screen name feeds
 * the analytics object. The scoped navigator and analytics are later resolved by get() when the
 * orchestrator is built, along with its use cases.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.coroutineScope
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.view.navigation.declareServiceBookingNavigation

public fun nonConnectedAppointmentViewModule(): Module = module {
    viewScope<NonConnectedAppointmentView> {
        // The analytics definition below reads this name back through getScreenName().
        declareScreenName { "non_connected_appointment_view" }
        scopeDsl.declareServiceBookingNavigation()

        // Each scopeDsl.scoped definition yields one instance per scope, which the get() calls
        // below reuse.
        scopeDsl.scoped {
            // Both arguments are resolved by type the first time the navigator is requested in
            // this scope.
            NonConnectedAppointmentNavigator(get(), get())
        }

        scopeDsl.scoped {
            NonConnectedAppointmentsAnalytics(getScreenName(), get())
        }

        declareViewDataMapper {
            NonConnectedAppointmentContract.createViewDataMapper()
        }

        // The bind also registers this one scoped instance under BackPressHandler, so a lookup of
        // that type in this scope returns the orchestrator.
        scopeDsl.scoped {
            ChargingSummaryOrchestrator.create(
                appointmentsPresentable = presentable(),
                analytics = get(),
                navigator = get(),
                coroutineScope = coroutineScope(),
                appointmentDetailUseCase = get(),
                saveSelectedAppointmentUseCase = get(),
                shouldOpenNextScreenUseCase = get(),
                getVehicleMarketUseCase = get(),
            )
        } bind BackPressHandler::class
    }
}
