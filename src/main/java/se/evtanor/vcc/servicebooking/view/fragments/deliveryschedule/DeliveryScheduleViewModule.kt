/*
 * Declares a Koin module that wires the delivery schedule screen inside a scope created for
 * DeliveryScheduleView. Navigation, analytics and a view data mapper are registered in that scope,
 * and the orchestrator is built from them together with a coroutine scope, the appointments
 * repository and several use cases. Koin runs each definition lambda only when that instance is
 * first requested, so the get() calls resolve lazily and declarations inside the scope may appear
 * in any order.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryschedule

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.declareFirebaseScreenName
import com.galrebex.parch.dependencyinjection.declareScreenName
import com.galrebex.parch.dependencyinjection.declareViewDataMapper
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getPresentable
import com.galrebex.parch.dependencyinjection.getScreenName
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.dsl.bind
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentdetails.AppointmentOverviewPresenter
import se.evtanor.vcc.servicebooking.usecase.appointments.AppointmentsRepository
import se.evtanor.vcc.servicebooking.usecase.dealer.OnDealerSelectedUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.DeliveryLocationWithinDeliveryFlowUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.SaveLuxeDeliveryLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.time.TimeSlotQueryUseCase
import se.evtanor.vcc.servicebooking.usecase.time.module.declareTimeSlotQueryModule
import se.evtanor.vcc.servicebooking.view.dialog.declareDialogNavigation
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun deliveryScheduleViewModule() = module {
    // Every declaration in this block belongs to the scope for DeliveryScheduleView, so a scoped
    // instance is shared within one such scope and not across separate ones.
    viewScope<DeliveryScheduleView> {
        scopeDsl.declareDialogNavigation()
        scopeDsl.declareFragmentNavigation()
        scopeDsl.declareTimeSlotQueryModule()

        // The same ScreenNames value is used for both the general screen name and the Firebase
        // screen name.
        declareScreenName { ScreenNames.DELIVERY_SCHEDULE_SCREEN.value }
        declareFirebaseScreenName { ScreenNames.DELIVERY_SCHEDULE_SCREEN.value }

        // Each get() is resolved by the constructor parameter's type, and a missing definition
        // fails only when this instance is created, not when the module is loaded.
        scopeDsl.scoped { DeliveryScheduleNavigation(get(), get(), get()) }
        scopeDsl.scoped { DeliveryScheduleAnalytics(getScreenName(), get()) }
        declareViewDataMapper { DeliveryScheduleViewDataMapper.map(DeliveryScheduleContract.Companion) }
        // Registered under its own type and additionally bound as the back press handler
        orchestrator {
            // The get calls name their type arguments so each lookup targets exactly that type,
            // and the arguments are passed by position.
            DeliveryScheduleOrchestratorFactory.create(
                DeliveryScheduleOrchestrator.Companion,
                getPresentable(),
                get<DeliveryScheduleNavigation>(),
                get<DeliveryScheduleAnalytics>(),
                getCoroutineScope(),
                get<AppointmentsRepository>(),
                get<SaveSelectedTransportOptionUseCase>(),
                get<OnDealerSelectedUseCase>(),
                get<SaveSelectedServicesUseCase>(),
                get<AppointmentOverviewPresenter>(),
                get<DeliveryLocationWithinDeliveryFlowUseCase>(),
                get<TimeSlotQueryUseCase>(),
                get<SaveLuxeDeliveryLocationUseCase>()
            )
        } bind BackPressHandler::class
    }
}
