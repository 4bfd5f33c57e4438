package featureconfiguration

import org.koin.core.scope.Scope
import se.evtanor.vcc.featuretoggle.FeatureToggles

/**
 * Resolves the feature toggles bound in this Koin scope; throws if none is registered.
 */
fun Scope.featureProvider(): FeatureToggles = FeatureToggles.getFeatureToggles(this)
