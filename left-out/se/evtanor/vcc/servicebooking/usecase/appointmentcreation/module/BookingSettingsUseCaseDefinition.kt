/*
 * Koin definition producing a BookingSettingsUseCase whose only dependency, the sharedPreferences
 * instance, is resolved by type from the scope each time the definition is invoked.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.BookingSettingsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createBookingSettingsUseCase

internal val bookingSettingsUseCaseDefinition: Scope.(ParametersHolder) -> BookingSettingsUseCase = {
    BookingSettingsUseCase.createBookingSettingsUseCase(
        sharedPreferences = get()
    )
}
