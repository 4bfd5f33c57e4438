package app.registry2

import app.booking.di.ServiceBookingModule
import servicebooking.di.ServiceBookingDataModule
import di2.BookingModule
import app.servicebooking.locations.getLocationsModule
import app.di18.appointmentCreationModule
import servicebooking.core.di.getServicebookingModule
import appointments.di.getAppointmentsModule
import serviceselection.di.getServiceSelectionModule
import setup.di.getKoinModule
import app.consent3.ConsentModule
import app.graphql.ZenroBexAnalytics
import di.vehiclemarket.vehicleMarketModule
import servicebooking.flow.di.ServiceBookingFlowModule
import servicebooking.time.di.serviceBookingTimeModule
import services.di.getServicesModule
import app.di.vehicle.VehicleModule
import app.di.serviceModule
import org.koin.core.module.Module as DiModule

/**
 * Registry of all DI modules.
 */
public val items: List<DiModule> = listOf(
    appointmentCreationModule,
    getServicebookingModule(),
    getAppointmentsModule(),
    getServiceSelectionModule(),
    getKoinModule(),
    ConsentModule.getConsentModule(),
    ZenroBexAnalytics.getModule(),
    ServiceBookingDataModule.getModule(),
    BookingModule.getBookingModule(),
    ServiceBookingModule.getModule(),
    getLocationsModule(),
    vehicleMarketModule,
    ServiceBookingFlowModule.getModule(),
    serviceBookingTimeModule,
    getServicesModule(),
    VehicleModule.getVehicleModule(),
    serviceModule,
)
