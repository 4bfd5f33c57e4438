/*
 * Registers Koin factories that turn the CARE_BY_VOLVO feature from the feature provider into
 * three boolean flags, each under its own named qualifier, and adds extension helpers that resolve
 * two of those flags from a KoinComponent or a Scope. Because the flags are factories, every
 * lookup reads the feature again instead of reusing an earlier answer.
 */
@file:JvmName("DraraRenConfiguration_KoinModuleKt")

package se.evtanor.vcc.ui.activities.navigation.tabsNavigation

import app.core.base.common.featureProvider
import app.core.base.feature.getBoolean
import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureType
import org.koin.core.KoinComponent
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

val supportsCbvKey = named("DraraRen.supportsCbV")
val viewOrderTrackingKey = named("DraraRen.viewOrderTracking")
val supportsCbvSubscriptionsKey = named("DraraRen.supportsCbvSubscriptions")

val cbvFeaturesApiModule = module {
    // Support is simply the feature being present, without checking any key inside it.
    factory(supportsCbvKey) { draraRenFeature() != null }
    factory(viewOrderTrackingKey) {
        // Comparing against true turns a null result, whether from a missing feature or a missing
        // key, into false.
        true == draraRenFeature().getBoolean("viewOrderTracking")
    }
    factory(supportsCbvSubscriptionsKey) {
        true == draraRenFeature().getBoolean("viewSubscriptionInformation")
    }
}

fun Scope.draraRenFeature(): Feature? = featureProvider().getFeature(FeatureType.CARE_BY_VOLVO)

fun KoinComponent.supportsCbvSubscriptions(): Boolean = getKoin().get(supportsCbvSubscriptionsKey)

fun KoinComponent.supportsOrderTracking(): Boolean = getKoin().get(viewOrderTrackingKey)

fun Scope.supportsOrderTracking(): Boolean = get(viewOrderTrackingKey)
