/*
 * Fetches a vehicle's feature list from a remote source, keeps it on the shared tspVehicleData
 * object, and answers feature queries from that in-memory list. configure starts a coroutine on
 * the default dispatcher, hashes the account id, calls the data source, and then switches to the
 * main thread to run either handleFeatures or handleError. handleFeatures saves the list, updates
 * settings flags, notifies the application and completes the callback; handleError clears the list
 * and reports a VOCError. The query methods return fallback values while features is null or lacks
 * the relevant entry, so their answers depend on a finished configure. Most lookups use
 * singleOrNull, so a feature id listed twice is treated as absent.
 */
package se.evtanor.vcc.managers.vehicle

import java.util.Locale
import android.webkit.URLUtil
import se.evtanor.vcc.managers.Session
import app.core.common.account.features.VehicleFeatureProvider
import app.crashes.CrashReporterProvider
import app.core.common.storage.VehicleFeatureStore
import se.evtanor.vcc.carsharing.analytics.CarSharingTracker
import logging.Logger
import com.galrebex.vocconfigurationapi.model.Feature
import com.galrebex.vocconfigurationapi.model.FeatureList
import com.galrebex.vocconfigurationapi.model.FeatureSubType
import com.galrebex.vocconfigurationapi.model.FeatureType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import platform.shared.feature.data.remote.FeatureApiDataSource
import platform.shared.result.ApiResult
import se.evtanor.vcc.application.BaseApplication
import se.evtanor.vcc.common.model.SimpleResponse
import se.evtanor.vcc.common.model.VOCError
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.domain.SettingsImpl
import se.evtanor.vcc.managers.SessionImpl
import se.evtanor.vcc.managers.TspVehicleData
import se.evtanor.vcc.utils.CryptographicUtil
import se.evtanor.vcc.utils.TermsAndConditionsUtil

