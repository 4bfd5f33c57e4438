/*
 * Wraps one already-built BookingDetailsDestination as a Koin definition function that ignores the
 * scope and parameters and returns that same instance on every call.
 */
package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.BookingDetailsDestination
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

class BookingDetailsDestinationDefinition(private val instance: BookingDetailsDestination) :
    (Scope, ParametersHolder) -> BookingDetailsDestination {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookingDetailsDestination {
        return instance
    }
}
