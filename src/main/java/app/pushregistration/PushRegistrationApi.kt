/*
 * Retrofit interface for the push configuration service, covering five suspend calls: register a
 * device, delete it, and update the token, update the settings or read the settings of an existing
 * registration. Only registerDevice works without a registrationId, so it comes first and the
 * other four address that registration through the registrationId path segment. Each call declares
 * versioned vendor media types in its Accept header, and each call with a body also declares its
 * Content-Type. Because the functions return body types directly, Retrofit throws HttpException on
 * non-2xx responses instead of returning an error object.
 */
package app.pushregistration

import com.galrebex.push.registration.internal.dataaccess.network.model.DeviceRegistrationModel
import com.galrebex.push.registration.internal.dataaccess.network.model.PushGenericResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.PushRegistrationResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.PushSettingsResponse
import com.galrebex.push.registration.internal.dataaccess.network.model.UpdatePushSettingsModel
import com.galrebex.push.registration.internal.dataaccess.network.model.UpdatePushTokenModel
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

/**
 * REST API interface for managing device registrations, push token updates and push settings.
 */
interface PushRegistrationApi {

    /**
     * Registers a device with the push registration service.
     */
    @Headers(
        "Accept: application/vnd.galrebex.api.volvooncall.services.push.registrationresponse.v1+json",
        "Content-Type: application/vnd.galrebex.api.volvooncall.services.push.deviceregistrationmodel.v1+json"
    )
    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the configured base URL are dropped; the other endpoints behave the same way.
     */
    @POST("/voc/push-configurations/v1/devices")
    suspend fun registerDevice(
        @Body model: DeviceRegistrationModel,
    ): PushRegistrationResponse


    /**
     * Deletes the device registration matching registrationId.
     */
    @DELETE("/voc/push-configurations/v1/devices/{registrationId}")
    @Headers("Accept: application/vnd.galrebex.api.volvooncall.services.push.genericresponse.v1+json")
    suspend fun deleteDevice(
        @Path(value = "registrationId") registrationId: String,
    ): PushGenericResponse

    /**
     * Updates the configured push token for the registration matching registrationId.
     */
    @Headers(
        "Accept: application/vnd.galrebex.api.volvooncall.services.push.genericresponse.v1+json",
        "Content-Type: application/vnd.galrebex.api.volvooncall.services.push.pushtokenmodel.v1+json",
    )
    /**
     * Retrofit URL-encodes the registrationId before inserting it into the path, because encoded
     * defaults to false on Path, so a slash in the id cannot create extra path segments.
     */
    @PUT("/voc/push-configurations/v1/devices/{registrationId}/pushtoken")
    suspend fun updatePushToken(
        @Path(value = "registrationId") registrationId: String,
        @Body model: UpdatePushTokenModel,
    ): PushGenericResponse


    /**
     * Updates the configured push settings for the registration matching registrationId.
     */
    @Headers(
        "Accept: application/vnd.galrebex.api.volvooncall.services.push.genericresponse.v1+json",
        "Content-Type: application/vnd.galrebex.api.volvooncall.services.push.pushsettingsmodel.v1+json"
    )
    /**
     * Shares its URL with getPushSettings below, so the HTTP verb alone decides whether settings
     * are written or read.
     */
    @PUT("/voc/push-configurations/v1/devices/{registrationId}/pushsettings")
    suspend fun updatePushSettings(
        @Path(value = "registrationId") registrationId: String,
        @Body model: UpdatePushSettingsModel,
    ): PushGenericResponse


    /**
     * Gets the configured push settings for registrationId.
     */
    @Headers("Accept: application/vnd.galrebex.api.volvooncall.services.push.pushsettingsresponse.v1+json")
    @GET("/voc/push-configurations/v1/devices/{registrationId}/pushsettings")
    suspend fun getPushSettings(
        @Path(value = "registrationId") registrationId: String,
    ): PushSettingsResponse
}
