/*
 * Turns a VIN into a VinConfiguration by fetching its configuration attributes and validating
 * them. HTTP 400 and 404 responses become an Invalid error, and other failures pass through
 * unchanged. Fetched attributes go through validateAttributes, which either builds the
 * configuration or throws FeatureNotSupported.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.inputvin.domain

import com.galrebex.vocconfigurationapi.model.ConfigurationAttributes
import retrofit2.HttpException
import se.evtanor.vcc.common.nonconnectedcars.NonConnectedCarExperienceFeature
import se.evtanor.vcc.ui.pairing.domain.usecase.GetConfigurationAttributesUseCase

class VerifyVinConfigurationAttributesUseCaseImpl(
    private val getConfigurationAttributesUseCase: GetConfigurationAttributesUseCase,
    private val nonConnectedCarExperienceFeature: NonConnectedCarExperienceFeature,
) : VerifyVinConfigurationAttributesUseCase {
    override suspend fun verifyConfigurationAttributes(vin: String): Result<VinConfiguration> =
        runCatching {
            // Errors thrown inside onFailure or map leave this chain and are caught by the outer
            // runCatching. For example, a 404 yields a failed Result holding Invalid.
            getConfigurationAttributesUseCase(vin)
                .onFailure { throwable ->
                    if (throwable is HttpException &&
                        (throwable.code() == 400 || throwable.code() == 404)
                    ) {
                        throw VinConfigurationError.Invalid()
                    } else {
                        throw throwable
                    }
                }
                .map { configurationAttributes -> validateAttributes(configurationAttributes) }
                .getOrThrow()
        }


    fun validateAttributes(configurationAttributes: ConfigurationAttributes): VinConfiguration {
        // A missing flag means the attributes cannot be judged, so the result is Invalid rather
        // than unsupported.
        if (configurationAttributes.supportsVolvoOnCall == null) {
            throw VinConfigurationError.Invalid()
        }

        return if (configurationAttributes.supportsVolvoOnCall == true) {
            toVinConfiguration(configurationAttributes)
        } else if (nonConnectedCarExperienceFeature.isEnabled()) {
            // A car whose flag is false is still accepted when the non-connected car experience is
            // enabled.
            toVinConfiguration(configurationAttributes)
        } else {
            throw featureNotSupportedError(configurationAttributes)
        }
    }

    fun featureNotSupportedError(
        configurationAttributes: ConfigurationAttributes,
    ): VinConfigurationError.FeatureNotSupported {
        return VinConfigurationError.FeatureNotSupported(
            configurationAttributes.modelDescription,
            configurationAttributes.modelYear,
        )
    }

    fun toVinConfiguration(configurationAttributes: ConfigurationAttributes) =
        with(configurationAttributes) {
            // The !! holds because validateAttributes rejects a null flag before this is called.
            VinConfiguration(
                supportsVolvoOnCall!!,
                modelYear,
                modelDescription,
            )
        }

    companion object
}
