/*
 * Loads feature toggles for a vehicle from the remote feature API, stores the returned list per
 * VIN and applies it to an in-memory toggle store. restore reapplies a stored list without a
 * network call, and clear empties both storage and the store. load and restore turn any Exception
 * into Outcome.Failure instead of throwing, while clear lets exceptions propagate.
 */
package se.evtanor.vcc.featuretoggle

import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureQuery

import platform.common.result.Outcome
import platform.common.config.api.remote.FeatureApi

import app.shared.common.localization.localize
import app.shared.common.featuretoggle.FeatureListStorage
import app.shared.common.featuretoggle.ToggleStore
import app.shared.common.featuretoggle.ToggleStoreFactory
import app.shared.common.featuretoggle.UserFeatureToggleRepository
import app.shared.common.market.data.source.MarketProvider

class UserFeatureToggleRepositoryImp(
    private val clientName: String,
    private val clientVersion: String,
    private val featureApi: FeatureApi,
    private val marketProvider: MarketProvider,
    private val featureListStorage: FeatureListStorage
) : UserFeatureToggleRepository {

    /**
     * One store per repository instance, shared by load, restore and clear.
     */
    override val toggleStore: ToggleStore = ToggleStoreFactory.create()

    override suspend fun load(vin: String): Outcome<Unit> = try {
        val query = FeatureQuery(
            platform = clientName,
            market = marketProvider.getMarket(),
            language = vin.localize(),
            clientVersion = clientVersion
        )

        val newFeatureList: FeatureList = featureApi.fetchFeatures(query)
        // Stored before the toggle store is touched, so if refresh or update throws, the list is
        // still saved and restore can apply it later.
        featureListStorage.store(vin, newFeatureList)
        toggleStore.refresh()
        toggleStore.update(newFeatureList)
        Outcome.Success(Unit)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    override suspend fun restore(): Outcome<Unit> = try {
        toggleStore.refresh()

        // Only the first locally stored feature list is applied
        val localFeatures = featureListStorage.getFeatureLists()
        val newFeatureList = localFeatures.values.firstOrNull()
        // With no stored lists, the store stays refreshed but empty and Success is still returned.
        if (newFeatureList != null) {
            toggleStore.update(newFeatureList)
        }
        Outcome.Success(Unit)
    } catch (e: Exception) {
        Outcome.Failure(e)
    }

    override suspend fun clear() {
        featureListStorage.clear()
        toggleStore.refresh()
    }
}
