/*
 * Converts a products payload into the domain Products list by sending each entry to the mapper
 * for its concrete type and dropping any entry that mapper returns null for.
 */
package app.subscriptions.mapper

import com.galrebex.subscriptions.data.model.BestOfferDto
import com.galrebex.subscriptions.data.model.ProductDto
import com.galrebex.subscriptions.data.model.ProductV2Dto
import com.galrebex.subscriptions.data.model.ProductsDto
import merchandise.Product
import merchandise.Products

class ProductsMapper(
    private val bestOfferMapper: BestOfferMapper,
    private val productV2Mapper: ProductV2Mapper
) {

    /**
     * Surviving entries keep their input order, and an empty input list gives an empty Products.
     */
    fun toSubscriptions(productsDto: ProductsDto): Products {
        return Products(
            products = productsDto.products.mapNotNull { product ->
                toSubscription(product)
            }
        )
    }

    fun toSubscription(productDto: ProductDto): Product? {
        // There is no else branch, so this compiles only while these two are the sole subtypes of
        // ProductDto; a new subtype needs its own branch here.
        return when (productDto) {
            is BestOfferDto -> bestOfferMapper.mapBestOffer(productDto)
            is ProductV2Dto -> productV2Mapper.mapProduct(productDto)
        }
    }
}
