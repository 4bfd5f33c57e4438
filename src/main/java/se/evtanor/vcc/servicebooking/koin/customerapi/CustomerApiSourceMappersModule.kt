/*
 * Registers each API mapper and parser as a Koin factory, so every injection builds a fresh
 * instance rather than sharing one. Constructor arguments come from `get()` calls that Koin
 * resolves by the parameter's type, so each of those types must be defined in this module or in
 * another module loaded alongside it. Callers reach the module only through the public getter,
 * which hands back the single private module value.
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
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.mappers.VidaTimeSlotLuxeParser
import se.evtanor.vcc.servicebooking.usecase.vehicle.GetVehicleMarketUseCase

/**
 * Returns the same Module object on every call, because the property is initialized once when this
 * file's class loads.
 */
fun getCustomerApiSourceMappersModule() = customerApiSourceMappersModule

private val customerApiSourceMappersModule = module {

    // A `factory` creates a new object on each resolution with no caching, unlike `single`.
    factory {
        AppointmentMapper()
    }

    factory {
        TimeSlotParser()
    }

    factory {
        // The untyped `get()` takes its type from the constructor parameter, and Koin throws at
        // resolution time if no definition for that type is loaded.
        BookingListMapper(get())
    }

    factory {
        DealerMapper()
    }

    factory {
        // Neither TextResourcesPresenter nor GetVehicleMarketUseCase is defined in this module, so
        // another loaded module must provide both.
        AdditionalServiceMapper(get<TextResourcesPresenter>(), get<GetVehicleMarketUseCase>())
    }

    factory {
        DropOffOptionMapper()
    }

    factory {
        BookingFeedbackMapper()
    }

    factory {
        // Each of the five `get()` calls is resolved separately by its parameter's type, in
        // parameter order. Any of these that are factory mappers from this module are rebuilt for
        // every BookingMapper.
        BookingMapper(get(), get(), get(), get(), get())
    }

    factory {
        CoverageAreaMapper()
    }

    factory {
        CustomerDocumentPhotoMapper()
    }

    factory {
        CustomerDocumentsMapper(get())
    }

    factory {
        DealershipRepairOrderMapper(get())
    }

    factory {
        DealershipTimeSlotMapper()
    }

    factory {
        DriverDealershipTimeSlotAssignmentMapper(get())
    }

    factory {
        DropoffRequestMapper(get())
    }

    factory {
        LatestFuelReadingMapper()
    }

    factory {
        LatestOdometerReadingMapper()
    }

    factory {
        LocationMapper()
    }

    factory {
        LuxeDealershipMapper(get(), get())
    }

    factory {
        RepairOrderRequestMapper(get())
    }

    factory {
        RepairOrderTypeMapper()
    }

    factory {
        // As with BookingMapper, each argument is resolved by type, so changing a constructor
        // signature needs no edit here unless a new type lacks a definition.
        RequestBookingMapper(get(), get(), get(), get())
    }

    factory {
        RequestMapper(get(), get(), get(), get(), get())
    }

    factory {
        UserMapper(get(), get())
    }

    factory {
        VehicleDocumentMapper()
    }

    factory {
        VehicleMapper(get(), get())
    }

    factory {
        ServicesMapper()
    }

    factory {
        VidaTimeSlotLuxeParser()
    }
}
