/*
 * Acts as the Koin definition for a BookingDetailsConsentDestination, handing back the instance
 * given at construction on each call without reading the scope or parameters.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsConsentDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ConsentDestinationProvider(
    private val instance: BookingDetailsConsentDestination,
) : (Scope, ParametersHolder) -> BookingDetailsConsentDestination {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): BookingDetailsConsentDestination = instance
}
