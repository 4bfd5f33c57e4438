package com.galrebex.carebyvolvosubscription.data.cbvSubscriptionUS

/**
 * Each call wraps its API request so a thrown exception comes back as Result.failure instead of
 * propagating. A null vin is passed through unchecked.
 */
class CbVSubscriptionUSProviderImpl(val api: CbVSubscriptionUSApi) :
    CbVSubscriptionUSProvider {
    override suspend fun getSubscription(vin: String?): Result<CbVSubscriptionUSResponse> {
        return runCatching {
            api.fetchCbvSubscription(vin)
        }
    }

    override suspend fun getSubscriptionStatus(vin: String?): Result<List<CbVSubscriptionStatusResponse>> {
        return runCatching {
            api.fetchSubscriptions(vin)
        }
    }

    override suspend fun getInsuranceCardLink(vin: String?): Result<InsuranceCardDTOResponse> {
        return runCatching {
            api.fetchInsuranceCard(vin)
        }
    }
}
