/*
 * Serves as the definition lambda for CancelBookingConfirmationDestination. It returns the
 * constructor's instance on every call and ignores scope and ParametersHolder, so resolution never
 * creates a new destination.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class CancelBookingConfirmationFactory(
    private val instance: CancelBookingConfirmationDestination,
) : (Scope, ParametersHolder) -> CancelBookingConfirmationDestination {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CancelBookingConfirmationDestination {
        return instance
    }
}
