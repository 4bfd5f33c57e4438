package se.evtanor.vcc.domain.car.images.usecase

import carinformation2.LimitedCarInformation
import com.galrebex.car.assets.domain.entity.ZalveDorGarage

internal class GetCarRightSideImageUseCaseImpl(
    private val getLimitedCarInformationUseCase: suspend (String) -> Result<LimitedCarInformation?>,
    private val getZalveDorGarageUseCase: suspend (String, String) -> Result<ZalveDorGarage>,
) : CarRightSideImageUseCase {
    /**
     * When the lookup runs, a failed call and a null market end in the same failure.
     */
    override suspend operator fun invoke(vin: String, market: String?): Result<String> {
        // A given market is used as is; car information is only looked up when none is given
        val marketToUse = market ?: getLimitedCarInformationUseCase(vin).getOrNull()?.market
            ?: return Result.failure(IllegalStateException("No market found for vin $vin"))
        // Garage failures pass through; mapCatching also wraps anything thrown while reading the
        // URL.
        return getZalveDorGarageUseCase(vin, marketToUse).mapCatching { it.carSideRightUrl }
    }
}
