/*
 * Builds a Price from its DTO, resolving the type through PriceType and the currency through
 * Currency.getInstance, which throws for a code that is not a known ISO 4217 currency.
 */
package payment.mapping

import app.payment3.Price
import com.galrebex.payment.data.model.response.PriceDto
import com.galrebex.payment.domain.entity.PriceType
import java.util.Currency

internal class PriceMapper {

    fun toPrice(priceDto: PriceDto): Price {
        return Price(
            priceType = PriceType.fromType(priceDto.priceType),
            currency = Currency.getInstance(priceDto.currency),
            priceId = priceDto.id,
            price = priceDto.price,
            taxAmount = priceDto.taxAmount,
        )
    }
}
