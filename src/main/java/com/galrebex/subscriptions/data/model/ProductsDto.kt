/*
 * Wraps the product list so it parses from a products key.
 */
package com.galrebex.subscriptions.data.model

import androidx.annotation.Keep

@Keep
class ProductsDto(val products: List<ProductDto>)
