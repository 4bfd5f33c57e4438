package app.messages.domain

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxMessageView

interface MessageRepository {
    /**
     * Unlike the reads, saving returns no Result, so a failure can only reach callers as a thrown
     * exception.
     */
    suspend fun saveMessages(messageList: List<InboxMessageView>)
    suspend fun getAllMessages(): Result<List<AppCommunicationInAppMessage>>
    suspend fun getMessage(messageId: String): Result<AppCommunicationInAppMessage>
    suspend fun getMessagesByOrder(orderId: String): Result<List<AppCommunicationInAppMessage>>
    suspend fun getMessagesByGroup(groupId: String): Result<List<AppCommunicationInAppMessage>>
    suspend fun getMessagesByContentType(contentType: String): Result<List<AppCommunicationInAppMessage>>
    suspend fun getMessagesByContentTypeAndOrder(
        contentType: String,
        orderId: String
    ): Result<List<AppCommunicationInAppMessage>>
    /**
     * groupId is an Int here, while getMessagesByGroup takes the group id as a String.
     */
    suspend fun getMessagesByGroupAndOrder(
        groupId: Int,
        orderId: String
    ): Result<List<AppCommunicationInAppMessage>>
    suspend fun clearMessages(): Result<Unit>

    companion object DEFAULT
}
