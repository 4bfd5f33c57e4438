package se.evtanor.vcc.featuretoggle

import com.galrebex.featureflags.data.cache.CacheKey
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheQuery
import com.galrebex.featureflags.domain.FeatureFlagsRepository
import com.galrebex.vocconfigurationapi.model.Feature
import kotlinx.serialization.json.JsonPrimitive
import org.koin.dsl.module
import vehicle.info.VehicleService

val vehicleFeatureToggleRepositoryModule = module {
    // The car configurations live in the remote configurations' memory cache, shared with the
    // feature flags repository that loads and forgets them.
    single<VehicleFeatureToggleRepository> {
        RemoteConfigurationVehicleFeatureToggleRepository(get(), get())
    }
    // The user's configurations, cleared with the car's on sign-out (ClearFeatureToggleUseCase).
    single<UserFeatureToggleRepository> {
        RemoteConfigurationUserFeatureToggleRepository(get())
    }
    // The user's feature toggles (the sign-in's account update reads them), as they stand when asked for.
    factory<FeatureToggles> { userFeatureToggles(get()) }
}

/**
 * The user's features are the remote configurations cached under the user's key; each
 * configuration is one feature, its custom values as text where they are plain values.
 */
fun userFeatureToggles(cache: RemoteConfigurationCacheQuery): FeatureToggles =
    FeatureToggles(
        cache.keysMatching { it is CacheKey.User }
            .flatMap { key -> cache.load(key)?.list.orEmpty() }
            .map { configuration ->
                Feature(
                    id = configuration.id,
                    product = configuration.product,
                    custom = configuration.custom?.mapValues { (_, value) -> (value as? JsonPrimitive)?.content ?: value },
                )
            },
    )

/**
 * The vehicle feature toggles are the remote configurations loaded for a car: a feature is active
 * for the vehicle when the configuration list cached under its VIN holds it.
 */
class RemoteConfigurationVehicleFeatureToggleRepository(
    private val cache: RemoteConfigurationCacheQuery,
    private val featureFlagsRepository: FeatureFlagsRepository,
) : VehicleFeatureToggleRepository {

    override suspend fun clear() {
        featureFlagsRepository.forgetAllCarsFeatureFlags()
    }

    override fun activeFeatureToggles(vehicle: VehicleService?): List<String> {
        val vin = vehicle?.vin?.value ?: return emptyList()
        return cache.keysMatching { it is CacheKey.Car && it.vin == vin }
            .flatMap { key -> cache.load(key)?.list.orEmpty() }
            .map { it.id }
            .distinct()
    }
}
