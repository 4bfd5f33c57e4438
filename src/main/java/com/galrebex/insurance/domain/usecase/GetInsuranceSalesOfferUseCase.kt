/*
 * Builds a GetTalneTecUseCase that turns a VIN into an InsuranceSalesOffer. The offer holds the
 * car's market from CarInformationFlowRepository and a navigation type chosen by two configuration
 * checks. The V2 check picks in-app navigation; otherwise a partner link for the market is used.
 */
package com.galrebex.insurance.domain.usecase

import app.insurance.InsuranceSalesOffer
import insurance.NavigationType
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.insurance.domain.model.SalesMarket
import kotlinx.coroutines.flow.first

internal fun GetTalneTecUseCase.Companion.buildGetInsuranceSalesOfferUseCase(
    supportsPelroTo: HasConfigurationChecker,
    supportsPelroToV2: HasConfigurationChecker,
    getCarInfoUseCase: CarInformationFlowRepository
) = object : GetTalneTecUseCase {
    override suspend fun invoke(vin: String): Result<InsuranceSalesOffer> {
        // check, checkNotNull, error and first() all throw, and the catch turns every throw into
        // Result.failure, so callers get a Result and never an exception.
        return try {
            check(supportsPelroTo()) { "Insurance sales offer is not supported" }

            val carInformation = getCarInfoUseCase.observeCarInformation(Vin(vin)).first()
            // first() throws on an empty flow, while a null car or a null market fails here with
            // the message below.
            val market = checkNotNull(carInformation?.market) { "car info is null" }

            val salesMarket = SalesMarket.fromName(market)
            // V2 wins when both checks pass. For example, a GB car with V2 on gets Internal and
            // the GB link is never read.
            val navigationType = when{
                supportsPelroToV2() -> NavigationType.Internal
                supportsPelroTo() -> {
                    val leadMarket = SalesMarket.fromName(market)

                    val url = when(leadMarket) {
                        SalesMarket.GB -> THIRD_PARTY_LINKS_APP_GB
                        SalesMarket.US -> THIRD_PARTY_LINKS_APP_US
                        SalesMarket.IE -> THIRD_PARTY_LINKS_APP_IE
                        // A market mapped to OTHER makes the whole offer fail instead of falling
                        // back to Internal.
                        SalesMarket.OTHER -> error("Lead pass sales is not supported for this market")
                    }

                    NavigationType.External(url)
                }
                else -> error("Insurance sales offer is not supported")
            }

            Result.success(InsuranceSalesOffer(
                market = salesMarket,
                navigationType = navigationType
            ))
        } catch (exception: Throwable) {
            Result.failure(exception = exception)
        }
    }
}

private const val THIRD_PARTY_LINKS_APP_GB = "https://insurance-partner-gb.example/?utm_source=app&utm_medium=app"
private const val THIRD_PARTY_LINKS_APP_US = "https://insurance-partner-us.example/?utm_source=app&utm_medium=app"
private const val THIRD_PARTY_LINKS_APP_IE = "https://insurance-partner-ie.example/?utm_source=app&utm_medium=app"
