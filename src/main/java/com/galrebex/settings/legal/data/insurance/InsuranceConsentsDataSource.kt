package com.galrebex.settings.legal.data.insurance

import com.galrebex.conncar.services.InsuranceProtos

/**
 * Provides access to necessary data sources for fetching and saving insurance consents
 */
internal interface InsuranceConsentsDataSource {

    /**
     * The empty companion lets factory functions such as createInsuranceConsentsDataSource be
     * declared as extensions on it.
     */
    companion object;
    /**
     * Failures are expected as a failed Result, not as thrown exceptions.
     */
    suspend fun fetchInsuranceConsents(
        vin: String,
    ): Result<InsuranceProtos.GetInsuranceConsentsResponse>

    suspend fun saveInsuranceConsent(
        vin: String,
        consentTypeId: String,
        thirdPartyId: String,
        consented: Boolean,
    ): Result<Unit>
}
