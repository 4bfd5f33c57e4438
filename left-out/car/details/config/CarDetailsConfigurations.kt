/*
 * Gives a Koin scope a cached remote configuration provider for the car details feature, keyed by
 * "SupportsCarDetailsView" and decoded with its serializer.
 */
package car.details.config

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.domain.cachedConfigurationProvider
import com.galrebex.featureflags.features.car.details.CarDetailsFeatureConfiguration
import org.koin.core.scope.Scope

fun Scope.getCarDetailsConfiguration(): RemoteConfigurationProvider<CarDetailsFeatureConfiguration> {
    return cachedConfigurationProvider(
        key = "SupportsCarDetailsView",
        serializer = CarDetailsFeatureConfiguration.serializer(),
    )
}
