/*
 * Registers with Koin how to build the booking flow's use cases. Each one is a factory, a lambda
 * that Koin runs on every resolution, so each injection point gets a fresh object and nothing
 * built here is shared between consumers. Each lambda calls a create function, mostly reached
 * through a type from the booking use-case package, and fills its arguments with get(). Koin
 * resolves get() lazily at injection time from whatever definitions are loaded, using the type of
 * the parameter it feeds. So the order of declarations has no effect, and a missing dependency
 * shows up only when the definition is first resolved, not when the module loads.
 */
package app.di18

import booking.usecases.ActionProvider
import booking.usecases.ActionTextProvider
import booking.usecases.BookingDetailsFetcher
import booking.usecases.BookingDetailsFlowProvider
import booking.usecases.BookingDetailsMarker
import booking.usecases.BookingMarker
import booking.usecases.BookingModelMarker
import booking.usecases.BookingPreparedHandler
import booking.usecases.BookingReadyWaiter
import booking.usecases.BookingStatusFlowProvider
import booking.usecases.BookingSummaryProvider
import booking.usecases.BooleanFlowProvider
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.ContactDetailsHandler
import booking.usecases.CurrentBookingFetcher
import booking.usecases.DataMarker
import booking.usecases.DetailsFetcher
import booking.usecases.DropOffHandler
import booking.usecases.DropOffOptionsFlowProvider
import booking.usecases.EventMarker
import booking.usecases.InputHandler
import booking.usecases.LoanerRequestHandler
import booking.usecases.LocationHandler
import booking.usecases.LocationQueryFlowProvider
import booking.usecases.LocationSearcher
import booking.usecases.MessageHandler
import booking.usecases.NoteFormatter
import booking.usecases.PreparedBookingProvider
import booking.usecases.ProductMarker
import booking.usecases.ReparationNoteHandler
import booking.usecases.ResultMarker
import booking.usecases.SaveHandler
import booking.usecases.ServiceListFlowProvider
import booking.usecases.ServiceSelectionHandler
import booking.usecases.ServicesFlowProvider
import booking.usecases.ServicesHandler
import booking.usecases.StateMarker
import booking.usecases.StringFlowProvider
import booking.usecases.SubscriptionMarker
import booking.usecases.SuspendAction
import booking.usecases.VehicleDetailsHandler
import com.galrebex.servicebooking.data.usecases.appointmentcreation.BookingToggleSetter
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createBookingCacheUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createBookingFlagSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createBookingFlowProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createBookingProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createCancelAppointmentUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createConfirmValetPickup
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createCustomerProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createCustomerSaveProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createDetailsProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createDropOffProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLocationCoordinatesFetcher
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLocationSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLocationsFromUserInput
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLuxeAppointmentUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createLuxeProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createMileageProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createNavigationUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createNoteProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createOptionsProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPrefsRepository
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPrepareBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPreparedBooking
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPreparedBookingFetcher
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPreparedBookingInput
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPreparedBookingSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createPrivacyPolicyFetcher
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createRegistrationProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSaveProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSelectedServicesSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSharedPrefsRepository
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createShouldUpdateContactDetailsUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createStandardAppointment
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createSummaryProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createToggleHandler
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createToggleSetter
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createTransportOptionSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createUserMessageSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createValetBookingUseCase
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createVehicleDetailsSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createVehicleProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createVehicleSummaryProvider
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createWeldeLixSaver
import com.galrebex.servicebooking.data.usecases.appointmentcreation.ValetFlowCheck
import com.galrebex.servicebooking.data.usecases.appointmentcreation.createValetFlowCheck
import booking.usecases.SuspendCondition
import com.galrebex.servicebooking.data.featureflags.showEstimatedPrice
import com.galrebex.servicebooking.data.usecases.appointmentcreation.invoke
import org.koin.dsl.module

