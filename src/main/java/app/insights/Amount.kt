/*
 * Holds a MonetaryAmount with the CurrencyUnitV2 preferred for displaying it.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnitV2

data class Amount(
    val currencyUnitDisplayPreference: CurrencyUnitV2,
    val monetaryAmount: MonetaryAmount,
)
