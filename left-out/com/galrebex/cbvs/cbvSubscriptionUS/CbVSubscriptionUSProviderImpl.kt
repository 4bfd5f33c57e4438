/*
 * Passes each subscription, status and insurance-card request for a VIN to the API inside
 * runCatching, so any failure reaches the caller as a failed Result rather than an exception.
 */
package com.galrebex.cbvs.cbvSubscriptionUS

class CbVSubscriptionUSProviderImpl(
    private val api: CbVSubscriptionUSApi,
) : CbVSubscriptionUSProvider {

    override suspend fun getSubscription(vin: String): Result<CbVSubscriptionUSResponse> = runCatching {
        api.getSubscription(vin)
    }

    override suspend fun getSubscriptionStatus(vin: String): Result<List<CbVSubscriptionStatusResponse>> = runCatching {
        api.getSubscriptionStatus(vin)
    }

    override suspend fun getInsuranceCardLink(vin: String): Result<InsuranceCardDTOResponse> = runCatching {
        api.getInsuranceCardLink(vin)
    }
}