// Factory definitions for the appointment creation use cases.
val appointmentCreationModule = module {
    // The type bound here is the create function's return type, not the type named before the dot,
    // so consumers must request that return type.
    factory { BookingModelMarker.createBookingCacheUseCase(get()) }

    factory {
        // These seven get() calls are resolved one by one, each by the type of the parameter it
        // fills. Every dependency is looked up on each call, so any factory-defined dependency
        // underneath is also built fresh for this instance.
        StateMarker.createConfirmValetPickup(get(), get(), get(), get(), get(), get(), get())
    }

    // Adding or removing a parameter of the create function needs a matching change in the number
    // of get() calls here. Kotlin checks the argument count at compile time, but Koin only checks
    // that each type exists when the definition is resolved.
    factory { CurrentBookingFetcher.createStandardAppointment(get(), get(), get(), get(), get()) }

    factory { DetailsFetcher.createPrivacyPolicyFetcher(get(), get(), get()) }

    // A single dependency is resolved by type, so whichever loaded definition provides that type
    // is the one injected here.
    factory { ServicesHandler.createSaveProvider(get()) }

    factory { ServicesFlowProvider.createBookingProvider(get()) }

    factory { ServiceListFlowProvider.createDetailsProvider(get()) }

    factory { SaveHandler.createBookingFlagSaver(get()) }

    factory { LocationQueryFlowProvider.createBookingFlowProvider(get()) }

    // This uses the same function name as the definition above but a different receiver type, and
    // Kotlin picks the overload by receiver. Changing the receiver changes which function runs and
    // possibly the bound type.
    factory { BookingStatusFlowProvider.createBookingFlowProvider(get()) }

    factory { SubscriptionMarker.createValetBookingUseCase(get(), get(), get()) }

    factory { ActionTextProvider.createRegistrationProvider(get()) }

    factory { BooleanFlowProvider.createDropOffProvider(get()) }

    factory { LoanerRequestHandler.createToggleHandler(get()) }

    // A bare get() has no qualifier, so it cannot tell apart two definitions of the same type.
    // Adding a second one elsewhere would make this lookup depend on how Koin handles the
    // duplicate.
    factory { StringFlowProvider.createMileageProvider(get()) }

    factory { ReparationNoteHandler.createWeldeLixSaver(get()) }

    factory { ServiceSelectionHandler.createSelectedServicesSaver(get()) }

    factory { PreparedBookingProvider.createVehicleProvider(get()) }

    factory { DropOffHandler.createTransportOptionSaver(get()) }

    factory { MessageHandler.createUserMessageSaver(get()) }

    factory { ActionProvider.createVehicleSummaryProvider(get()) }

    factory { ContactDetailsHandler.createCustomerSaveProvider(get()) }

    // Both arguments come from the graph, and either may be declared in this module or another
    // loaded one. The lookup does not depend on where the definition lives.
    factory { SuspendAction.createShouldUpdateContactDetailsUseCase(get(), get()) }

    factory { DropOffOptionsFlowProvider.createOptionsProvider(get()) }

    factory { LocationHandler.createLocationSaver(get()) }

    factory { BookingDetailsFlowProvider.createLuxeProvider(get()) }

    factory { BookingMarker.createLuxeAppointmentUseCase(get()) }

    factory { BookingDetailsMarker.createNavigationUseCase(get()) }

    factory { VehicleDetailsHandler.createVehicleDetailsSaver(get()) }

    factory { InputHandler.createPreparedBookingInput(get()) }

    factory {
        // This is the largest definition here, with eleven get() calls. If two parameters share a
        // type, both receive instances from the same definition, and they are separate objects
        // whenever that definition is a factory.
        BookingReadyWaiter.createPrepareBookingUseCase(get(), get(), get(), get(), get(), get(), get(), get(), get(), get(), get())
    }

    // The two arguments are matched by position to the create function's parameters. Reordering
    // them only compiles if the types still line up, and Kotlin enforces that.
    factory { NoteFormatter.createNoteProvider(get(), get()) }

    // This is called without a receiver, as a plain function from the imported package, but its
    // two arguments still come from the graph like the rest.
    factory { createCancelAppointmentUseCase(get(), get()) }

    factory { ResultMarker.createLocationCoordinatesFetcher(get()) }

    factory { LocationSearcher.createLocationsFromUserInput(get()) }

    // Unlike the other definitions, the flags come from a direct call instead of get(), so they
    // are not looked up in the Koin graph. They cannot be replaced by overriding a definition, and
    // because a factory keeps no instance, showEstimatedPrice() runs again on every
    // resolution.
    factory { SuspendCondition(showEstimatedPrice()) }

    // Each resolution produces a new object, so state stored inside one instance is not visible to
    // another consumer that injects the same type.
    factory { DataMarker.createPreparedBooking(get()) }

    factory { ProductMarker.createPrefsRepository(get()) }

    factory { BookingDetailsFetcher.createPreparedBookingFetcher(get()) }

    // The saver gets its dependency fresh on each resolution. Anything that must persist between
    // saves has to live in that dependency, not in this object.
    factory { BookingPreparedHandler.createPreparedBookingSaver(get()) }

    factory { ContactDetailsFlowProvider.createCustomerProvider(get()) }

    factory { EventMarker.createSharedPrefsRepository(get()) }

    // The type before the dot is imported from the data use-case package rather than the booking
    // use-case package, so the create function's call shape follows that package's declarations.
    factory { BookingToggleSetter.createToggleSetter(get()) }

    // ValetFlowCheck and its create function are imported separately. Both must stay importable
    // for this line to compile, even though the definition itself has one argument.
    factory { ValetFlowCheck.createValetFlowCheck(get()) }

    // This is the last definition and, like the rest, is a factory. Switching any entry to single
    // would make one instance shared by every consumer for the life of the Koin context.
    factory { BookingSummaryProvider.createSummaryProvider(get()) }
}
