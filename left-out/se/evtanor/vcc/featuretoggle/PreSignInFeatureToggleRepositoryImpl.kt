/*
 * Holds the pre-sign-in feature toggles in a state flow that starts from defaults. restore
 * rebuilds that state from a previously saved feature list, and load fetches a fresh list from the
 * remote feature API, saves it and then publishes it. Both build a new default holder each time,
 * not the current state, and both wrap any exception in a Result.
 */
package se.evtanor.vcc.featuretoggle

import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureAPI
import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureQuery
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Implementation of [PreSignInFeatureToggleRepository]
 */
internal class PreSignInFeatureToggleRepositoryImpl(
    private val clientName: String,
    private val clientVersion: String,
    private val featureAPI: FeatureAPI,
    private val featureListStorage: FeatureListStorage
) : PreSignInFeatureToggleRepository {

    override val featuresState = MutableStateFlow(FeatureToggleDefaults.defaultToggles())

    override suspend fun restore(): Result<Unit> {
        return runCatching {
            val featureToggleHolder = FeatureToggleDefaults.defaultHolder()
            // Takes the first stored list, whatever its key; with nothing stored, the plain
            // defaults are published.
            val savedFeatureList: FeatureList? = featureListStorage.getFeatureLists().values.firstOrNull()
            savedFeatureList?.let { featureToggleHolder.update(it) }
            // The state is replaced only after the holder is fully built, so an exception leaves
            // the earlier value in place.
            featuresState.value = featureToggleHolder
        }
    }

    override suspend fun load(): Result<Unit> {
        return runCatching {
            val query =
                FeatureQuery(clientName, null, null, null, null, null, null, null, clientVersion)
            val featureToggleHolder = FeatureToggleDefaults.defaultHolder()
            val featureList = featureAPI.getFeatures(query)
            // Saved before the state is updated, so restore can rebuild it later; if saving
            // throws, nothing is published.
            featureListStorage.saveFeatureList(FEATURE_LIST_DEFAULT_MODULE_KEY, featureList)
            featureToggleHolder.update(featureList)
            featuresState.value = featureToggleHolder
        }
    }

    companion object {
        /**
         * Key under which the loaded feature list is stored
         */
        private const val FEATURE_LIST_DEFAULT_MODULE_KEY = "pre_sign_in_features"
    }
}
