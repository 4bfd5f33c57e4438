/*
 * Retrofit service for in-app messages: a GET fetches messages using caller-supplied query
 * parameters, and a POST reports a consumed message. Both are suspend functions, so they must be
 * called from a coroutine.
 */
package communication.inapp.messages

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap
import com.galrebex.communication.api.messages.entity.InAppMessagesResponseDto
import com.galrebex.communication.api.messages.entity.request.InboxMessageDeleteRequestBody

interface InAppMessagesApi {
    @GET("/api/v1/inApp/getMessages")
    suspend fun getInAppMessages(
        @QueryMap(encoded = true) options: Map<String, String>
    ): InAppMessagesResponseDto

    @POST("/api/v1/events/inAppConsume")
    suspend fun consumeInAppEvent(
        @Body body: InboxMessageDeleteRequestBody
    )
}
