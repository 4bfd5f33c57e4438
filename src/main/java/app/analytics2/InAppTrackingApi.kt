/*
 * Declares Retrofit suspending POST calls that report in-app message opens, clicks, closes and
 * bulk deliveries, plus push opens. None of them returns a body, so callers see only completion or
 * a thrown exception.
 */
package app.analytics2

import retrofit2.http.Body
import retrofit2.http.POST
import com.galrebex.communication.api.analytics.BulkTrackInAppDeliveryRequestBody
import com.galrebex.communication.api.common.request.AppCommunicationRequestBody

internal interface InAppTrackingApi {

    @POST("/api/v1/events/trackInAppOpen")
    suspend fun trackInAppOpen(
        @Body body: AppCommunicationRequestBody
    )

    @POST("/api/v1/events/trackInAppClick")
    suspend fun trackInAppClick(
        @Body body: AppCommunicationRequestBody
    )

    /**
     * This is the one call that takes the bulk delivery body; the other four share
     * AppCommunicationRequestBody.
     */
    @POST("/api/v1/events/bulkTrackInAppDelivery")
    suspend fun bulkTrackInAppDelivery(
        @Body body: BulkTrackInAppDeliveryRequestBody
    )

    @POST("/api/v1/events/trackInAppClose")
    suspend fun trackInAppClose(
        @Body body: AppCommunicationRequestBody
    )

    @POST("/api/v1/events/trackPushOpen")
    suspend fun trackPushOpen(
        @Body body: AppCommunicationRequestBody
    )
}
