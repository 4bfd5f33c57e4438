/*
 * Gives Koin a definition for PrepareBookingUseCase that gathers eleven collaborators (use cases,
 * a mileage use case and the booking cache) from the requesting scope. Each is found by the type
 * of its matching build parameter. The parameters holder is never read.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.PrepareBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.build

internal object PrepareBookingUseCaseDefinition : Function2<Scope, ParametersHolder, PrepareBookingUseCase> {

    /**
     * Kotlin evaluates the arguments in the order written. If any type has no binding, resolution
     * throws at that argument and build is never called.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PrepareBookingUseCase.build(
            dealerListUseCase = scope.get(),
            onDealerSelectedUseCase = scope.get(),
            fetchPrimaryServicesUseCase = scope.get(),
            saveSelectedServicesUseCase = scope.get(),
            mileageUseCase = scope.get(),
            fetchDropoffOptionUseCase = scope.get(),
            selectedDealerUseCase = scope.get(),
            selectedPrimaryServicesUseCase = scope.get(),
            saveSelectedTransportOptionUseCase = scope.get(),
            appointmentSlotUseCase = scope.get(),
            bookingCache = scope.get(),
        )
}
