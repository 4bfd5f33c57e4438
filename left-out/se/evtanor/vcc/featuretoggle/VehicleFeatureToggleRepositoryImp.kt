/*
 * Keeps each vehicle's feature toggles in an in-memory map keyed by vehicle id, backed by
 * persistent storage. restore rebuilds the map from storage. load fetches features for one
 * vehicle, caches and stores them, then writes derived flags into settings and asks the
 * application to refresh. For TspVehicleRepositoryImpl vehicles, load first merges in the
 * account's saved features and afterwards writes the fetched list back to the account.
 * getFeatures2 only reads the map, and clearFeatures wipes both the map and storage.
 */
package se.evtanor.vcc.featuretoggle

import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureQuery
import com.galrebex.vocconfigurationapi.model.FeatureType

import lib.core.result.Outcome

import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import se.evtanor.vcc.vehicle.entities.VehicleType

import app.base.core.localization.LocalizationHelper
import app.base.core.featuretoggle.FeatureListStorage
import servicebooking.featuregate.FeatureToggle
import app.base.core.featuretoggle.FeatureToggleFactory
import app.base.core.featuretoggle.VehicleFeatureToggleRepository
import app.base.core.account.Account2
import logging.Logger
import app.base.core.store.VehicleFeatureStore
import app.base.core.vehicle.Vehicle2
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import lib.core.api.feature.remote.FeatureApi

class VehicleFeatureToggleRepositoryImp(
    private val clientName: String,
    private val clientVersion: String,
    private val featureAPI: FeatureApi,
    private val featureListStorage: FeatureListStorage,
) : VehicleFeatureToggleRepository {
    /**
     * Filled only by restore and load, so getFeatures2 returns an empty toggle until one of them
     * has run for that vehicle.
     */
    private val featureCache = mutableMapOf<String, FeatureToggle>()

    override suspend fun restore(): Outcome<Unit> {
        return try {
            // Cleared first, so ids no longer in storage drop out. If loadAll throws, the map
            // stays empty and Failure is returned.
            featureCache.clear()

            // Get all features from local cache
            val features = featureListStorage.loadAll()

            // Process each feature
            features.forEach { (key, value) ->
                val featureToggle = FeatureToggleFactory.createMutable().apply { addFeatures(value) }
                featureCache[key] = featureToggle
            }

            Outcome.Success(Unit)
        } catch (ex: Exception) {
            Outcome.Failure(ex)
        }
    }

    override fun getFeatures2(vehicle: Vehicle2?): FeatureToggle {
        // A null vehicle, a null id or an uncached id all give FeatureToggleFactory.empty(), never
        // null.
        return vehicle?.id()?.let { featureCache[it] } ?: FeatureToggleFactory.empty()
    }

    override suspend fun clearFeatures() {
        featureCache.clear()
        // Clears both layers, so a later restore finds nothing to rebuild.
        featureListStorage.clear()
    }

    override suspend fun load(
        language: String?,
        vehicle: Vehicle2,
        settings: Settings,
    ): Outcome<Unit> {
        return try {
            val featureToggle = FeatureToggleFactory.createMutable()
            Logger.log("VehicleFeatureToggleRepository", "load for vin: ${vehicle.state().info().vin()}")

            // Legacy fetch
            if (vehicle is TspVehicleRepositoryImpl) {
                Logger.log("VehicleFeatureToggleRepository", "pre-load legacy for vin: ${vehicle.state().info().vin()}")
                // Account features are added before the fetched ones. How overlapping features
                // resolve depends on addFeatures.
                vehicle.account().details().getFeatures()?.also { featureToggle.addFeatures(it) }
            }

            val query = createQuery(language, vehicle)
            Logger.log("VehicleFeatureToggleRepository", "query: $query")

            val features = featureAPI.fetchFeatures(query)
            featureToggle.addFeatures(features)

            // Vehicles without an id are neither cached nor persisted
            vehicle.id()?.also { vehicleId ->
                featureCache[vehicleId] = featureToggle
                // Only the fetched list is stored, so a toggle rebuilt by restore lacks the
                // account features until load runs again.
                featureListStorage.save(vehicleId, features)
            }

            if (vehicle is TspVehicleRepositoryImpl) {
                // Runs after caching and saving. If this or a later step throws, the new toggle
                // stays cached and stored, but Failure is returned and the refresh is skipped.
                applyFeatures(featureToggle, features, vehicle.account(), settings)
            }
            applySettingFlags(vehicle, featureToggle, settings)

            BaseApplication.instance.refreshFeatureState()
            CarSharingTracker().update()

            Outcome.Success(Unit)
        } catch (ex: Exception) {
            Outcome.Failure(ex)
        }
    }

    /**
     * Latitude and longitude are null when the vehicle has no last known location.
     */
    fun createQuery(language: String?, vehicle: Vehicle2): FeatureQuery {
        return FeatureQuery(
            clientName,
            vehicle.state().info().vin(),
            vehicle.state().info().brand(),
            vehicle.state().info().model(),
            vehicle.state().info().modelYear(),
            vehicle.state().lastKnownLocation()?.location()?.latitude,
            vehicle.state().lastKnownLocation()?.location()?.longitude,
            LocalizationHelper.toLanguageCode(language),
            clientVersion,
        )
    }

    fun applyFeatures(
        featureToggle: FeatureToggle,
        features: FeatureList,
        account: Account2,
        settings: Settings,
    ) {
        // The fetched list is persisted through VehicleFeatureStore. account.saveDetails runs only
        // when CONFIGURATOR_ASSET_SERVICE is enabled.
        account.details().features = features
        VehicleFeatureStore(settings).save(account.details())
        if (featureToggle.isEnabled(FeatureType.CONFIGURATOR_ASSET_SERVICE)) {
            account.details().casAssetsFeature = featureToggle.getFeature(FeatureType.CONFIGURATOR_ASSET_SERVICE)
            account.saveDetails()
        }
    }

    fun applySettingFlags(
        vehicle: Vehicle2,
        featureToggle: FeatureToggle,
        settings: Settings,
    ) {
        // VOCMO vehicles get both flags set to true whatever the toggle says. Other vehicles copy
        // the ICUP_LIMITED_FEATURES and UX_5 states from the toggle.
        if (vehicle.type() == VehicleType.VOCMO) {
            settings.putBoolean(SettingsImpl.ICUP_LIMITED_FEATURES, true)
            settings.putBoolean(SettingsImpl.UX5, true)
        } else {
            settings.putBoolean(
                SettingsImpl.ICUP_LIMITED_FEATURES,
                featureToggle.isEnabled(FeatureType.ICUP_LIMITED_FEATURES),
            )
            settings.putBoolean(
                SettingsImpl.UX5,
                featureToggle.isEnabled(FeatureType.UX_5),
            )
        }
    }
}
