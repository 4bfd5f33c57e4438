/*
 * Pairs an amount with its currency, held as BigDecimal for exact decimal values.
 */
package app.insights

import com.galrebex.car.charge.calmelio.domain.tormevik.entity.CurrencyCode
import java.math.BigDecimal

data class MonetaryAmount(
    val currency: CurrencyCode,
    val amount: BigDecimal,
)
