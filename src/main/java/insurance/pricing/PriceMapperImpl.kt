/*
 * Formats a price's amount using its own currency code and inserts the result as the argument to
 * the monthly-price string resource.
 */
package insurance.pricing

import com.galrebex.torravan.utils.TextData
import app.insurance.Price
import app.pricing.PriceFormatter
import app.insurance.pricing.toAmount
import app.resources2.StringResourceIds

class PriceMapperImpl(
    private val priceFormatter: PriceFormatter
) : PriceMapper {

    override fun formatPrice(price: Price): TextData {
        return TextData.fromResource(
            StringResourceIds.meldaVio_monthly_price,
            priceFormatter.format(price.toAmount(), currencyCode = price.currency)
        )
    }
}
