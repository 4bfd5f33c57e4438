/*
 * Declares a Koin module that registers, in a scope tied to PastAppointmentView, the objects the
 * past-appointment screen uses. The orchestrator definition at the end pulls the other definitions
 * together with further collaborators resolved from the container.
 */
package se.evtanor.vcc.servicebooking.view.fragments.pastappointment

import com.galrebex.parch.dependencyinjection.analytics
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.presentable
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.luxe.TrackValetBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.luxe.build
import textresources.SpecificTextResourcesPresentableImpl

// Dependencies that live as long as a PastAppointmentView.
fun pastAppointmentViewModule() = module {
    viewScope<PastAppointmentView> {

        // scoped gives one instance per view scope, so every get() for it inside the same scope
        // returns the same object.
        scopeDsl.scoped {
            SpecificTextResourcesPresentableImpl(
                context = androidContext(),
                textResourcesPresenter = get()
            )
        }

        // The use case receives the view's coroutine scope. The other four arguments are resolved
        // by type from the container.
        scopeDsl.scoped { TrackValetBookingUseCase.build(getViewCoroutineScope(), get(), get(), get(), get()) }

        screenName { ScreenNames.PAST_APPOINTMENT_SCREEN.value }

        navigation { PastAppointmentNavigation(navigator = get(), coreNavigator = get()) }

        // screenName() reads the definition above, so analytics reports the same screen value.
        analytics { PastAppointmentAnalytics(screenName(), get()) }

        viewDataMapper { PastAppointmentViewDataMapper.create() }

        orchestrator {
            // Each get() resolves by type. A collaborator with no definition visible from this
            // scope fails when the orchestrator is created.
            PastAppointmentOrchestrator.create(
                view = presentable(),
                navigation = get(),
                analytics = get(),
                parchLogger = getViewCoroutineScope(),
                dealerInformationPresenter = get(),
                specificTextResourcesPresentable = get(),
                appointmentsLookupUseCase = get(),
                appointmentDetailsService = get(),
                dealerUseCase = get(),
                trackValetBookingUseCase = get(),
                vehicleModelUseCase = get(),
                formatPhoneNumberUseCase = get(),
                pricePresenter = get()
            )
        }
    }
}