class VehicleFeatureManager(private val featureApiDataSource: FeatureApiDataSource,
                            private val tspVehicleData: TspVehicleData,
                            private val settings: Settings)
    : VehicleFeatureProvider, KoinComponent {

    /**
     * Holds the most recently launched fetch; each configure call replaces the reference.
     */
    private var job: Job? = null
    private val tag = VehicleFeatureManager::class.java.simpleName
    /**
     * Fetches run here off the main thread, and results are moved to Main before any state is
     * touched.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Reads custom["configuration"]["url"] from the single SERVICE_BOOKING feature. A missing
     * feature, custom map or key yields null, and so does a configuration that is not a Map.
     */
    override fun getServiceBookingUrl(): String? {
        var url: String? = null
        val serviceBookingFeature = tspVehicleData.features?.singleOrNull { it.id == FeatureType.SERVICE_BOOKING.str }
        if (serviceBookingFeature != null) {
            val custom = serviceBookingFeature.custom
            if (custom != null && custom.contains("configuration")) {
                val configuration = custom["configuration"] as? Map<*, *>
                if (configuration != null && configuration.contains("url")) {
                    url = configuration["url"] as String?
                }
            }
        }
        return url
    }

    /**
     * Returns custom["version"] of the single CHINA_VERSION feature, or null when that feature or
     * key is absent.
     */
    override fun getChinaVersion(): String? {
        var version: String? = null
        val chinaFeature = tspVehicleData.features?.singleOrNull { it.id == FeatureType.CHINA_VERSION.str }
        if (chinaFeature != null) {
            val custom = chinaFeature.custom
            if (custom != null && custom.contains("version")) {
                version = custom["version"] as String?
            }
        }
        return version
    }

    override fun configure(vehicleMarket: String,
                           typeCode: String,
                           modelYear: String,
                           vin: String,
                           latitude: Double,
                           longitude: Double,
                           volvoId: String?,
                           response: SimpleResponse?,
                           session: Session?) {
        Logger.debug("okhttp", "volvoId: ${volvoId}")
        Logger.debug("features", "VehicleFeatureManager configure: $vin")
        // With no session or an expired one, nothing is fetched and response is never called back.
        if (session == null || session.isExpired) {
            return
        }
        job = scope.launch {
            var hashedVolvoId: String? = null
            // The id is lowercased with the default locale and then SHA-256 hashed, so differently
            // cased ids produce the same hash. A null id sends a null hash.
            volvoId?.let {
                val cryptographicUtil = CryptographicUtil("SHA-256")
                hashedVolvoId = cryptographicUtil.hash(it.lowercase(Locale.getDefault()))
            }
            // Both result branches switch to Main before handling, so tspVehicleData and settings
            // are only written from the main thread.
            when (val result = featureApiDataSource.fetchFeatures(vehicleMarket,typeCode, modelYear, vin, latitude, longitude, hashedVolvoId)) {
                is ApiResult.Success -> withContext(Dispatchers.Main) {
                    handleFeatures(result.data, session, response)
                }
                is ApiResult.Error -> withContext(Dispatchers.Main) {
                    handleError(result.exception, response)
                }
            }
        }
    }

    /**
     * Uses the first PROMOTIONS entry, so duplicates are tolerated here. The result is true only
     * when custom["adventureCard"] is a Boolean true, so a String "true" gives false.
     */
    override fun hasAdventureCard(): Boolean {
        tspVehicleData.features?.let { featureList ->
            featureList.filter { it.id == FeatureType.PROMOTIONS.str }.firstOrNull()?.let { feature ->
                when {
                    feature.custom != null && feature.custom!!.contains("adventureCard") -> {
                        if(feature.custom!!["adventureCard"] as? Boolean == true) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * A THEFT_NOTIFICATION entry must exist or the result is false. If exactly one exists, the
     * ASSISTANCE_CALL_SUPPORTED value must equal true. If the id is duplicated, hasFeature fails
     * and support falls back to whether the account market is "SE", compared case-insensitively.
     */
    override fun hasTheftNotificationSupport(): Boolean {
        val features = tspVehicleData.features ?: return false
        val theftNotificationFeature = features.firstOrNull { it.id == FeatureType.THEFT_NOTIFICATION.str } ?: return false

        return if (hasFeature(FeatureType.THEFT_NOTIFICATION.str)) {
            theftNotificationFeature.custom?.get(FeatureSubType.ASSISTANCE_CALL_SUPPORTED.str) == true
        } else SessionImpl.current()?.account()?.market()?.equals("SE", true) ?: false
    }

    /**
     * A duplicated DISABLED_VEHICLE_PROPERTIES id makes singleOrNull return null, so the result is
     * then true.
     */
    override fun isPelsaVoEnabled(): Boolean {
        val feature = tspVehicleData.features?.singleOrNull {
            it.id == FeatureType.DISABLED_VEHICLE_PROPERTIES.str
        }
        if (feature != null) {
            val custom = feature.custom
            if (custom != null && custom.contains("properties")) {
                val options = custom["properties"] as List<String>?
                val disabled = options?.contains("pelsaVo") ?: false
                // Tyre pressure stays enabled unless "pelsaVo" is listed. A missing feature,
                // key or list also leaves it enabled.
                return !disabled
            }
        }
        return true
    }

    /**
     * The local visible holds the returned value, and true means the red key is hidden. The value
     * is compared with the String "true", so a Boolean true stored in custom yields false.
     */
    override fun isRedKeyHidden(): Boolean {
        var visible = false
        val feature = tspVehicleData.features?.singleOrNull {
            it.id == FeatureType.SPANISH_NSC_PILOT.str
        }
        if (feature != null) {
            val custom = feature.custom
            if (custom != null && custom.contains(FeatureSubType.HIDE_RED_KEY.str)) {
                visible = custom[FeatureSubType.HIDE_RED_KEY.str] == "true"
            }
        }
        return visible
    }

    /**
     * These helpers use any or firstOrNull, so unlike the public queries they still match when an
     * id appears more than once.
     */
    private fun hasConfiguratorAssetService(features: FeatureList): Boolean {
        return features.any { featureEntity ->
            featureEntity.id == FeatureType.CONFIGURATOR_ASSET_SERVICE.str
        }
    }

    private fun hasIcupLimitedFeatures(features: FeatureList): Boolean {
        return features.any { featureEntity ->
            featureEntity.id == FeatureType.ICUP_LIMITED_FEATURES.str
        }
    }

    private fun hasUx5(features: FeatureList): Boolean {
        return features.any { featureEntity ->
            featureEntity.id == FeatureType.UX_5.str
        }
    }

    private fun findTermsAndConditionsFeature(features: FeatureList): Feature? {
        return features.firstOrNull { featureEntity ->
            featureEntity.id == FeatureType.TERMS_AND_CONDITIONS.str
        }
    }

    /**
     * The list is assigned before BaseApplication.notifyFeaturesUpdated, so listeners reading
     * tspVehicleData see the new features. The callback then receives null, which signals success.
     */
    private fun handleFeatures(features: FeatureList, session: Session, response: SimpleResponse?) {
        tspVehicleData.features = features
        VehicleFeatureStore(settings).save(tspVehicleData)
        if (hasConfiguratorAssetService(features)) {
            // An account refresh happens only when CONFIGURATOR_ASSET_SERVICE is present.
            session.account()?.refresh()
        }
        findTermsAndConditionsFeature(features)?.let {
            storeTermsDate(it)
        }
        // Both flags are rewritten on every successful fetch, so a feature missing from the new
        // list resets its flag to false.
        settings.putBoolean(SettingsImpl.UX5, hasUx5(features))
        settings.putBoolean(SettingsImpl.ICUP_LIMITED_FEATURES, hasIcupLimitedFeatures(features))
        BaseApplication.notifyFeaturesUpdated()
        response?.onCompleted(null)
        CarSharingTracker().trackFeaturesLoaded()
    }

    /**
     * Sets features to an empty list instead of null, so the queries return their fallback values.
     * This path does not call VehicleFeatureStore.save.
     */
    private fun handleError(exception: Exception?, response: SimpleResponse?) {
        exception?.let { exception ->
            Logger.warning(tag,"ErrorMessage: ${exception.message}")
        }
        tspVehicleData.features = FeatureList()
        response?.onCompleted(VOCError())
        CarSharingTracker().trackFeaturesFailed()
    }

    /**
     * True only when exactly one feature has the id. Zero matches or duplicate matches both give
     * false.
     */
    fun hasFeature(type: String): Boolean {
        return tspVehicleData.features?.singleOrNull {
            it.id == type
        } != null
    }

    override fun getMinSdk(): Int {
        var minSdk = 0
        val chinaVersionFeature = tspVehicleData.features?.singleOrNull { it.id == FeatureType.CHINA_VERSION.str }

        if (chinaVersionFeature != null) {
            val custom = chinaVersionFeature.custom
            if (custom != null && custom.contains("minSdk")) {
                try {
                    // A value of 26.0 becomes 26 and a null value gives 0. A non-Double value such
                    // as a String throws a ClassCastException and is handled by the catch.
                    minSdk = (custom["minSdk"] as Double?)?.toInt() ?: 0
                } catch (exception: Exception) {
                    exception.printStackTrace()
                    minSdk = 100 // a malformed value yields a minimum SDK of 100
                    CrashReporterProvider.createCrashReporter().reportNonFatal(exception)
                }
            }
        }
        // Returns 0 when the CHINA_VERSION feature or its minSdk key is absent.
        return minSdk
    }

    /**
     * Any exception from parsing or storing is logged, and in that case no terms date is set.
     */
    private fun storeTermsDate(feature: Feature) {
        try {
            val termsAndConditionsDateUtc = feature.custom?.get(FeatureSubType.CHANGE_DATE.str) as? String ?: ""
            // Joda parses the string as an ISO-8601 instant, and its epoch milliseconds are what
            // gets stored.
            val termsAndConditionsDateMillis = org.joda.time.DateTime(termsAndConditionsDateUtc).millis
            TermsAndConditionsUtil(settings).setTermsDate(termsAndConditionsDateMillis)
        } catch (exception: Exception) {
            Logger.exception(VehicleFeatureManager::class.java.name, exception)
        }
    }

    /**
     * The storeUrl from the single CHINA_VERSION feature is used only when it is non-null and
     * passes URLUtil.isValidUrl; otherwise the fixed default is returned.
     */
    override fun getStoreUrl(): String {
        val defaultUrl = "https://assets.example/app/mobile-app-china.apk"
        val chinaVersionFeature = tspVehicleData.features?.singleOrNull { it.id == FeatureType.CHINA_VERSION.str }

        if (chinaVersionFeature != null) {
            val custom = chinaVersionFeature.custom
            if (custom != null && custom.contains("storeUrl")) {
                val localUrl = custom["storeUrl"] as String?

                if (localUrl != null && URLUtil.isValidUrl(localUrl)) {
                    return localUrl
                }
            }
        }
        return defaultUrl
    }

}
