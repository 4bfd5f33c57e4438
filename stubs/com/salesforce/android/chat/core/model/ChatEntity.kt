// Stand-in for the Salesforce chat SDK (not served here): a record (such as a contact) that a
// chat finds or creates from its user data, as ChatController builds it.
package com.salesforce.android.chat.core.model

class ChatEntity private constructor(
    val salesforceObjectType: String,
    val showOnCreate: Boolean,
    val linkToTranscriptField: String?,
    val linkedEntity: ChatEntity?,
    val linkedEntityField: String?,
) {
    val chatEntityFields: MutableList<ChatEntityField> = mutableListOf()

    class Builder {
        private var showOnCreate = false
        private var transcriptField: String? = null
        private var linkedEntity: ChatEntity? = null
        private var linkedEntityField: String? = null

        fun showOnCreate(show: Boolean): Builder = apply { showOnCreate = show }

        fun linkToTranscriptField(fieldName: String): Builder = apply { transcriptField = fieldName }

        fun linkToAnotherSalesforceObject(entity: ChatEntity, fieldName: String): Builder = apply {
            linkedEntity = entity
            linkedEntityField = fieldName
        }

        fun build(salesforceObjectType: String): ChatEntity =
            ChatEntity(salesforceObjectType, showOnCreate, transcriptField, linkedEntity, linkedEntityField)
    }
}

/** One field of a ChatEntity, filled from a ChatUserData. */
class ChatEntityField private constructor(
    val fieldName: String,
    val chatUserData: ChatUserData,
    val doFind: Boolean,
    val isExactMatch: Boolean,
    val doCreate: Boolean,
) {
    class Builder {
        private var doFind = false
        private var isExactMatch = false
        private var doCreate = false

        fun doFind(find: Boolean): Builder = apply { doFind = find }

        fun isExactMatch(exactMatch: Boolean): Builder = apply { isExactMatch = exactMatch }

        fun doCreate(create: Boolean): Builder = apply { doCreate = create }

        fun build(fieldName: String, chatUserData: ChatUserData): ChatEntityField =
            ChatEntityField(fieldName, chatUserData, doFind, isExactMatch, doCreate)
    }
}
