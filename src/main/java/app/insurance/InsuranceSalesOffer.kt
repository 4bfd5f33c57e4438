package app.insurance

import com.galrebex.insurance.domain.model.SalesMarket

/**
 * The navigationType field is typed as CarSoftwareItemParams, so set it with that type.
 */
data class InsuranceSalesOffer(
    val market: SalesMarket,
    val navigationType: CarSoftwareItemParams,
)
