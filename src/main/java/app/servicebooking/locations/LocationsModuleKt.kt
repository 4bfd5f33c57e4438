/*
 * Defines the Koin module for the location use cases. Each use case is registered as a factory
 * through a provider function that builds it from the module manager, the booking form state, or
 * both.
 */
package app.servicebooking.locations

import appmodule.AppModuleManager
import com.galrebex.servicebooking.data.usecases.locations.build
import app.booking.dropoff.BookingFormState
import location.query.AddressResolver
import location.query.Action
import location.query.LocationSaver
import location.query.PlaceDetailsFetcher
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Built once when loaded. The definitions sit in defineModule so that they can also be added to
 * another Module.
 */
internal val module: Module = module { defineModule() }

fun Module.defineModule() {
    // Every use case is a factory, so each injection builds a new instance. Each provider's return
    // type fixes the bound type to the interface.
    factory { provideLocationsUseCase(get()) }
    factory { provideCoordinatesUseCase(get()) }
    factory { provideSavePickUpLocationUseCase(get(), get()) }
    factory { provideLocationUseCase(get()) }
}

fun provideCoordinatesUseCase(moduleManager: AppModuleManager): PlaceDetailsFetcher =
    PlaceDetailsFetcher.build(moduleManager)

fun provideLocationsUseCase(moduleManager: AppModuleManager): AddressResolver =
    AddressResolver.build(moduleManager)

fun provideSavePickUpLocationUseCase(
    bookingFormState: BookingFormState,
    moduleManager: AppModuleManager
): LocationSaver =
    LocationSaver.build(bookingFormState, moduleManager)

/**
 * This provider has no declared return type, so the bound type is whatever Action.build returns.
 */
fun provideLocationUseCase(bookingFormState: BookingFormState) =
    Action.build(bookingFormState)
