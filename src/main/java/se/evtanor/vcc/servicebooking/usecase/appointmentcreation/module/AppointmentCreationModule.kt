/*
 * Declares a Koin module through the module DSL, in which each entry registers a factory from a
 * named definition value. Koin takes the bound type of each entry from the return type of its
 * definition and uses no qualifier. Every entry is a factory, so each request runs that definition
 * again and returns a new instance, and no definition runs while the module is being built.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.dsl.module

// Koin factories for the appointment creation use cases.
val appointmentCreationModule = module {
    factory(definition = appointmentCreationUseCaseDefinition)
    factory(definition = userContactDetailsUseCaseDefinition)
    factory(definition = getUserMessageUseCaseDefinition)
    factory(definition = locationsFromUserInputUseCaseDefinition)
    factory(definition = carSelectionUseCaseDefinition)
    factory(definition = noteToDriverUseCaseDefinition)
    factory(definition = mileageUseCaseDefinition)
    factory(definition = saveSelectedServicesUseCaseDefinition)
    // From here on the definition names start with a capital letter. The name has no effect on
    // registration; only the type each definition returns decides its lookup key.
    factory(definition = CancelValetDeliveryUseCaseDefinition)
    factory(definition = ConfirmValetDeliveryUseCaseDefinition)
    factory(definition = ConfirmValetPickupUseCaseDefinition)
    factory(definition = CreateStandardAppointmentUseCaseDefinition)
    // The booking text that the standard appointment and the valet pickup send (note and user message).
    factory(definition = BookingTextUseCaseDefinition)
    factory(definition = FetchLocationCoordinatesUseCaseDefinition)
    factory(definition = FetchPrivacyPolicyUseCaseDefinition)
    factory(definition = GetPrivacyPolicyUseCaseDefinition)
    factory(definition = SaveSelectedTransportOptionUseCaseDefinition)
    factory(definition = AppointmentSlotUseCaseDefinition)
    factory(definition = SelectedAdditionalServicesUseCaseDefinition)
    factory(definition = SelectedPrimaryServicesUseCaseDefinition)
    factory(definition = SelectedTransportOptionUseCaseDefinition)
    factory(definition = AppointmentCreationStateDefinition)
    factory(definition = ShouldUpdateContactDetailsUseCaseDefinition)
    factory(definition = UpdateSelectedAdditionalServicesUseCaseDefinition)
    factory(definition = CustomerUseCaseDefinition)
    factory(definition = SaveCollectionLocationUseCaseDefinition)
    factory(definition = AuthAndConfirmDeliveryUseCaseDefinition)
    factory(definition = CollectionAddressUseCaseDefinition)
    factory(definition = CancelScheduledDeliveryUseCaseDefinition)
}
