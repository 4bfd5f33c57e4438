/*
 * Builds a ProductV2 from its DTO, using the handle as the id and one validated image URL for both
 * the light and dark assets. The price amount is divided by 10 to the power of its decimals, with
 * negative decimals counting as zero. The currency code is resolved with Currency.getInstance.
 */
package app.subscriptions.mapper

import com.galrebex.subscriptions.data.model.PriceV2Dto
import com.galrebex.subscriptions.data.model.ProductV2Dto
import merchandise.AssetUrls
import merchandise.PriceV2
import merchandise.Product2
import merchandise.ProductV2
import java.util.Currency
import kotlin.math.max
import kotlin.math.pow

class ProductV2Mapper(
    private val assetUrlValidator: AssetUrlValidator,
) {

    /**
     * For example, amount 500 with decimals 2 gives 5.0.
     */
    private fun PriceV2Dto.toAmount() = amount / 10.0.pow(max(0, decimals))
    private fun mapPrice(priceDto: PriceV2Dto?): PriceV2? {
        // A null price DTO gives a null price.
        return priceDto?.run {
            PriceV2(
                sellingPlanId = sellingPlanId,
                price = toAmount(),
                currency = Currency.getInstance(currency),
                formattedAmount = formattedAmount,
            )
        }
    }

    fun mapProduct(productV2Dto: ProductV2Dto): Product2 {
        val imageUrl = assetUrlValidator.validate(productV2Dto.imageUrl)

        return ProductV2(
            id = productV2Dto.handle,
            imageAsset = AssetUrls(
                lightModeUrl = imageUrl,
                darkModeUrl = imageUrl,
            ),
            title = productV2Dto.title,
            price = mapPrice(productV2Dto.price),
            variantId = productV2Dto.variantId,
        )
    }
}
