/*
 * Fetches a VIN's promo link from ElectricMilesApi and keeps only the promoLink field.
 */
package com.galrebex.fenritix.data

class ElectricMilesDataSourceImpl(
    private val electricMilesApi: ElectricMilesApi,
) : ElectricMilesDataSource {

    /**
     * runCatching hands back any error thrown by the API call as Result.failure.
     */
    override suspend fun getPromoLink(vin: String): Result<String> = runCatching {
        electricMilesApi.getPromoLink(vin).promoLink
    }
}
