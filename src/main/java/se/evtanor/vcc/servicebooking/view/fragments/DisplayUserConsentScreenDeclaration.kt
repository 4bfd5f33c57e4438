/*
 * Registers, in a Koin scope, a DisplayConsentScreenUseCase built from the view's coroutine scope,
 * the consent-screen feature flag and the service booking shared preferences.
 */
package se.evtanor.vcc.servicebooking.view.fragments

import org.koin.dsl.ScopeDSL
import com.galrebex.parch.dependencyinjection.getViewCoroutineScope
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.featureflags.supportsDisplayConsentScreen
import se.evtanor.vcc.servicebooking.usecase.consent.DisplayConsentScreenUseCase
import se.evtanor.vcc.servicebooking.usecase.consent.build

fun ScopeDSL.declareDisplayUserConsentScreen() {
    scoped<DisplayConsentScreenUseCase> {
        // Because it is scoped, the use case is built on first request and then shared by later
        // lookups in the same scope.
        DisplayConsentScreenUseCase.build(
            getViewCoroutineScope(),
            supportsDisplayConsentScreen(),
            get<ServiceBookingSharedPrefs>()
        )
    }
}
