/*
 * Keeps the user's feature toggles in a state flow that starts at defaults and is replaced by a
 * remote fetch, by the locally stored list, or by defaults again. load builds a query from the
 * market, client name and version and the formatted id, saves the fetched list under that id, then
 * publishes a fresh holder updated from it. restore publishes a holder from a stored list if one
 * exists. Failures inside load and restore end up in the returned Result, not thrown.
 */
package se.evtanor.vcc.featuretoggle

import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureRemoteDataSource
import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureQuery
import kotlinx.coroutines.flow.MutableStateFlow
import se.evtanor.vcc.servicelayer.misc.vocconfigurationapi.MarketProvider
import userid.UserIdFormatter

class UserFeatureToggleRepositoryImpl(
    private val clientName: String,
    private val clientVersion: String,
    private val featureApi: FeatureRemoteDataSource,
    private val marketProvider: MarketProvider,
    private val featureListStorage: FeatureListStorage
) :
    UserFeatureToggleRepository {

    override val features: MutableStateFlow<FeatureToggles> =
        MutableStateFlow(FeatureToggleDefaults.defaults())

    override suspend fun load(volvoId: String): Result<Unit> {
        return runCatching {
            val market = marketProvider.getMarket()
            val query = FeatureQuery(
                clientName = clientName,
                market = market,
                component = UserIdFormatter.format(volvoId),
                platformVersion = clientVersion
            )
            val features = FeatureToggleDefaults.holder()
            val result: FeatureList = featureApi.fetch(query)
            // The list is saved before it is applied, so if update throws, the fetched list is
            // still on disk for a later restore.
            featureListStorage.save(volvoId, result)
            features.update(result)
            // The flow is assigned last, so any earlier exception leaves observers on the previous
            // toggles.
            this.features.value = features
        }
    }

    override suspend fun restore(): Result<Unit> {
        return runCatching {
            val features = FeatureToggleDefaults.holder()
            // Storage may hold lists under several ids; only the first map value is used, and with
            // nothing stored the holder is published without an update.
            val savedFeatureToggles = featureListStorage.getAll().values.firstOrNull()
            if (savedFeatureToggles != null) {
                features.update(savedFeatureToggles)
            }
            this.features.value = features
        }
    }

    override suspend fun clearUserData() {
        featureListStorage.clear()
        features.value = FeatureToggleDefaults.defaults()
    }
}
