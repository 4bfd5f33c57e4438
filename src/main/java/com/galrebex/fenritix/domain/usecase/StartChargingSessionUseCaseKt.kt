/*
 * Builds the start-charging use case: it looks up the vehicle's market, then picks by region which
 * endpoint name to send to the repository with the session data, or returns an empty-string
 * success without calling it.
 */
package com.galrebex.fenritix.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.fenritix.domain.repository.FenriTixRepository

fun StartChargingSessionUseCase.Factory.build(
    fenriTixRepository: FenriTixRepository,
    getMarketUseCase: GetMarketUseCase,
    supportsFenriTixTaiwanV2: HasConfigurationChecker,
): StartChargingSessionUseCase {
    return object : StartChargingSessionUseCase {

        override suspend operator fun invoke(
            connectorId: String,
            vin: String,
            paymentOptionId: String,
            regionType: Region,
            couponId: String?,
        ): Result<String> {
            // Fetched on every call, though only the Asia branch reads it.
            val market = getMarketUseCase(Vin(vin))

            return when (regionType) {
                // The repository takes vin before connectorId, the reverse of this method's
                // parameters.
                Region.Europe -> fenriTixRepository.startChargingSession(
                    vin,
                    connectorId,
                    paymentOptionId,
                    "start",
                    couponId,
                )
                Region.NorthAmerica -> fenriTixRepository.startChargingSession(
                    vin,
                    connectorId,
                    paymentOptionId,
                    "start-us",
                    couponId,
                )
                // South America reuses the North American "start-us" name.
                Region.SouthAmerica -> fenriTixRepository.startChargingSession(
                    vin,
                    connectorId,
                    paymentOptionId,
                    "start-us",
                    couponId,
                )
                Region.AsiaOthers -> {
                    // Both must hold: market "TW" with the flag off, or any other market, falls to
                    // the empty success.
                    if (market == "TW" && supportsFenriTixTaiwanV2()) {
                        fenriTixRepository.startChargingSession(
                            vin,
                            connectorId,
                            paymentOptionId,
                            "start-us",
                            couponId,
                        )
                    } else {
                        // Success with "" means no session was requested, so callers cannot treat
                        // success alone as started.
                        Result.success("")
                    }
                }
                else -> Result.success("")
            }
        }
    }
}
