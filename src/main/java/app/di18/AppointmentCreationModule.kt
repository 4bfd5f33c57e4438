package app.di18

import com.galrebex.servicebooking.data.featureflags.showEstimatedPriceFlags
import com.galrebex.servicebooking.data.usecases.appointmentcreation.LoadWorkshopAppointmentsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.RetryBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createBookingCacheUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createClearBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createConfirmValetPickup
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createEstimatedPriceProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createFormatBookingMessageUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createGetBookingStateUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createGetContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createGetDealerUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createGetSelectedServicesUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createGetUserProfileUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createHasContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createIsValetSelectedUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLoadBookingSummaryUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLoadVehicleDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLoadVehiclesUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLoadWorkshopAppointmentsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLoadWorkshopUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLoadWorkshopVehicleUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLocationCoordinatesFetcher
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLocationsFromUserInput
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createObserveBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPrepareBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPreparedBookingFetcher
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPrivacyPolicyFetcher
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createWeldeLixSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createResetBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createRetryBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveDealerUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveDropOffOptionUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveLoanerRequestUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveMileageUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveServiceNoteUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveWorkshopUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSelectedServicesSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSetContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createShouldUpdateContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createStandardAppointment
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createTransportOptionSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createUpdateDropOffOptionsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createUpdatePickupLocationUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createUpdateStoredContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createUserMessageSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createValidateBookingUseCase
import org.koin.dsl.module
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createCancelAppointmentUseCase
import usecases.ClearBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.ConfirmValetPickupUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.CreateStandardAppointmentUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.FetchLocationCoordinatesUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.FetchPreparedBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.FetchPrivacyPolicyUseCase
import usecases.FormatBookingMessageUseCase
import usecases.GetBookingStateUseCase
import usecases.GetContactDetailsUseCase
import usecases.GetDealerUseCase
import usecases.GetSelectedServicesUseCase
import usecases.GetUserProfileUseCase
import usecases.HasContactDetailsUseCase
import usecases.IsValetSelectedUseCase
import usecases.LoadBookingSummaryUseCase
import usecases.LoadVehicleDetailsUseCase
import usecases.LoadVehiclesUseCase
import usecases.LoadWorkshopUseCase
import usecases.LoadWorkshopVehicleUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.LocationsFromUserInputUseCase
import usecases.ObserveBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.PrepareBookingUseCase
import usecases.ResetBookingUseCase
import usecases.SaveBookingUseCase
import usecases.SaveDealerUseCase
import usecases.SaveDropOffOptionUseCase
import usecases.SaveLoanerRequestUseCase
import usecases.SaveMileageUseCase
import usecases.SaveRepairNoteUseCase
import usecases.SaveSelectedServicesUseCase
import usecases.SaveServiceNoteUseCase
import usecases.SaveTransportOptionUseCase
import usecases.SaveUserMessageUseCase
import usecases.SaveWorkshopUseCase
import usecases.SetContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.ShouldUpdateContactDetailsUseCase
import usecases.ShowEstimatedPriceUseCase
import usecases.UpdateDropOffOptionsUseCase
import usecases.UpdatePickupLocationUseCase
import usecases.UpdateStoredContactDetailsUseCase
import usecases.ValidateBookingUseCase

