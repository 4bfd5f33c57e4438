/*
 * Builds a Koin module scoped to AppointmentConfirmationView that registers the screen's
 * navigation, analytics, view data mapper and orchestrator. Each scoped definition is created at
 * most once per view scope. The same ScreenNames value serves as both the screen name and the
 * Firebase screen name that analytics reads. The orchestrator comes from a shared appointment
 * summary factory, with the confirmation companion selecting this variant.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation

import com.galrebex.presentation.BackPressHandler
import com.galrebex.parch.dependencyinjection.firebaseScreenName
import com.galrebex.parch.dependencyinjection.getCoroutineScope
import com.galrebex.parch.dependencyinjection.getFirebaseScreenName
import com.galrebex.parch.dependencyinjection.getViewDataMapper
import com.galrebex.parch.dependencyinjection.screenName
import com.galrebex.parch.dependencyinjection.viewDataMapper
import com.galrebex.parch.dependencyinjection.viewScope
import org.koin.core.module.Module
import org.koin.dsl.bind
import se.evtanor.vcc.servicebooking.ScreenNames
import se.evtanor.vcc.servicebooking.usecase.dealer.DealerProvider
import se.evtanor.vcc.servicebooking.view.navigation.declareFragmentNavigation

fun appointmentConfirmationViewModule(): Module {
    return viewScope<AppointmentConfirmationView> {
        scopeDsl.declareFragmentNavigation()
        screenName { ScreenNames.APPOINTMENT_CONFIRMATION.value }
        firebaseScreenName { ScreenNames.APPOINTMENT_CONFIRMATION.value }
        // Each unnamed get() resolves by parameter type, so every one of those types must be
        // registered where this scope can reach it.
        scopeDsl.scoped { AppointmentConfirmationNavigation(get(), get(), get(), get()) }
        scopeDsl.scoped { AppointmentConfirmationAnalytics(getFirebaseScreenName(), get(), DealerProvider.provide(this)) }
        viewDataMapper {
            AppointmentSummaryViewDataMapper.create(AppointmentConfirmationContract.Companion)
        }
        // The orchestrator is also exposed as a back press handler
        scopeDsl.scoped {
            // Arguments are positional, so their order must match the factory's parameters, and
            // the mapper and coroutine scope come from this view's registrations.
            AppointmentSummaryOrchestratorFactory.create(
                AppointmentConfirmationOrchestrator.Companion,
                get(),
                get(),
                getViewDataMapper(),
                getCoroutineScope(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        } bind BackPressHandler::class
    }
}
