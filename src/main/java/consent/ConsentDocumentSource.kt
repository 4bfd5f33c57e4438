/*
 * Loads the consent documents for a vin, returning them or a failure as a Result.
 */
package consent

import com.galrebex.settings.legal.domain.insurance.entity.InsuranceConsentDocuments

interface ConsentDocumentSource {
    suspend operator fun invoke(vin: String): Result<InsuranceConsentDocuments>
}
