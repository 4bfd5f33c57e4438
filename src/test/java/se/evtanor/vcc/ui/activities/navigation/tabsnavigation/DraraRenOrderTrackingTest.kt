/*
 * Builds a small Koin application from the CBV features module plus a FeatureToggles factory over
 * the given features, and reads three Boolean flags from it by their keys. The test checks them
 * with no feature, with a CARE_BY_VOLVO feature and its custom values, and with a different
 * feature type.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import se.evtanor.vcc.featuretoggle.FeatureToggles

/**
 * Order tracking and the subscription entry follow the subscription feature the backend sends:
 * off without the feature, on only where its custom value is the Boolean true.
 */
class DraraRenOrderTrackingTest {

    /**
     * Returns the flags in this order: CBV support, order tracking, subscriptions. Each call
     * builds its own Koin instance and closes it after reading, so no state is carried over
     * between calls.
     */
    private fun flags(vararg features: Feature): Triple<Boolean, Boolean, Boolean> {
        val koin = koinApplication {
            modules(getCbvFeaturesApiModule(), module { factory { FeatureToggles(features.toList()) } })
        }.koin
        return Triple(
            koin.get<Boolean>(getSupportsCbvFeatureKey()),
            koin.get<Boolean>(getViewOrderTrackingFeatureKey()),
            koin.get<Boolean>(getSupportsCbvSubscriptionsFeatureKey()),
        ).also { koin.close() }
    }

    @Test
    fun followsTheSubscriptionFeatureAndItsCustomValues() {
        assertEquals(Triple(false, false, false), flags())

        val tracking = Feature(
            FeatureType.CARE_BY_VOLVO.str, "app",
            mapOf("viewOrderTracking" to true, "viewSubscriptionInformation" to "true"),
        )
        // The CBV and order-tracking flags are on, but subscriptions stay off because
        // viewSubscriptionInformation is the string "true" and not the Boolean.
        assertEquals(Triple(true, true, false), flags(tracking))

        val other = Feature(FeatureType.SUPPORTS_CARE_BY_VOLVO_US.str, "app", mapOf("viewOrderTracking" to true))
        // Even with viewOrderTracking set to true, a feature of another type leaves every flag
        // off.
        assertEquals(Triple(false, false, false), flags(other))
    }
}
