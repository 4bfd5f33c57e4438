package se.evtanor.vcc.featuretoggle

import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureType
import org.koin.core.scope.Scope

/**
 * The features the backend's feature list enables, for a user or a vehicle. A feature is enabled
 * when the list holds it; its custom values stay on the [Feature].
 */
class FeatureToggles(private val features: List<Feature> = emptyList()) {

    fun getFeature(type: FeatureType): Feature? = getFeature(type.str)

    fun getFeature(id: String): Feature? = features.firstOrNull { it.id == id }

    fun isEnabled(type: FeatureType): Boolean = getFeature(type) != null

    fun isEnabled(id: String): Boolean = getFeature(id) != null

    companion object {
        /**
         * The feature toggles bound in [scope]; throws if none is registered.
         */
        fun getFeatureToggles(scope: Scope): FeatureToggles = scope.get()
    }
}
