package communication.inapp.messages

import LF.a_2
import LF.f_2
import LF.o_2
import LF.u_2
import com.galrebex.communication.api.messages.entity.InAppMessagesResponseDto
import com.galrebex.communication.api.messages.entity.request.InboxMessageDeleteRequestBody

/**
 * Both endpoints are suspend functions, so they must be called from a coroutine or another suspend
 * function.
 */
interface InAppMessagesApi {
    @f_2("/api/v1/inApp/getMessages")
    suspend fun getInAppMessages(
        @u_2(encoded = true) options: Map<String, String>
    ): InAppMessagesResponseDto

    @o_2("/api/v1/events/inAppConsume")
    suspend fun consumeInAppEvent(
        @a_2 body: InboxMessageDeleteRequestBody
    )
}
