/*
 * Pairs a monetary amount with the currency unit preferred for display.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyUnitV2

data class Savings(
    val monetaryAmount: MonetaryAmount,

    val currencyUnitDisplayPreference: CurrencyUnitV2,
)
