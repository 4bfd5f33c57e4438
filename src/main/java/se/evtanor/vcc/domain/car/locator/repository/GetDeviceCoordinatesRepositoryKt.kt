/*
 * Companion factory that returns the internal fused-location implementation as a StatusSource. The
 * one request object passed here is reused each time the flow is collected.
 */
package se.evtanor.vcc.domain.car.locator.repository

import com.google.android.gms.location.LocationRequest
import vehicle.channels2.StatusSource
import com.google.android.gms.location.FusedLocationProviderClient as FusedLocationClient

fun StatusSource.Companion.createGetDeviceCoordinatesRepository(
    fusedLocationClient: FusedLocationClient,
    locationRequest: LocationRequest
): StatusSource =
    GetDeviceCoordinatesRepositoryImpl(fusedLocationClient, locationRequest)
