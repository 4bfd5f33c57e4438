package app.registry2

import app.booking.di.ServiceBookingModule
import servicebooking.di.ServiceBookingDataModule
import di2.bookingModule
import app.servicebooking.locations.module as locationsModule
import app.di18.appointmentCreationModule
import di.servicebooking2.servicebookingModule
import app.appointments.appointmentsModule
import serviceselection.di.getServiceSelectionModule
import koin.koinModule
import app.consent3.consentModule
import app.graphql.ZenroBexAnalytics
import di.vehiclemarket.vehicleMarketModule
import servicebooking.flow.di.ServiceBookingFlowModule
import servicebooking.time.di.serviceBookingTimeModule
import app.di3.servicesModule
import app.di.vehicle.vehicleModule
import app.di.serviceModule
import org.koin.core.module.Module as DiModule

/**
 * Registry of all DI modules.
 */
public val items: List<DiModule> = listOf(
    appointmentCreationModule,
    servicebookingModule,
    appointmentsModule,
    getServiceSelectionModule(),
    koinModule,
    consentModule,
    ZenroBexAnalytics.getModule(),
    ServiceBookingDataModule.getModule(),
    bookingModule,
    ServiceBookingModule,
    locationsModule,
    vehicleMarketModule,
    ServiceBookingFlowModule.getModule(),
    serviceBookingTimeModule,
    servicesModule,
    vehicleModule,
    serviceModule,
)
