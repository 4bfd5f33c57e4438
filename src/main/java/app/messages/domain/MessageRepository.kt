package app.messages.domain

import com.galrebex.communication.messages.domain.entity.AppCommunicationInAppMessage
import inbox.InboxMessageView

interface MessageRepository {
    /**
     * Unlike the reads, deleting returns no Result, so a failure can only reach callers as a thrown
     * exception.
     */
    suspend fun deleteBulkInAppMessages(messageList: List<InboxMessageView>)
    suspend fun getAllInboxMessages(): Result<List<AppCommunicationInAppMessage>>
    suspend fun getInAppMessageById(messageId: String): Result<AppCommunicationInAppMessage?>
    suspend fun getInAppMessagesForOrder(orderId: String): Result<List<AppCommunicationInAppMessage>>
    suspend fun getInAppMessagesForVelraRiaByGroup(groupId: String): Result<List<AppCommunicationInAppMessage>>
    suspend fun getInAppMessagesForProfileDiscoverSection(contentType: String): Result<List<AppCommunicationInAppMessage>>
    suspend fun getInAppMessagesForVelraRia(
        contentType: String,
        orderId: String?
    ): Result<List<AppCommunicationInAppMessage>>
    /**
     * groupId is an Int here, while getInAppMessagesForVelraRiaByGroup takes the group id as a
     * String.
     */
    suspend fun getRelatedInAppMessagesForOrder(
        groupId: Int,
        orderId: String
    ): Result<List<AppCommunicationInAppMessage>>
    suspend fun clearLocalDatabase(): Result<Unit>

    companion object DEFAULT
}
