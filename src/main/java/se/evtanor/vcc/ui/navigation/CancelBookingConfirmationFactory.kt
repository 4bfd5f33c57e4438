package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingConfirmationDestination
import mF.a_2
import org.koin.core.scope.Scope

/**
 * Ignores both the scope and the parameters, so every resolution returns the one destination
 * passed in here.
 */
internal class CancelBookingConfirmationFactory(
    private val instance: CancelBookingConfirmationDestination,
) : (Scope, a_2) -> CancelBookingConfirmationDestination {
    override fun invoke(scope: Scope, parameters: a_2): CancelBookingConfirmationDestination {
        return instance
    }
}
