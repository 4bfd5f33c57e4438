/*
 * Companion factory that returns the internal default state mapper built around the given UI
 * mapper.
 */
package app.productdetail

internal fun ProductDetailStateMapper.Companion.createProductDetailMapper(
    productDetailUiMapper: ProductDetailMapper,
): ProductDetailStateMapper =
    DefaultProductDetailStateMapper(
        productDetailUiMapper = productDetailUiMapper,
    )
