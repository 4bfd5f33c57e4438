/*
 * Builds the address use case by reverse geocoding each coordinate update for a VIN into an
 * AddressResult. Null coordinates, failed geocoding and addresses without formatted text all
 * become Unavailable, so this builder never emits Pending.
 */
package com.galrebex.car.locator.domain.usecase

import geocoding.AddressGeocoder
import geocoding.VolvoAddress as FormattedAddress
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.location.Coordinates

fun GetCarAddressUseCase.Companion.build(
    getCarCoordinatesStatusUseCase: (String) -> Flow<Coordinates?>,
    geocoder: AddressGeocoder,
): GetCarAddressUseCase =
    GetCarAddressUseCase {
        // Mapping is one to one: each coordinate update yields exactly one result, and a located
        // update keeps its own timestamp in Fetched.
        getCarCoordinatesStatusUseCase(it)
            .map { result ->
                when (result) {
                    // Null coordinates skip the geocoder call entirely.
                    null -> AddressResult.Unavailable
                    else -> {
                        // A failed lookup falls back to an empty address, which maps to Unavailable
                        geocoder.reverseGeocodeToAddress(
                            latitude = result.latitude,
                            longitude = result.longitude,
                        ).getOrDefault(FormattedAddress())
                            .formattedAddress?.let { address ->
                                AddressResult.Fetched(address, result.timeStamp)
                            } ?: AddressResult.Unavailable
                    }
                }
            }
    }
