package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.dsl.module

// The appointment creation factories moved out of appointmentCreationModule because the types they bind stand
// nowhere yet (DealerSelectionUseCase, SaveSelectedAsPreferredUseCase,
// AppointmentCreationValidator). Their readers are the older booking
// screens (appointment summary and confirmation, transport options). Once these
// compile, move the lines back into appointmentCreationModule and delete this file.
val appointmentCreationPendingModule = module {
    factory(definition = dealerSelectionUseCaseDefinition)
    factory(definition = saveSelectedAsPreferredUseCaseDefinition)
    factory(definition = AppointmentCreationValidatorDefinition)
}
