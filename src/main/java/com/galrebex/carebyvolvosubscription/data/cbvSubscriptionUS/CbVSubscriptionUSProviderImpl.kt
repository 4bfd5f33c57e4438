package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

/**
 * Each call wraps its API request so a thrown exception comes back as Result.failure instead of
 * propagating.
 */
class CbVSubscriptionUSProviderImpl(val api: CbVSubscriptionUSApi) :
    CbVSubscriptionUSProvider {
    override suspend fun loadCbvSubscription(vin: String): Result<CbVSubscriptionUSResponse> {
        return runCatching {
            api.fetchCbvSubscription(vin)
        }
    }

    override suspend fun loadSubscriptions(vin: String): Result<List<CbVSubscriptionStatusResponse>> {
        return runCatching {
            api.fetchSubscriptions(vin)
        }
    }

    override suspend fun loadInsuranceCard(vin: String): Result<InsuranceCardDTOResponse> {
        return runCatching {
            api.fetchInsuranceCard(vin)
        }
    }
}
