/*
 * Keeps one state flow of feature toggles per VIN, filled from a remote feature list and persisted
 * through FeatureListStorage. load builds a query from vehicle details, fetches the list and wraps
 * it in a fresh toggle holder. It then publishes the holder on the VIN's flow, stores the list,
 * writes derived values into Settings and fires a change event. restore rebuilds the flows from
 * stored lists without a network call, and clear empties both the map and storage.
 */
package se.evtanor.vcc.featuretoggle

import logging.Logger
import com.galrebex.utils.Result
import com.galrebex.vocconfigurationapi.datatsource.remote.FeatureRemoteDataSource
import com.galrebex.vocconfigurationapi.model.FeatureQuery
import com.galrebex.vocconfigurationapi.model.FeatureType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.managers.VehicleService as TspVehicle
import se.evtanor.vcc.utils.SettingsWriter
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.entities.VehicleType
import xt.BooleanStateHolder
import yt.hash

class VehicleFeatureToggleRepositoryImpl(
    private val clientName: String,
    private val clientVersion: String,
    featureAPI: FeatureRemoteDataSource,
    private val featureListStorage: FeatureListStorage,
) : VehicleFeatureToggleRepository {
    private val remoteApi = featureAPI
    /**
     * Keyed by VIN. Entries are created on first access by getOrCreateFlow and hold default
     * toggles until a load or restore replaces the value.
     */
    private val featureFlows = mutableMapOf<String, MutableStateFlow<FeatureToggles>>()

    override suspend fun clear() {
        featureFlows.clear()
        featureListStorage.clear()
    }

    override fun observeFeatures(vehicle: Vehicle?): StateFlow<FeatureToggles> {
        // A null vehicle or null VIN gets a new default flow that is not kept in the map, so later
        // loads never update it.
        return vehicle?.vin?.let { featureFlows.getOrCreateFlow(it) } ?: MutableStateFlow(FeatureToggleDefaults.defaultToggles())
    }

    override suspend fun load(
        volvoId: String,
        vehicle: Vehicle,
        settings: Settings,
    ): Result<Unit> {
        // Any exception from building the query, the fetch, storage or the settings writes is
        // returned as Result.Error. Steps finished before the failure, such as publishing the
        // flow, are not undone.
        return try {
            val listHolder = FeatureToggleDefaults.newListHolder()
            val query = createQuery(volvoId, vehicle)
            Logger.debug(TAG, "query: $query")
            remoteApi.getFeatureList(query).let { list ->
                listHolder.update(list)
                vehicle.vin?.let {
                    // The flow is published before settings are written, so observers may see the
                    // new toggles before Settings reflect them. Without a VIN the list is neither
                    // published nor stored, but settings are still applied.
                    featureFlows.getOrCreateFlow(it).value = listHolder
                    featureListStorage.store(it, list)
                }
                // Only this vehicle type carries a configuration to apply; other vehicles go
                // straight to the flags.
                if (vehicle is TspVehicleRepositoryImpl) {
                    applyConfiguration(listHolder, vehicle.configuration, settings)
                }
                applyFeatureFlags(vehicle, listHolder, settings)
                // Fired after both the flow and the settings have been updated.
                BooleanStateHolder().triggerFeatureToggleChangedEvent()
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    override suspend fun restore(): Result<Unit> {
        return try {
            featureFlows.clear()
            // Each stored entry pairs a VIN key with its list and gets its own new holder.
            featureListStorage.restore().forEach { (key, list) ->
                val flow = featureFlows.getOrCreateFlow(key)
                val listHolder = FeatureToggleDefaults.newListHolder()
                listHolder.update(list)
                flow.value = listHolder
            }
            Result.Success(Unit)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    /**
     * Latitude and longitude are null when the vehicle has no location or position. The ID
     * argument enters the query only through its hash, as installationId.
     */
    private fun createQuery(
        volvoId: String,
        vehicle: Vehicle,
    ): FeatureQuery =
        FeatureQuery(
            clientName = clientName,
            model = vehicle.info.details.model,
            market = vehicle.info.details.market,
            trim = vehicle.info.details.trim,
            year = vehicle.info.details.year,
            latitude = vehicle.info.location?.position?.latitude,
            longitude = vehicle.info.location?.position?.longitude,
            installationId = volvoId.hash,
            clientVersion = clientVersion,
        )

    private fun applyConfiguration(
        toggles: FeatureToggles,
        vehicle: TspVehicle,
        settings: Settings,
    ) {
        // Settings are written for the vehicle identity whether or not the asset service toggle is
        // on.
        SettingsWriter(settings).write(vehicle.identity)
        if (toggles.isEnabled(FeatureType.CONFIGURATOR_ASSET_SERVICE)) {
            (vehicle).configureAssetService()
        }
    }

    private fun applyFeatureFlags(
        vehicle: Vehicle,
        listHolder: FeatureToggles,
        settings: Settings,
    ) {
        // VOCMO vehicles get both flags set to true regardless of the fetched toggles, while other
        // vehicles copy the toggle states.
        if (vehicle.vehicleType == VehicleType.VOCMO) {
            settings.putBoolean("ICUPLimitedFeatures", true)
            settings.putBoolean("ux5", true)
        } else {
            settings.putBoolean(
                "ICUPLimitedFeatures",
                listHolder.isEnabled(FeatureType.ICUP_LIMITED_FEATURES),
            )
            settings.putBoolean(
                "ux5",
                listHolder.isEnabled(FeatureType.UX_5),
            )
        }
    }

    // Returns the flow for the given VIN, creating it with default toggles if absent.
    private fun MutableMap<String, MutableStateFlow<FeatureToggles>>.getOrCreateFlow(vin: String) =
        get(vin) ?: MutableStateFlow(FeatureToggleDefaults.defaultToggles()).also { stateFlow ->
            put(vin, stateFlow)
        }

    companion object {
        private const val TAG = "VehicleFeatureToggleRepository"
    }
}
