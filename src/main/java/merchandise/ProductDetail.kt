/*
 * Groups a product's variants with its id, type and optional retailer URL.
 */
package merchandise

import com.galrebex.subscriptions.domain.entity.ProductType

data class ProductDetail(
    val variants: List<Variant>,
    val id: String,
    val productType: ProductType,
    val retailerUrl: String?,
)
