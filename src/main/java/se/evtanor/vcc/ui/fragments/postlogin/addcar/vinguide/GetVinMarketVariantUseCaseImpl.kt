/*
 * Picks the VIN guide variant from the current user's market. A market code found in the fixed
 * list gives ALTERNATIVE, and anything else gives DEFAULT.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.vinguide

import com.galrebex.user.domain.usecases.GetCurrentUserUseCase

class GetVinMarketVariantUseCaseImpl(
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
) : GetVinMarketVariantUseCase {

    // Markets of users that are shown the alternative VIN guide
    private val supportedCountries = listOf(
        "US",
        "CA",
        "SA",
        "KW",
        "AE",
        "BH",
        "OM",
        "QA",
        "YE",
        "JO",
        "LB",
        "SY"
    )

    override suspend fun invoke(): VinGuideMarket {
        // A failed user lookup or a null market becomes null, which is never in the list, so it
        // falls back to DEFAULT; matching is exact, so "us" also gives DEFAULT.
        val market = getAuthorizedUserUseCase.getCurrentUser()
            .getOrNull()
            ?.market

        return if (market in supportedCountries) {
            VinGuideMarket.ALTERNATIVE
        } else {
            VinGuideMarket.DEFAULT
        }
    }
}
