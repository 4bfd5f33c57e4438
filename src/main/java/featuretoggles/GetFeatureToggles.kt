package featuretoggles

import org.koin.core.scope.Scope
import se.evtanor.vcc.featuretoggle.FeatureToggles

/**
 * The feature toggles bound in [scope]; throws if none is registered.
 */
fun getFeatureToggles(scope: Scope): FeatureToggles = FeatureToggles.getFeatureToggles(scope)

/**
 * The feature toggles bound in this scope; throws if none is registered.
 */
@JvmName("getScopeFeatureToggles")
fun Scope.getFeatureToggles(): FeatureToggles = FeatureToggles.getFeatureToggles(this)
