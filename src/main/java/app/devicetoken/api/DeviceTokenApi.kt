/*
 * Retrofit contract that registers or disables this device's push token with suspending POST
 * calls, each returning the same registration response type.
 */
package app.devicetoken.api

import com.galrebex.communication.api.token.entity.DeviceTokenRegistrationResponseDto
import com.galrebex.communication.api.token.entity.RegisterDeviceTokenRequestBody
import com.galrebex.communication.api.token.entity.UnregisterDeviceTokenRequestBody
import retrofit2.http.Body
import retrofit2.http.POST

internal interface DeviceTokenApi {

    /**
     * The leading slash makes Retrofit resolve this path from the base URL's host root, dropping
     * any path segment of the base URL.
     */
    @POST("/api/v1/users/registerDeviceToken")
    suspend fun registerDevice(
        @Body registerDeviceTokenRequestBody: RegisterDeviceTokenRequestBody,
    ): DeviceTokenRegistrationResponseDto

    /**
     * This uses a different request body from registration but returns the same response type.
     */
    @POST("/api/v1/users/disableDevice")
    suspend fun disableDevice(
        @Body unregisterDeviceTokenRequestBody: UnregisterDeviceTokenRequestBody,
    ): DeviceTokenRegistrationResponseDto
}
