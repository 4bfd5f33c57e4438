/*
 * Registers the customer API mapper and parser classes with Koin as factories, so every lookup
 * builds a new instance instead of sharing one. Each `get()` is resolved by Koin from the
 * constructor parameter's type at the moment the mapper is requested. This lets mappers that take
 * other mappers be wired through the same graph. Declaration order does not matter, because
 * nothing is resolved before a lookup, and a dependency with no definition fails only then.
 */
package se.evtanor.vcc.servicebooking.koin.customerapi

import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.api.mappers.AdditionalServiceMapper
import se.evtanor.vcc.servicebooking.api.mappers.AppointmentMapper
import se.evtanor.vcc.servicebooking.api.mappers.BookingFeedbackMapper
import se.evtanor.vcc.servicebooking.api.mappers.BookingListMapper
import se.evtanor.vcc.servicebooking.api.mappers.BookingMapper
import se.evtanor.vcc.servicebooking.api.mappers.CoverageAreaMapper
import se.evtanor.vcc.servicebooking.api.mappers.CustomerDocumentPhotoMapper
import se.evtanor.vcc.servicebooking.api.mappers.CustomerDocumentsMapper
import se.evtanor.vcc.servicebooking.api.mappers.DealerMapper
import se.evtanor.vcc.servicebooking.api.mappers.DealershipRepairOrderMapper
import se.evtanor.vcc.servicebooking.api.mappers.DealershipTimeSlotMapper
import se.evtanor.vcc.servicebooking.api.mappers.DriverDealershipTimeSlotAssignmentMapper
import se.evtanor.vcc.servicebooking.api.mappers.DropOffOptionMapper
import se.evtanor.vcc.servicebooking.api.mappers.DropoffRequestMapper
import se.evtanor.vcc.servicebooking.api.mappers.LatestFuelReadingMapper
import se.evtanor.vcc.servicebooking.api.mappers.LatestOdometerReadingMapper
import se.evtanor.vcc.servicebooking.api.mappers.LocationMapper
import se.evtanor.vcc.servicebooking.api.mappers.LuxeDealershipMapper
import se.evtanor.vcc.servicebooking.api.mappers.RepairOrderRequestMapper
import se.evtanor.vcc.servicebooking.api.mappers.RepairOrderTypeMapper
import se.evtanor.vcc.servicebooking.api.mappers.RequestBookingMapper
import se.evtanor.vcc.servicebooking.api.mappers.RequestMapper
import se.evtanor.vcc.servicebooking.api.mappers.ServicesMapper
import se.evtanor.vcc.servicebooking.api.mappers.TimeSlotParser
import se.evtanor.vcc.servicebooking.api.mappers.UserMapper
import se.evtanor.vcc.servicebooking.api.mappers.VehicleDocumentMapper
import se.evtanor.vcc.servicebooking.api.mappers.VehicleMapper
import se.evtanor.vcc.servicebooking.domain.Feature
import se.evtanor.vcc.servicebooking.domain.mappers.VidaTimeSlotLuxeParser

/** Koin module providing factories for the customer API mappers. */
val customerApiSourceMappers = module {
    factory { AppointmentMapper() }
    factory { TimeSlotParser() }
    factory { BookingListMapper(get()) }
    // The explicit type argument pins the lookup to `Feature`, so a `Feature` definition must be
    // loaded together with this module or resolving this mapper throws.
    factory { DealerMapper(get<Feature>()) }
    factory { AdditionalServiceMapper(get<Feature>()) }
    factory { DropOffOptionMapper() }
    factory { BookingFeedbackMapper() }
    // Each of the six arguments is looked up by its own parameter type, so reordering the
    // constructor's parameters needs no change here, but adding or removing one needs a matching
    // `get()`.
    factory { BookingMapper(get(), get(), get(), get(), get(), get()) }
    factory { CoverageAreaMapper() }
    factory { CustomerDocumentPhotoMapper() }
    factory { CustomerDocumentsMapper(get()) }
    factory { DealershipRepairOrderMapper(get()) }
    factory { DealershipTimeSlotMapper() }
    factory { DriverDealershipTimeSlotAssignmentMapper(get()) }
    factory { DropoffRequestMapper(get()) }
    factory { LatestFuelReadingMapper() }
    factory { LatestOdometerReadingMapper() }
    factory { LocationMapper() }
    factory { LuxeDealershipMapper(get(), get()) }
    factory { RepairOrderRequestMapper(get()) }
    factory { RepairOrderTypeMapper() }
    // Resolution here fills five parameters in one call, so a single missing definition among them
    // stops the whole mapper from being built.
    factory { RequestBookingMapper(get(), get(), get(), get(), get()) }
    factory { RequestMapper(get(), get(), get(), get(), get()) }
    factory { UserMapper(get(), get()) }
    factory { VehicleDocumentMapper() }
    factory { VehicleMapper(get(), get()) }
    factory { ServicesMapper(get<Feature>()) }
    // This parser comes from the domain mappers package but is provided by this module along with
    // the API mappers.
    factory { VidaTimeSlotLuxeParser() }
}
