package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.dsl.module

// Koin factories for the appointment creation use cases.
val appointmentCreationModule = module {
    // Every entry is a factory, so each lookup builds a new instance and resolves its dependencies
    // again. Koin shares no instance of these use cases between lookups.
    factory(definition = distanceOutsideZoneUseCaseDefinition)
    factory(definition = appointmentCreationUseCaseDefinition)
    factory(definition = appointmentCreationState)
    factory(definition = bookingSettingsUseCaseDefinition)
    factory(definition = userContactDetailsUseCaseDefinition)
    factory(definition = getUserMessageUseCaseDefinition)
    factory(definition = dealerSelectionUseCaseDefinition)
    factory(definition = timeSlotUseCaseDefinition)
    factory(definition = intentionalLazy)
    factory(definition = locationsFromUserInputUseCaseDefinition)
    factory(definition = carSelectionUseCaseDefinition)
    factory(definition = noteToDriverUseCaseDefinition)
    factory(definition = workshopUseCaseDefinition)
    factory(definition = mileageUseCaseDefinition)
    factory(definition = saveSelectedAsPreferredUseCaseDefinition)
    factory(definition = saveSelectedServicesUseCaseDefinition)
}
