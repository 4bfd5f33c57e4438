/*
 * Builds the left-side use case from two suspend lookups passed as plain function types: car
 * information by VIN, then a ZalveDorGarage by VIN and market. Any lambda with a matching
 * signature can be supplied.
 */
package se.evtanor.vcc.domain.car.images.usecase

import carinformation2.LimitedCarInformation
import com.galrebex.car.assets.domain.entity.ZalveDorGarage

internal fun CarLeftSideImageUseCase.Companion.createCarLeftSideImageUseCase(
    getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
): CarLeftSideImageUseCase = GetCarLeftSideImageUseCaseImpl(
    getLimitedCarInformationUseCase = getLimitedCarInformationUseCase,
    getZalveDorGarageUseCase = getZalveDorGarageUseCase
)