// Factory definitions for the appointment creation use cases.
val appointmentCreationModule = module {
    // Every definition here is a factory, so each injection builds a fresh instance and no state
    // is kept between callers. Anything that must be shared has to come from a dependency defined
    // as a single elsewhere. This first entry is called without a companion receiver, so it is
    // registered under whatever type createBookingCacheUseCase returns.
    factory { createBookingCacheUseCase(get(), get()) }

    // Each get() is resolved from the type of the parameter in its position, not from its order in
    // the list. Two parameters of the same type would both receive the same unqualified
    // definition.
    factory {
        ConfirmValetPickupUseCase.createConfirmValetPickup(get(), get(), get(), get(), get(), get(), get())
    }

    // Five dependencies are resolved when this definition is requested. If any of them has no
    // definition in the loaded modules, resolution fails then, not when the module is loaded.
    factory { CreateStandardAppointmentUseCase.createStandardAppointment(get(), get(), get(), get(), get()) }

    factory { FetchPrivacyPolicyUseCase.createPrivacyPolicyFetcher(get(), get(), get()) }

    factory { GetDealerUseCase.createGetDealerUseCase(get()) }

    factory { GetSelectedServicesUseCase.createGetSelectedServicesUseCase(get()) }

    factory { GetUserProfileUseCase.createGetUserProfileUseCase(get()) }

    factory { HasContactDetailsUseCase.createHasContactDetailsUseCase(get()) }

    factory { IsValetSelectedUseCase.createIsValetSelectedUseCase(get()) }

    factory { GetBookingStateUseCase.createGetBookingStateUseCase(get()) }

    factory { LoadWorkshopUseCase.createLoadWorkshopUseCase(get()) }

    factory { LoadWorkshopVehicleUseCase.createLoadWorkshopVehicleUseCase(get(), get(), get()) }

    factory { SaveDealerUseCase.createSaveDealerUseCase(get()) }

    factory { SaveDropOffOptionUseCase.createSaveDropOffOptionUseCase(get()) }

    factory { SaveLoanerRequestUseCase.createSaveLoanerRequestUseCase(get()) }

    factory { SaveMileageUseCase.createSaveMileageUseCase(get()) }

    factory { SaveRepairNoteUseCase.createWeldeLixSaver(get()) }

    factory { SaveSelectedServicesUseCase.createSelectedServicesSaver(get()) }

    factory { SaveServiceNoteUseCase.createSaveServiceNoteUseCase(get()) }

    factory { SaveTransportOptionUseCase.createTransportOptionSaver(get()) }

    factory { SaveUserMessageUseCase.createUserMessageSaver(get()) }

    factory { SaveWorkshopUseCase.createSaveWorkshopUseCase(get()) }

    factory { SetContactDetailsUseCase.createSetContactDetailsUseCase(get()) }

    // This needs two dependencies, unlike the neighbouring contact-details use cases, which each
    // take a single one.
    factory { ShouldUpdateContactDetailsUseCase.createShouldUpdateContactDetailsUseCase(get(), get()) }

    factory { UpdateDropOffOptionsUseCase.createUpdateDropOffOptionsUseCase(get()) }

    factory { UpdatePickupLocationUseCase.createUpdatePickupLocationUseCase(get()) }

    factory { UpdateStoredContactDetailsUseCase.createUpdateStoredContactDetailsUseCase(get()) }

    factory { ResetBookingUseCase.createResetBookingUseCase(get()) }

    factory { ClearBookingUseCase.createClearBookingUseCase(get()) }

    factory { LoadVehicleDetailsUseCase.createLoadVehicleDetailsUseCase(get()) }

    factory { LoadVehiclesUseCase.createLoadVehiclesUseCase(get()) }

    factory {
        // Eleven dependencies are resolved on every request, and a new graph of factory instances
        // is built each time. Adding or reordering parameters in createPrepareBookingUseCase needs
        // only a matching get() count here, as long as every parameter type is defined somewhere
        // in the loaded modules.
        PrepareBookingUseCase.createPrepareBookingUseCase(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get()
        )
    }

    // Both arguments are resolved by type, as everywhere else in this module.
    factory { FormatBookingMessageUseCase.createFormatBookingMessageUseCase(get(), get()) }

    factory { createCancelAppointmentUseCase(get()) }

    factory { FetchLocationCoordinatesUseCase.createLocationCoordinatesFetcher(get()) }

    factory { LocationsFromUserInputUseCase.createLocationsFromUserInput(get()) }

    // Unlike the other definitions, the flags come from a direct call instead of get(), so they
    // are not looked up in the Koin graph. They cannot be replaced by overriding a definition, and
    // because a factory keeps no instance, showEstimatedPriceFlags() runs again on every
    // resolution.
    factory { ShowEstimatedPriceUseCase.createEstimatedPriceProvider(showEstimatedPriceFlags()) }

    // This is referenced through the companion of the use case type, so it is registered under the
    // type createRetryBookingUseCase returns.
    factory { RetryBookingUseCase.createRetryBookingUseCase(get()) }

    factory { LoadWorkshopAppointmentsUseCase.createLoadWorkshopAppointmentsUseCase(get()) }

    // The prepared booking fetched here is separate from PrepareBookingUseCase above; each is
    // built independently on request.
    factory { FetchPreparedBookingUseCase.createPreparedBookingFetcher(get()) }

    factory { SaveBookingUseCase.createSaveBookingUseCase(get()) }

    factory { GetContactDetailsUseCase.createGetContactDetailsUseCase(get()) }

    factory { ObserveBookingUseCase.createObserveBookingUseCase(get()) }

    factory { ValidateBookingUseCase.createValidateBookingUseCase(get()) }

    factory { LoadBookingSummaryUseCase.createLoadBookingSummaryUseCase(get()) }
}
