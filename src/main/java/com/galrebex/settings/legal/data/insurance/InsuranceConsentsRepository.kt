package com.galrebex.settings.legal.data.insurance

import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsentDocuments

/**
 * Provides an abstraction for fetching and saving insurance consents
 */
interface InsuranceConsentsRepository {
    /**
     * Fetches the insurance consents and the privacy notice for the given vehicle
     */
    suspend fun getInsuranceConsents(vin: String): Result<InsuranceConsentDocuments>

    /**
     * Updates a single insurance consent of a third party for the given vehicle
     */
    suspend fun setInsuranceConsent(vin: String,
                                    consentTypeId: String,
                                    thirdPartyId: String,
                                    consented: Boolean,
    ): Result<Unit>

    /**
     * The empty companion lets createInsuranceConsentsRepository hang off this public interface
     * while the implementation stays internal.
     */
    companion object
}
