package se.evtanor.vcc.ui.navigation

import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import mF.a_2
import org.koin.core.scope.Scope

/**
 * Always returns the captured destination. Scope and parameters are ignored, so every resolution
 * shares one object.
 */
internal class CancelBookingProvider(
    private val instance: CancelBookingDestination,
) : (Scope, a_2) -> CancelBookingDestination {
    override fun invoke(
        scope: Scope,
        parameters: a_2,
    ): CancelBookingDestination = instance
}
