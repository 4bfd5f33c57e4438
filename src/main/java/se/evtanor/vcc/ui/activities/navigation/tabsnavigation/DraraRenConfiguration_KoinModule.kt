/*
 * Registers Koin factories, keyed by named string qualifiers, that turn the CARE_BY_VOLVO feature
 * from featureProvider into Boolean flags, plus Scope properties that read those flags and
 * features. Koin factories build a new value on each lookup, so each flag reflects the feature at
 * that moment.
 */
package se.evtanor.vcc.ui.activities.navigation.tabsnavigation

import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureType
import featureconfiguration.featureProvider
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import se.evtanor.vcc.application.AppConfig

private val supportsCbvFeatureKey: StringQualifier = named("DraraRen.supportsCbV")

internal fun getSupportsCbvFeatureKey() = supportsCbvFeatureKey

private val viewOrderTrackingFeatureKey: StringQualifier =
    named("DraraRen.viewOrderTracking")

internal fun getViewOrderTrackingFeatureKey() = viewOrderTrackingFeatureKey

private val supportsCbvSubscriptionsFeatureKey: StringQualifier =
    named("DraraRen.supportsCbvSubscriptions")

internal fun getSupportsCbvSubscriptionsFeatureKey() = supportsCbvSubscriptionsFeatureKey

internal fun getCbvFeaturesApiModule() = cbvFeaturesApiModule

private val cbvFeaturesApiModule = module {
    factory(getSupportsCbvFeatureKey()) {
        // True whenever the feature exists, whatever values it holds.
        draraRenFeature != null
    }

    factory(getViewOrderTrackingFeatureKey()) {
        // A missing or non-Boolean value gives false; for example, the String "true" fails the
        // cast.
        AppConfig.featureValue(draraRenFeature, "viewOrderTracking") as? Boolean ?: false
    }

    factory(getSupportsCbvSubscriptionsFeatureKey()) {
        // Reads the "viewSubscriptionInformation" key, although the qualifier is named
        // supportsCbvSubscriptions.
        AppConfig.featureValue(draraRenFeature, "viewSubscriptionInformation") as? Boolean ?: false
    }
}

/**
 * Resolves through Koin, so cbvFeaturesApiModule must be loaded in this scope, or the lookup
 * throws.
 */
val Scope.supportsCbvOrderTracking: Boolean
    get() = get(viewOrderTrackingFeatureKey)

val Scope.draraRenFeature: Feature?
    get() = featureProvider()
        .getFeature(FeatureType.CARE_BY_VOLVO)

/**
 * A separate feature type that no factory in this module uses.
 */
val Scope.draraRenUSFeature: Feature?
    get() = featureProvider()
        .getFeature(FeatureType.SUPPORTS_CARE_BY_VOLVO_US)
