/*
 * Factory that passes the Geocoder, the version check and the logger to
 * GetAddressFromCoordinatesUseCaseImpl. It returns the result typed only as the interface.
 */
package com.galrebex.car.charge.braderel.domain.usecase

import android.location.Geocoder
import com.galrebex.car.locator.domain.usecase.VersionCheck
import logging.Logger

fun GetAddressFromCoordinatesUseCase.Defaults.createGetAddressFromCoordinatesUseCase(
    geocoder: Geocoder,
    buildVersionProvider: VersionCheck,
    logger: Logger
): GetAddressFromCoordinatesUseCase =
    GetAddressFromCoordinatesUseCaseImpl(geocoder, buildVersionProvider, logger)
