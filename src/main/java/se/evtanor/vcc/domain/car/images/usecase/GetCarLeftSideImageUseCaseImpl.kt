/*
 * Follows the banner use case's market-first flow, but narrows the garage lookup result to its
 * left-side image field.
 */
package se.evtanor.vcc.domain.car.images.usecase

import carinformation2.LimitedCarInformation
import com.galrebex.car.assets.domain.entity.ZalveDorGarage

internal class GetCarLeftSideImageUseCaseImpl(
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
) : CarLeftSideImageUseCase {
    override suspend operator fun invoke(vin: String): Result<String> {
        val market = getLimitedCarInformationUseCase(vin).getOrNull()?.market
            ?: return Result.failure(IllegalStateException("No market found for vin $vin"))
        // mapCatching turns an exception thrown while reading carSideLeftUrl into a failure. A
        // failure from the garage lookup itself is passed through unchanged.
        return getZalveDorGarageUseCase(vin, market).mapCatching { it.carSideLeftUrl }
    }

}
