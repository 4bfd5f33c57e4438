/*
 * Serves as the Koin definition for a CancelBookingDestination: each call returns the same
 * instance passed to the constructor and ignores the scope and parameters.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CancelBookingProvider(
    private val instance: CancelBookingDestination,
) : (Scope, ParametersHolder) -> CancelBookingDestination {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): CancelBookingDestination = instance
}
