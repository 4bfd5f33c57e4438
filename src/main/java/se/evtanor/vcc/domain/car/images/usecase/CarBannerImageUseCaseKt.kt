/*
 * Factory on the interface's companion that wires two suspend lookups, car information by VIN and
 * banner URL by VIN and market, into the internal implementation.
 */
package se.evtanor.vcc.domain.car.images.usecase

import carinformation2.LimitedCarInformation

internal fun CarBannerImageUseCase.Companion.createCarBannerImageUseCase(
    getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    getCarBannerUrlUseCase: suspend (String, String) -> Result<String>,
): CarBannerImageUseCase = GetCarBannerImageUseCaseImpl(
    getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
    getCarBannerUrlUseCase = getCarBannerUrlUseCase,
)
