package app.analytics2

import LF.a_2
import LF.o_2
import com.galrebex.communication.api.analytics.BulkTrackInAppDeliveryRequestBody
import com.galrebex.communication.api.common.request.AppCommunicationRequestBody

/**
 * All five calls return Unit, so callers get no response data. Paths sit under /api/v1/events.
 */
interface InAppTrackingApi {

    @o_2("/api/v1/events/trackInAppOpen")
    suspend fun trackInAppOpen(
        @a_2 body: AppCommunicationRequestBody
    )

    @o_2("/api/v1/events/trackInAppClick")
    suspend fun trackInAppClick(
        @a_2 body: AppCommunicationRequestBody
    )

    /**
     * Only delivery is tracked in bulk, with its own body type.
     */
    @o_2("/api/v1/events/bulkTrackInAppDelivery")
    suspend fun bulkTrackInAppDelivery(
        @a_2 body: BulkTrackInAppDeliveryRequestBody
    )

    @o_2("/api/v1/events/trackInAppClose")
    suspend fun trackInAppClose(
        @a_2 body: AppCommunicationRequestBody
    )

    @o_2("/api/v1/events/trackPushOpen")
    suspend fun trackPushOpen(
        @a_2 body: AppCommunicationRequestBody
    )
}
