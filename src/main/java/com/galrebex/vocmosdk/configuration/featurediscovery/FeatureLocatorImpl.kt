/*
 * Fetches the feature list at a path from the discovery API and builds a FeatureDiscoveryResponse
 * from three required features. getFeatureEntryPoints checks the HTTP result, then
 * parseFeatureEntities matches entries by name. Thrown exceptions, unsuccessful responses and
 * missing features each become a Failure.
 */
package com.galrebex.vocmosdk.configuration.featurediscovery

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.featurediscovery.entities.FeatureConfiguration
import com.galrebex.vocmosdk.configuration.featurediscovery.entities.FeatureDiscoveryResponse
import com.galrebex.vocmosdk.configuration.featurediscovery.http.FeatureDiscoveryApi
import com.galrebex.vocmosdk.configuration.featurediscovery.http.FeatureEntity
import com.galrebex.vocmosdk.service.http.entities.HttpError
import com.galrebex.vocmosdk.utils.config.BaseConfiguration

class FeatureLocatorImpl internal constructor(
    internal val featureDiscoveryApi: FeatureDiscoveryApi,
    val baseConfiguration: BaseConfiguration
) : FeatureLocator {

    /**
     * Entity names are compared to these with exact, case-sensitive equality.
     */
    object FeatureName {
        const val REMOTE_VEHICLE_SERVICES = "RemoteVehicleServices"
        const val APP_SETTINGS = "AppSettings"
        const val CAR = "Car"
    }

    private fun parseFeatureEntities(entities: List<FeatureEntity>): VocmoResult<FeatureDiscoveryResponse, VocmoError> {
        var appSettings: FeatureConfiguration? = null
        var remoteVehicleServices: FeatureConfiguration? = null
        var carInformation: FeatureConfiguration? = null

        // Unknown names are ignored, and a repeated name keeps the later entry, so two Car entries
        // keep the second uri.
        entities.forEach { entity ->
            val featureConfiguration = FeatureConfiguration(path = entity.uri)
            when (entity.name) {
                FeatureName.APP_SETTINGS -> appSettings = featureConfiguration
                FeatureName.REMOTE_VEHICLE_SERVICES -> remoteVehicleServices = featureConfiguration
                FeatureName.CAR -> carInformation = featureConfiguration
            }
        }
        // Any missing feature, including an empty list, gives a Failure; requireNotNull is needed
        // because the lambda-captured vars can't be smart cast.
        return if (carInformation != null && appSettings != null && remoteVehicleServices != null) {
            VocmoResult.Success(
                FeatureDiscoveryResponse(
                    appSettings = requireNotNull(appSettings),
                    remoteVehicleServices = requireNotNull(remoteVehicleServices),
                    carInformation = requireNotNull(carInformation)
                )
            )
        } else {
            VocmoResult.Failure(
                VocmoErrorImpl(
                    "Could not get feature entrypoints, missing entrypoints",
                    null
                )
            )
        }
    }

    /**
     * Network or parsing exceptions become VocmoEx, and a null message becomes "Unknown error".
     */
    override suspend fun getFeatureEntryPoints(path: String): VocmoResult<FeatureDiscoveryResponse, VocmoError> = try {
        val response = featureDiscoveryApi.getFeatures(path)
        val body = response.body()
        // A 2xx status with no body, such as 204, also fails here.
        if (response.isSuccessful && body != null) {
            parseFeatureEntities(body)
        } else {
            // Carries the error body text and the HTTP status code.
            VocmoResult.Failure(
                HttpError.UnsuccessfulResponse(
                    "Could not get ${List::class.java.simpleName}. ${response.errorBody()?.string()}",
                    response.code()
                )
            )
        }
    } catch (e: Exception) {
        VocmoResult.Failure(VocmoEx(message = e.message ?: "Unknown error", ex = e))
    }
}
