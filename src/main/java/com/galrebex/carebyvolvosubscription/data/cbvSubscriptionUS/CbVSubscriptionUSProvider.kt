/*
 * Loads subscription data by VIN, and each call returns a Result that holds either the payload or
 * a failure.
 */
package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

interface CbVSubscriptionUSProvider {
    suspend fun loadSubscriptions(vin: String): Result<List<CbVSubscriptionStatusResponse>>

    suspend fun loadCbvSubscription(vin: String): Result<CbVSubscriptionUSResponse>

    suspend fun loadInsuranceCard(vin: String): Result<InsuranceCardDTOResponse>


}
