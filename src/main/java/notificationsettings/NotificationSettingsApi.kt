/*
 * Retrofit endpoints to read the user's notification settings and to update one notification item,
 * both as suspending calls.
 */
package notificationsettings

import com.galrebex.communication.notificationsettings.api.UpdateNotificationItemRequest
import com.galrebex.communication.notificationsettings.api.models.NotificationSettingsResponseDto

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface NotificationSettingsApi {

    /**
     * The caller's language string is sent as the Accept-Language header so the response can be
     * localized.
     */
    @GET("user-notification-settings/user-notification-settings")
    suspend fun getNotificationSettings(
        @Header("Accept-Language") language: String,
    ): NotificationSettingsResponseDto

    /**
     * The item id is substituted into the path and the request is sent as the body; no response
     * body is read.
     */
    @POST("user-notification-settings/user-notification-settings/{notificationItemId}/update")
    suspend fun updateNotificationItem(
        @Path("notificationItemId") notificationItemId: String,
        @Body updateNotificationItemRequest: UpdateNotificationItemRequest,
    )
}
