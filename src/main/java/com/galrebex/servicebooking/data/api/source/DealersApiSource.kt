/*
 * Declares suspending dealer lookups, either listing the dealers of a market and language or
 * fetching one dealership by parma code, each returning a Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.responses.DealersResponse
import com.galrebex.servicebooking.data.api.models.responses.DealershipByParmaCodeResponse

public interface DealersApiSource {
    public suspend fun getDealers(
        marketId: String,
        language: String,
        includeNonDsbRetailers: Boolean,
    ): Result<DealersResponse>

    public suspend fun getDealershipByParmaCode(parmaCode: String): Result<DealershipByParmaCodeResponse>
}
