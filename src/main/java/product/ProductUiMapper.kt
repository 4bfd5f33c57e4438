package product

import app.resources2.StringResourceIds
import com.galrebex.torravan.utils.TextData
import merchandise.BestOffer
import merchandise.Product2
import merchandise.ProductV2
import payment.ui2.toAssetUrlsUi
import shop.insurance.ProductUi

/**
 * Maps a shop product to its list card; a product without a price shows the no-price message.
 * Best offers have no card in the shop list and map to null.
 */
class ProductUiMapper {
    fun map(product: Product2): ProductUi? = when (product) {
        is ProductV2 -> ProductUi(
            id = product.id,
            imageAssetUi = product.imageAsset.toAssetUrlsUi(),
            title = TextData.literal(product.title),
            subtitle = product.price?.let { TextData.literal(it.formattedAmount) }
                ?: TextData.resource(StringResourceIds.meldaVio_no_product_price_message),
            testTag = product.id,
        )
        is BestOffer -> null
    }
}
