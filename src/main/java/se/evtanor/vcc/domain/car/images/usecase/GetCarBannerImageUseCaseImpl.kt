/*
 * Resolves a banner image in two steps: read the car's market, then pass the VIN and market to the
 * banner lookup.
 */
package se.evtanor.vcc.domain.car.images.usecase

import carinformation2.LimitedCarInformation

internal class GetCarBannerImageUseCaseImpl(
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    private val getCarBannerUrlUseCase: suspend (String, String) -> Result<String>,
) : CarBannerImageUseCase {
    override suspend fun invoke(vin: String): Result<String> {
        // getOrNull folds three cases into one failure: a failed lookup, null car information and
        // a null market. The underlying exception is dropped.
        val market = getLimitedCarInformationUseCase(vin).getOrNull()?.market
            ?: return Result.failure(IllegalStateException("No market found for vin $vin"))
        return getCarBannerUrlUseCase(vin, market)
    }
}
