/*
 * Turns the insurance data source's gRPC responses into domain consent documents and passes
 * consent saves through unchanged. Each method unwraps the data source's Result with getOrThrow
 * inside runCatching, so a data source failure or a mapping exception comes back as a failed
 * Result instead of being thrown.
 */
package com.galrebex.settings.legal.data.insurance

import com.galrebex.conncar.services.InsuranceProtos
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceCompanyConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsent
import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsentDocuments
import com.galrebex.settings.legal.domain.insurance.entity.PrivacyNotice

internal class InsuranceConsentsRepositoryImpl(
    private val dataSource: InsuranceConsentsDataSource,
) : InsuranceConsentsRepository {

    override suspend fun getInsuranceConsents(vin: String): Result<InsuranceConsentDocuments> = runCatching {
        // If the fetch failed, getOrThrow rethrows its exception and runCatching wraps it again,
        // so no mapping runs.
        val response = dataSource.fetchInsuranceConsents(vin).getOrThrow()
        // Companies keep the response's order, and an empty consents list gives an empty list.
        InsuranceConsentDocuments(
            consents = response.consentsList.map { it.toInsuranceCompanyConsent() },
            privacyNotice = response.privacyNotice.toPrivacyNotice(),
        )
    }

    override suspend fun setInsuranceConsent(
        vin: String,
        consentTypeId: String,
        thirdPartyId: String,
        consented: Boolean,
    ): Result<Unit> = runCatching {
        // On success this yields Unit, and on failure the returned Result holds the data source's
        // exception.
        dataSource.saveInsuranceConsent(vin, consentTypeId, thirdPartyId, consented).getOrThrow()
    }

    /**
     * The nested consents are mapped one at a time, in list order, with toInsuranceConsent.
     */
    fun InsuranceProtos.GetInsuranceConsentsResponse.InsuranceCompanyConsent.toInsuranceCompanyConsent() =
        InsuranceCompanyConsent(
            insuranceCompanyName = insuranceCompanyName,
            thirdPartyId = thirdPartyId,
            consents = consentsList.map { it.toInsuranceConsent() },
        )

    fun InsuranceProtos.GetInsuranceConsentsResponse.InsuranceConsent.toInsuranceConsent() =
        InsuranceConsent(
            consented = consented,
            consentTypeId = consentTypeId,
            consentTitle = consentTitle,
            consentDescription = consentDescription,
        )

    fun InsuranceProtos.GetInsuranceConsentsResponse.PrivacyNotice.toPrivacyNotice() =
        PrivacyNotice(
            privacyUrl = privacyUrl,
            documentName = documentName,
            documentType = documentType,
            version = version,
            market = market,
            language = language,
        )
}
