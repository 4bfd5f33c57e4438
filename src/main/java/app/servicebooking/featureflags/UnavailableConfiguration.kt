/*
 * Exposes the remote unavailable-booking configuration as a suspend FeatureConfigProvider. Each
 * invoke fetches through the provider's get() and returns its Result untouched, so success and
 * failure reach the caller exactly as the provider reports them.
 */
package app.servicebooking.featureflags

import app.functiontypes.FeatureConfigProvider
import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.servicebooking.domain.model.featureflags.DsbUnavailableConfiguration

internal fun FeatureConfigProvider.Companion.createUnavailableConfiguration(
    getServiceBookingUnavailableConfiguration: RemoteConfigurationProvider<DsbUnavailableConfiguration>,
): FeatureConfigProvider = object : FeatureConfigProvider {

    override suspend operator fun invoke(): Result<DsbUnavailableConfiguration> {
        return getServiceBookingUnavailableConfiguration.get()
    }
}
