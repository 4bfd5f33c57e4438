/*
 * Fetches the entry points for a country code through CnepMobApi and sends an app instance ID
 * header with the request. That ID is read from the cache, or generated and stored on first use.
 * getEntryPoint turns the HTTP response into a result, and parseEntryPoints then picks the three
 * required services by name to build one EntryPointResponse. An unsuccessful status, a missing
 * body, a missing service or an exception comes back as a Failure instead of being thrown.
 */
package com.galrebex.vocmosdk.configuration.entrypoint

import com.galrebex.vocmosdk.api.common.VocmoError
import com.galrebex.vocmosdk.api.common.VocmoErrorImpl
import com.galrebex.vocmosdk.api.common.VocmoEx
import com.galrebex.vocmosdk.api.common.VocmoResult
import com.galrebex.vocmosdk.configuration.entrypoint.entities.EntryPointConfiguration
import com.galrebex.vocmosdk.configuration.entrypoint.entities.EntryPointResponse
import com.galrebex.vocmosdk.configuration.entrypoint.http.CnepMobApi
import com.galrebex.vocmosdk.configuration.entrypoint.http.EntryPointEntity
import com.galrebex.vocmosdk.configuration.entrypoint.http.Service
import com.galrebex.vocmosdk.service.http.entities.HttpError
import com.galrebex.vocmosdk.utils.cache.Cache
import com.galrebex.vocmosdk.utils.cache.StorageKey
import com.galrebex.vocmosdk.utils.extensions.getTag
import com.galrebex.vocmosdk.utils.logging.Logger
import java.util.UUID

/**
 * Default implementation for [EntryPointLocator]
 */
internal class EntryPointLocatorImpl(private val cnepMobApi: CnepMobApi, private val cache: Cache) : EntryPointLocator {

    private val tag = getTag()

    /**
     * The service's URI becomes the path, while host and port come from the entity that lists the
     * service.
     */
    private fun convertToConfiguration(entryPoint: EntryPointEntity, service: Service): EntryPointConfiguration {
        return EntryPointConfiguration(entryPoint.host, entryPoint.port, service.uri)
    }

    /**
     * Reuses the first ID in the cached list. On a null or empty list it creates a random UUID and
     * stores it as a one-element list, so later calls send the same value.
     */
    private fun getUniqueDeviceId(): Map<String, String> {
        val headerMap: MutableMap<String, String> = HashMap()
        val uniqueDeviceId = cache.getList(StorageKey.UniqueDeviceKey.key, String::class.java)
        return if (!uniqueDeviceId.isNullOrEmpty()) {
            headerMap.put(EntryPointName.APP_INSTANCE_ID, uniqueDeviceId[0])
            Logger.W(tag, "device Id present: ${uniqueDeviceId[0]}")
            headerMap
        } else {
            val uniqueDeviceKey = StorageKey.UniqueDeviceKey.key
            val uniqueDeviceValue = UUID.randomUUID().toString()
            headerMap.put(EntryPointName.APP_INSTANCE_ID, uniqueDeviceValue)
            cache.store(uniqueDeviceKey, listOf(uniqueDeviceValue))
            Logger.W(tag, "device ID created: $uniqueDeviceValue")
            headerMap
        }
    }

    private fun parseEntryPoints(entryPointEntities: List<EntryPointEntity>): VocmoResult<EntryPointResponse, VocmoError> {
        var signalingServiceConfig: EntryPointConfiguration? = null
        var certEnrolmentConfig: EntryPointConfiguration? = null
        var featuresConfig: EntryPointConfiguration? = null

        // Later matches overwrite earlier ones, so a service name that appears twice keeps the
        // last occurrence in list order. Names not in EntryPointName are ignored.
        entryPointEntities.forEach { entryPointEntity ->
            entryPointEntity.services.forEach { service ->
                when (service.name) {
                    EntryPointName.CERT_ENROLMENT -> certEnrolmentConfig = convertToConfiguration(entryPointEntity, service)
                    EntryPointName.SIGNALING_SERVICE -> signalingServiceConfig = convertToConfiguration(entryPointEntity, service)
                    EntryPointName.APP_FEATURES -> featuresConfig = convertToConfiguration(entryPointEntity, service)
                }
            }
        }

        // All three services must be found. For example, a list holding only enrolment and
        // signaling services gives a Failure.
        return if (certEnrolmentConfig != null &&
            signalingServiceConfig != null &&
            featuresConfig != null
        ) {
            // The !! is needed because these locals are assigned inside a lambda, so Kotlin cannot
            // smart-cast them even after the null checks.
            VocmoResult.Success(EntryPointResponse(certEnrolmentConfig!!, signalingServiceConfig!!, featuresConfig!!))
        } else {
            VocmoResult.Failure(VocmoErrorImpl("Entrypoint discovery failed, missing entrypoints", null))
        }
    }

    override suspend fun getEntryPoint(countryCode: String): VocmoResult<EntryPointResponse, VocmoError> {
        return try {
            // The device ID lookup runs on every call, so the cache is read, or written, before
            // each request.
            val response = cnepMobApi.getEntryPoint(countryCode, getUniqueDeviceId())
            val body = response.body()
            // A successful response needs a body; otherwise the error body is reported
            val result: VocmoResult<List<EntryPointEntity>, VocmoError> = if (response.isSuccessful && body != null) {
                VocmoResult.Success(body)
            } else {
                VocmoResult.Failure(
                    HttpError.UnsuccessfulResponse(
                        "Could not get ${List::class.java.simpleName}. ${response.errorBody()?.string()}",
                        response.code()
                    )
                )
            }
            // The success branch passes the body list to parseEntryPoints; the failure branch
            // passes the HTTP error on unchanged.
            when (result) {
                is VocmoResult.Success -> {
                    parseEntryPoints(result.value)
                }

                is VocmoResult.Failure -> {
                    VocmoResult.Failure(result.error)
                }
            }
        } catch (e: Exception) {
            // Exceptions from the request, the cache or reading the error body end up here, with
            // "Unknown error" when the exception has no message.
            VocmoResult.Failure(
                VocmoEx(message = e.message ?: "Unknown error", ex = e)
            )
        }
    }

    /**
     * Service names are compared exactly, including case and the space in "Signaling Service".
     * APP_INSTANCE_ID is the request header name.
     */
    object EntryPointName {
        const val CERT_ENROLMENT = "MobileAppEnrollment"
        const val SIGNALING_SERVICE = "Signaling Service"
        const val APP_FEATURES = "AppFeatures"
        const val APP_INSTANCE_ID = "App-Instance-ID"
    }
}
