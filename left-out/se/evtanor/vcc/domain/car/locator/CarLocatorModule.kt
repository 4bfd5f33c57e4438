/*
 * Provides device location and the car locator state use case through Koin, each created anew on
 * every lookup.
 */
package se.evtanor.vcc.domain.car.locator

import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.galrebex.car.locator.domain.usecase.GetCarLocatorStateUseCase
import com.galrebex.car.locator.domain.usecase.getCarAppInfoRepository
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesRepository

import location.DeviceLocationRepository

import poi.mapping.ApiAdapter as MapsAdapter

import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

import se.evtanor.vcc.domain.car.locator.repository.invoke

val carLocatorModule = module(createdAtStart = false) {
    // Each repository holds a fused location client bound to the context from androidContext(), so
    // Koin must be started with an Android context.
    factory<DeviceLocationRepository> {
        DeviceLocationRepository(
            fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(
                androidContext(),
            ),
            locationRequest = LocationRequest.m().apply {
                F(10000L)
                E(15000L)
                I(100)
            },
        )
    }
    // Combines car coordinates, car app information and a maps adapter; the adapter is looked up
    // by its type poi.mapping.ApiAdapter, imported here as MapsAdapter, so that type must be bound
    // in another module.
    factory<GetCarLocatorStateUseCase> {
        GetCarLocatorStateUseCase(
            repository = getCarCoordinatesRepository(),
            carAppInfoRepository = getCarAppInfoRepository(),
            mapsAdapter = get<MapsAdapter>(),
        )
    }
}
