/*
 * Builds the price data source: an extension on ProductApi's companion that passes a PriceApi and
 * two mappers to PriceDataSourceImpl.
 */
package com.galrebex.payment.data.datasource.impl

import app.api.ProductApi
import com.galrebex.payment.data.api.PriceApi
import payment.mapping.PriceMapper
import payment.mapping.VatCodeMapper

internal fun ProductApi.Companion.createPriceDataSource(
    api: PriceApi,
    priceMapper: PriceMapper,
    vatCodeMapper: VatCodeMapper
): ProductApi {
    // The result is returned typed as ProductApi, so callers see only that interface.
    return PriceDataSourceImpl(
        api = api,
        priceMapper = priceMapper,
        vatCodeMapper = vatCodeMapper
    )
}
