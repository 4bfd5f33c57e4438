/*
 * Normalizes the VIN by trimming surrounding whitespace and upper-casing it, so " abc123 " becomes
 * "ABC123", then delegates to the repository; the register number is passed on unchanged.
 */
package se.evtanor.vcc.ui.pairing.domain.usecase

import com.galrebex.vocconfigurationapi.model.ConfigurationAttributes
import se.evtanor.vcc.ui.pairing.domain.repository.ConfigurationAttributesRepository

class GetConfigurationAttributesUseCaseImpl(
    private val configurationAttributesRepository: ConfigurationAttributesRepository
) : GetConfigurationAttributesUseCase {

    override suspend operator fun invoke(vin: String, registerNumber: String): Result<ConfigurationAttributes> {
        val cleanedUpVin = vin.trim().uppercase()
        return configurationAttributesRepository.getConfigurationAttributes(cleanedUpVin, registerNumber)
    }
}
