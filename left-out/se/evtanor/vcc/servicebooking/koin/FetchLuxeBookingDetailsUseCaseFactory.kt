/*
 * Creates the Luxe booking details use case from two dependencies resolved out of the Koin scope,
 * each one's type inferred from the matching parameter of create.
 */
package se.evtanor.vcc.servicebooking.koin

import parameters.FactoryParameters
import org.koin.core.scope.Scope

import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.FetchLuxeBookingDetailsUseCaseImpl

internal object FetchLuxeBookingDetailsUseCaseFactory : (Scope, FactoryParameters) -> FetchLuxeBookingDetailsUseCase {
    override fun invoke(scope: Scope, params: FactoryParameters): FetchLuxeBookingDetailsUseCase {
        return FetchLuxeBookingDetailsUseCaseImpl.create(
            scope.get(),
            scope.get()
        )
    }
}
