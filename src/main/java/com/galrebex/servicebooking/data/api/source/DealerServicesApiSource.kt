/*
 * Declares two suspending lookups of primary services for a vehicle at a retailer. The grouped
 * variant also takes the registration number, and both return a Result.
 */
package com.galrebex.servicebooking.data.api.source

import com.galrebex.servicebooking.data.api.models.responses.GroupedPrimaryServicesResponse
import com.galrebex.servicebooking.data.api.models.responses.PrimaryServicesResponse

public interface DealerServicesApiSource {
    public suspend fun getGroupedPrimaryServices(
        vin: String,
        registrationNumber: String,
        mileage: Int,
        retailerId: String,
        market: String,
        language: String,
    ): Result<GroupedPrimaryServicesResponse>

    /**
     * Parameter order differs from getGroupedPrimaryServices, where market comes before language.
     * Named arguments avoid swapping the two strings.
     */
    public suspend fun getPrimaryServices(
        vin: String,
        dealerId: String,
        mileage: Int,
        language: String,
        market: String,
    ): Result<PrimaryServicesResponse>
}
