/*
 * Starts Koin with the feature toggle module plus one RemoteConfigurationCacheQuery bound as a
 * single, and reads FeatureToggles from that container before and after configurations are stored.
 * One list is stored under a user key and one under a car key with the same client and uuid. The
 * instance fetched after both stores is the one checked: the user's feature must be enabled, the
 * car's feature must not be, and a numeric custom value must come back as text. Stopping Koin
 * after the test lets the next test start its own container.
 */
package se.evtanor.vcc.featuretoggle

import com.galrebex.featureflags.data.RemoteConfiguration
import com.galrebex.featureflags.data.cache.CacheKey
import com.galrebex.featureflags.data.cache.RecordFactory
import com.galrebex.featureflags.data.cache.RemoteConfigurationCacheQuery
import com.galrebex.featureflags.data.cache.createCache
import com.galrebex.featureflags.data.cache.createRecordFactory
import com.galrebex.vocconfigurationapi.model.FeatureType
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module

/**
 * The user's feature toggles that the sign-in's account update reads (FeatureType.EDIT_ACCOUNT_PROFILE)
 * are the remote configurations cached for the user, as the start's feature toggle module binds
 * them: a car's configurations are not the user's, and a feature's custom values read as text.
 */
class UserFeatureTogglesTest {

    /**
     * Koin keeps one global container, and startKoin fails while one is running, so every test
     * must stop it afterwards.
     */
    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun theUsersFeaturesAreTheConfigurationsCachedForTheUser() {
        // The module list pairs the real toggle module with a cache binding, so the FeatureToggles
        // it builds and the test read and write the same cache.
        val koin = startKoin {
            modules(
                vehicleFeatureToggleRepositoryModule,
                module {
                    // A single is needed here, because the stores made through the instance
                    // fetched at the next step must be the data that FeatureToggles later reads.
                    single<RemoteConfigurationCacheQuery> {
                        RemoteConfigurationCacheQuery.createCache(RecordFactory.createRecordFactory("5.55.0"))
                    }
                },
            )
        }.koin
        val cache = koin.get<RemoteConfigurationCacheQuery>()
        val signedIn = koin.get<FeatureToggles>()
        // Nothing is cached for the user yet, so the feature has to read as disabled.
        assertFalse(signedIn.isEnabled(FeatureType.EDIT_ACCOUNT_PROFILE))

        cache.store(
            CacheKey.User(client = "app", uuid = "user-1"),
            listOf(RemoteConfiguration("EditAccountProfile", "app", JsonObject(mapOf("maxLength" to JsonPrimitive(40))))),
        )
        // The car key repeats the user key's client and uuid and only adds a vin, so a lookup that
        // ignored the key type would wrongly enable the car's feature at the assertion below.
        cache.store(
            CacheKey.Car(client = "app", uuid = "user-1", vin = "YV1TEST"),
            listOf(RemoteConfiguration(FeatureType.SUPPORTS_PLUGSURFING.str, "app")),
        )
        val userFeatures = koin.get<FeatureToggles>()

        assertTrue(userFeatures.isEnabled(FeatureType.EDIT_ACCOUNT_PROFILE))
        assertFalse(userFeatures.isEnabled(FeatureType.SUPPORTS_PLUGSURFING))
        // The custom value was stored as the JSON number 40 but is read back as the string "40".
        assertEquals("40", userFeatures.getFeature(FeatureType.EDIT_ACCOUNT_PROFILE)?.custom?.get("maxLength"))
    }
}
