package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.dsl.module

// appointmentCreationModule's factories for the dealer selection, the save-as-preferred choice and the
// appointment validator, whose types stand nowhere; the older booking screens (appointment summary and
// confirmation, transport options) read them. Out of the build and of the module lists.
val appointmentCreationPendingModule = module {
    factory(definition = dealerSelectionUseCaseDefinition)
    factory(definition = saveSelectedAsPreferredUseCaseDefinition)
    factory(definition = AppointmentCreationValidatorDefinition)
}
