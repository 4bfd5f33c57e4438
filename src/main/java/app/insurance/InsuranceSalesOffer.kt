package app.insurance

import com.galrebex.insurance.domain.model.SalesMarket
import insurance.NavigationType

/**
 * The navigationType says whether the offer opens inside the app or at an external url.
 */
data class InsuranceSalesOffer(
    val market: SalesMarket,
    val navigationType: NavigationType,
)
