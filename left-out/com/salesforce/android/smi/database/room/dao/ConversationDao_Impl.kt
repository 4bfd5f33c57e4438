/*
 * Turns DatabaseConversation values into SQL writes, and turns stored strings and
 * active-participant rows back into objects. Five adapters each pair a fixed statement from
 * createQuery with a bind that fills its ? placeholders by 1-based position: insert-or-replace,
 * delete by key, a full-row update, and two partial updates of the high-watermark columns. The
 * stringToEnum helpers map stored names to enum constants and throw on any other text. One
 * relation loader fills a caller-owned map of conversation keys with DatabaseActiveParticipant
 * rows, and splits the work into batches when there are more than 999 keys. No method in this file
 * calls the adapters; the Room adapter base classes run createQuery and bind when they are handed
 * an entity.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.ByteArrayWrapper
import androidx.room.util.appendPlaceholders
import androidx.room.util.convertByteToUUID
import androidx.room.util.convertUUIDToByte
import androidx.room.util.getColumnIndex
import androidx.room.util.recursiveFetchMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationInboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate
import com.salesforce.android.smi.database.room.model.views.DatabaseActiveParticipant
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ConversationEntryMessageType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection.SectionType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue.InputValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError.ErrorType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult.FormResultType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import java.util.UUID
import kotlin.reflect.KClass

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
public class ConversationDao_Impl public constructor(
  __db: RoomDatabase,
) : ConversationDao() {

  private val __db: RoomDatabase = __db

  /**
   * Writes a whole DatabaseConversation row. The statement is INSERT OR REPLACE, so a second
   * insert with an existing conversation_id replaces the stored row instead of failing on the key
   * conflict.
   */
  private val __insertAdapterOfDatabaseConversation: EntityInsertAdapter<DatabaseConversation> =
    object : EntityInsertAdapter<DatabaseConversation>() {
        // The column list fixes the bind order. Position 1 is conversation_id and position 21 is
        // isLoadingEntries, and bind must fill exactly those 21 positions in the same order.
        // Adding a column means changing this list and bind together.
        protected override fun createQuery(): String =
            "INSERT OR REPLACE INTO `DatabaseConversation` (`conversation_id`,`conversation_status`,`conversation_lastReceivedEntryTime`,`conversation_lastInboundMessageTime`,`conversation_closedAt`,`conversation_closedBy`,`conversation_previousId`,`conversation_nextId`,`hasInboundMessages`,`inboundHighWatermarkEntry`,`inboundHighWatermarkEntryStaged`,`latestInboundReceiptEntry`,`latestInboundReceiptEntryStaged`,`outboundHighWatermarkEntry`,`outboundHighWatermarkEntryStaged`,`appId`,`receiptsEnabled`,`conversation_lastRoutingTime`,`isHidden`,`canSendMessages`,`isLoadingEntries`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

        // Fills the 21 placeholders from the entity. Nullable values go through a null check, so
        // an absent value is stored as SQL NULL rather than as text. Non-null values are bound
        // directly with the typed bind call.
        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
          // The id is converted to a blob first. The null branch binds NULL when the conversion
          // gives no bytes, so the key column is never given a text value.
          val _tmpExchangeId: ByteArray? = convertUUIDToByte(entity.exchangeId)
          if (_tmpExchangeId == null) {
            statement.bindNull(1)
          } else {
            statement.bindBlob(1, _tmpExchangeId)
          }
          statement.bindText(2, entity.status)
          // Timestamps are stored as the text of their toString() form. A null timestamp skips
          // toString() through ?. and is stored as NULL. The inbound-message, closed-at and
          // routing times use the same pattern.
          val _tmpLastReceivedEntryTime: String? = entity.lastReceivedEntryTime?.toString()
          if (_tmpLastReceivedEntryTime == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpLastReceivedEntryTime)
          }
          val _tmpLastInboundMessageTime: String? = entity.lastInboundMessageTime?.toString()
          if (_tmpLastInboundMessageTime == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpLastInboundMessageTime)
          }
          val _tmpClosedAt: String? = entity.closedAt?.toString()
          if (_tmpClosedAt == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpClosedAt)
          }
          // closedBy is already a String, so it is bound without conversion and stored as NULL
          // when absent.
          val _tmpClosedBy: String? = entity.closedBy
          if (_tmpClosedBy == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpClosedBy)
          }
          // previousId and nextId go through bindBoolean, so these two columns hold integer 1 or
          // 0.
          statement.bindBoolean(7, entity.previousId)
          statement.bindBoolean(8, entity.nextId)
          statement.bindBoolean(9, entity.hasInboundMessages)
          // The three high-watermark entries are bound with toString() and no null branch, so
          // these columns always receive text. Each entry's Staged flag follows it as a 0/1
          // boolean.
          statement.bindText(10, entity.inboundHighWatermarkEntry.toString())
          statement.bindBoolean(11, entity.inboundHighWatermarkEntryStaged)
          statement.bindText(12, entity.latestInboundReceiptEntry.toString())
          statement.bindBoolean(13, entity.latestInboundReceiptEntryStaged)
          statement.bindText(14, entity.outboundHighWatermarkEntry.toString())
          statement.bindBoolean(15, entity.outboundHighWatermarkEntryStaged)
          // appId gets the same blob conversion and NULL fallback as the conversation id.
          val _tmpAppId: ByteArray? = convertUUIDToByte(entity.appId)
          if (_tmpAppId == null) {
            statement.bindNull(16)
          } else {
            statement.bindBlob(16, _tmpAppId)
          }
          statement.bindBoolean(17, entity.receiptsEnabled)
          val _tmpLastRoutingTime: String? = entity.lastRoutingTime?.toString()
          if (_tmpLastRoutingTime == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpLastRoutingTime)
          }
          // The last three flags fill positions 19 to 21, which closes the row.
          statement.bindBoolean(19, entity.isHidden)
          statement.bindBoolean(20, entity.canSendMessages)
          statement.bindBoolean(21, entity.isLoadingEntries)
        }
      }

  /**
   * Deletes by primary key only. No other field of the entity affects which row is removed.
   */
  private val __deleteAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation> =
    object : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
        protected override fun createQuery(): String = "DELETE FROM `DatabaseConversation` WHERE `conversation_id` = ?"

        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
          // Binds the id blob to the only placeholder. Unlike the insert and update binds, there
          // is no null branch here.
          statement.bindBlob(1, convertUUIDToByte(entity.exchangeId))
        }
      }

  /**
   * Rewrites every column of the row whose conversation_id matches the entity. With UPDATE OR
   * ABORT, a constraint violation aborts the statement and undoes its changes; rows are neither
   * replaced nor skipped.
   */
  private val __updateAdapterOfDatabaseConversation: EntityDeleteOrUpdateAdapter<DatabaseConversation> =
    object : EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
        // Twenty-one SET placeholders in the same order as the insert, then a 22nd placeholder for
        // the WHERE key.
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseConversation` SET `conversation_id` = ?,`conversation_status` = ?,`conversation_lastReceivedEntryTime` = ?,`conversation_lastInboundMessageTime` = ?,`conversation_closedAt` = ?,`conversation_closedBy` = ?,`conversation_previousId` = ?,`conversation_nextId` = ?,`hasInboundMessages` = ?,`inboundHighWatermarkEntry` = ?,`inboundHighWatermarkEntryStaged` = ?,`latestInboundReceiptEntry` = ?,`latestInboundReceiptEntryStaged` = ?,`outboundHighWatermarkEntry` = ?,`outboundHighWatermarkEntryStaged` = ?,`appId` = ?,`receiptsEnabled` = ?,`conversation_lastRoutingTime` = ?,`isHidden` = ?,`canSendMessages` = ?,`isLoadingEntries` = ? WHERE `conversation_id` = ?"

        // Positions 1 to 21 are bound exactly as in the insert adapter. The two binds share one
        // column order, so they must change together.
        protected override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
          val _tmpExchangeId: ByteArray? = convertUUIDToByte(entity.exchangeId)
          if (_tmpExchangeId == null) {
            statement.bindNull(1)
          } else {
            statement.bindBlob(1, _tmpExchangeId)
          }
          statement.bindText(2, entity.status)
          val _tmpLastReceivedEntryTime: String? = entity.lastReceivedEntryTime?.toString()
          if (_tmpLastReceivedEntryTime == null) {
            statement.bindNull(3)
          } else {
            statement.bindText(3, _tmpLastReceivedEntryTime)
          }
          val _tmpLastInboundMessageTime: String? = entity.lastInboundMessageTime?.toString()
          if (_tmpLastInboundMessageTime == null) {
            statement.bindNull(4)
          } else {
            statement.bindText(4, _tmpLastInboundMessageTime)
          }
          val _tmpClosedAt: String? = entity.closedAt?.toString()
          if (_tmpClosedAt == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpClosedAt)
          }
          val _tmpClosedBy: String? = entity.closedBy
          if (_tmpClosedBy == null) {
            statement.bindNull(6)
          } else {
            statement.bindText(6, _tmpClosedBy)
          }
          statement.bindBoolean(7, entity.previousId)
          statement.bindBoolean(8, entity.nextId)
          statement.bindBoolean(9, entity.hasInboundMessages)
          statement.bindText(10, entity.inboundHighWatermarkEntry.toString())
          statement.bindBoolean(11, entity.inboundHighWatermarkEntryStaged)
          statement.bindText(12, entity.latestInboundReceiptEntry.toString())
          statement.bindBoolean(13, entity.latestInboundReceiptEntryStaged)
          statement.bindText(14, entity.outboundHighWatermarkEntry.toString())
          statement.bindBoolean(15, entity.outboundHighWatermarkEntryStaged)
          val _tmpAppId: ByteArray? = convertUUIDToByte(entity.appId)
          if (_tmpAppId == null) {
            statement.bindNull(16)
          } else {
            statement.bindBlob(16, _tmpAppId)
          }
          statement.bindBoolean(17, entity.receiptsEnabled)
          val _tmpLastRoutingTime: String? = entity.lastRoutingTime?.toString()
          if (_tmpLastRoutingTime == null) {
            statement.bindNull(18)
          } else {
            statement.bindText(18, _tmpLastRoutingTime)
          }
          statement.bindBoolean(19, entity.isHidden)
          statement.bindBoolean(20, entity.canSendMessages)
          statement.bindBoolean(21, entity.isLoadingEntries)
          // Position 22 is the WHERE key, bound again from exchangeId. Position 1 sets
          // conversation_id to that same value, so this update cannot move a row to a new id.
          val _tmpExchangeId_1: ByteArray? = convertUUIDToByte(entity.exchangeId)
          if (_tmpExchangeId_1 == null) {
            statement.bindNull(22)
          } else {
            statement.bindBlob(22, _tmpExchangeId_1)
          }
        }
      }

  /**
   * Partial update for the inbound side. It changes only the two inbound entries, their staged
   * flags and the last inbound message time; every other column keeps its stored value.
   */
  private val __updateAdapterOfConversationInboundHighWatermarkUpdateAsDatabaseConversation:
      EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> =
    object : EntityDeleteOrUpdateAdapter<ConversationInboundHighWatermarkUpdate>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseConversation` SET `inboundHighWatermarkEntry` = ?,`inboundHighWatermarkEntryStaged` = ?,`latestInboundReceiptEntry` = ?,`latestInboundReceiptEntryStaged` = ?,`conversation_lastInboundMessageTime` = ? WHERE `conversation_id` = ?"

        // Binds five SET values, then the conversation id at position 6 as the WHERE key. Both
        // entries are written as toString() text and both staged flags as 0/1.
        protected override fun bind(statement: SQLiteStatement, entity: ConversationInboundHighWatermarkUpdate) {
          statement.bindText(1, entity.inboundHighWatermarkEntry.toString())
          statement.bindBoolean(2, entity.inboundHighWatermarkEntryStaged)
          statement.bindText(3, entity.latestInboundReceiptEntry.toString())
          statement.bindBoolean(4, entity.latestInboundReceiptEntryStaged)
          // The SET clause always includes this column, so a null lastInboundMessageTime clears it
          // to NULL rather than keeping the old value.
          val _tmpLastInboundMessageTime: String? = entity.lastInboundMessageTime?.toString()
          if (_tmpLastInboundMessageTime == null) {
            statement.bindNull(5)
          } else {
            statement.bindText(5, _tmpLastInboundMessageTime)
          }
          val _tmpConversationId: ByteArray? = convertUUIDToByte(entity.conversationId)
          if (_tmpConversationId == null) {
            statement.bindNull(6)
          } else {
            statement.bindBlob(6, _tmpConversationId)
          }
        }
      }

  /**
   * Partial update for the outbound side. Only the outbound watermark entry and its staged flag
   * change.
   */
  private val __updateAdapterOfConversationOutboundHighWatermarkUpdateAsDatabaseConversation:
      EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate> =
    object : EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>() {
        protected override fun createQuery(): String =
            "UPDATE OR ABORT `DatabaseConversation` SET `outboundHighWatermarkEntry` = ?,`outboundHighWatermarkEntryStaged` = ? WHERE `conversation_id` = ?"

        // Three placeholders: the entry text, the staged flag, then the conversation id blob as
        // the WHERE key.
        protected override fun bind(statement: SQLiteStatement, entity: ConversationOutboundHighWatermarkUpdate) {
          statement.bindText(1, entity.outboundHighWatermarkEntry.toString())
          statement.bindBoolean(2, entity.outboundHighWatermarkEntryStaged)
          val _tmpConversationId: ByteArray? = convertUUIDToByte(entity.conversationId)
          if (_tmpConversationId == null) {
            statement.bindNull(3)
          } else {
            statement.bindBlob(3, _tmpConversationId)
          }
        }
      }

  /**
   * Decoders that turn a stored enum name back into a constant. Matching is exact and
   * case-sensitive, and any other string throws IllegalArgumentException naming the value. A
   * constant renamed after rows were stored therefore makes those rows fail to decode here.
   */
  private fun __CitedDetailsType_stringToEnum(_value: String): CitedDetailsType = when (_value) {
    "InlineMetadata" -> CitedDetailsType.InlineMetadata
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __CitedReferenceType_stringToEnum(_value: String): CitedReferenceType = when (_value) {
    "Link" -> CitedReferenceType.Link
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Six message kinds are recognised. The name StreamingToken is decoded here and also in the
   * ConversationEntryType decoder, each time into its own enum.
   */
  private fun __ConversationEntryMessageType_stringToEnum(_value: String):
      ConversationEntryMessageType = when (_value) {
    "FormResponseMessage" -> ConversationEntryMessageType.FormResponseMessage
    "ChoicesMessage" -> ConversationEntryMessageType.ChoicesMessage
    "StaticContentMessage" -> ConversationEntryMessageType.StaticContentMessage
    "StreamingToken" -> ConversationEntryMessageType.StreamingToken
    "ChoicesResponseMessage" -> ConversationEntryMessageType.ChoicesResponseMessage
    "FormMessage" -> ConversationEntryMessageType.FormMessage
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Covers the twelve entry types. Each branch tests the input independently, so the order of the
   * branches does not change the result.
   */
  private fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType = when (_value) {
    "Message" -> ConversationEntryType.Message
    "ProgressIndicator" -> ConversationEntryType.ProgressIndicator
    "TypingStoppedIndicator" -> ConversationEntryType.TypingStoppedIndicator
    "UnknownEntry" -> ConversationEntryType.UnknownEntry
    "RoutingResult" -> ConversationEntryType.RoutingResult
    "DeliveryAcknowledgement" -> ConversationEntryType.DeliveryAcknowledgement
    "StreamingToken" -> ConversationEntryType.StreamingToken
    "ParticipantChanged" -> ConversationEntryType.ParticipantChanged
    "ReadAcknowledgement" -> ConversationEntryType.ReadAcknowledgement
    "TypingStartedIndicator" -> ConversationEntryType.TypingStartedIndicator
    "TypingIndicator" -> ConversationEntryType.TypingIndicator
    "RoutingWorkResult" -> ConversationEntryType.RoutingWorkResult
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __ErrorType_stringToEnum(_value: String): ErrorType = when (_value) {
    "InternalServerError" -> ErrorType.InternalServerError
    "InvalidFormResponse" -> ErrorType.InvalidFormResponse
    "ApiResultErrorCode" -> ErrorType.ApiResultErrorCode
    "FormRequestExpired" -> ErrorType.FormRequestExpired
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __FormResultType_stringToEnum(_value: String): FormResultType = when (_value) {
    "FormErrorResult" -> FormResultType.FormErrorResult
    "FormRecordsResult" -> FormResultType.FormRecordsResult
    "FormInputsResponse" -> FormResultType.FormInputsResponse
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __InputType_stringToEnum(_value: String): InputType = when (_value) {
    "DatePickerInput" -> InputType.DatePickerInput
    "OptionPickerInput" -> InputType.OptionPickerInput
    "TextInput" -> InputType.TextInput
    "SelectInput" -> InputType.SelectInput
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __InputValueType_stringToEnum(_value: String): InputValueType = when (_value) {
    "SingleInputValue" -> InputValueType.SingleInputValue
    "SelectedOptionsInputValue" -> InputValueType.SelectedOptionsInputValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Only two reasons decode. Any other stored name throws, as in the other decoders.
   */
  private fun __MessageReason_stringToEnum(_value: String): MessageReason = when (_value) {
    "AutomatedResponse" -> MessageReason.AutomatedResponse
    "Consent" -> MessageReason.Consent
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __ParticipantChangedOperation_stringToEnum(_value: String):
      ParticipantChangedOperation = when (_value) {
    "Unknown" -> ParticipantChangedOperation.Unknown
    "Add" -> ParticipantChangedOperation.Add
    "Remove" -> ParticipantChangedOperation.Remove
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Seven pre-chat error names decode here, including None.
   */
  private fun __PreChatErrorType_stringToEnum(_value: String): PreChatErrorType = when (_value) {
    "EmailFormat" -> PreChatErrorType.EmailFormat
    "None" -> PreChatErrorType.None
    "PhoneFormat" -> PreChatErrorType.PhoneFormat
    "NumberFormat" -> PreChatErrorType.NumberFormat
    "RequiresTermsAccepted" -> PreChatErrorType.RequiresTermsAccepted
    "MaxLength" -> PreChatErrorType.MaxLength
    "RequiredField" -> PreChatErrorType.RequiredField
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __PreChatFieldType_stringToEnum(_value: String): PreChatFieldType = when (_value) {
    "Number" -> PreChatFieldType.Number
    "ChoiceList" -> PreChatFieldType.ChoiceList
    "Text" -> PreChatFieldType.Text
    "Email" -> PreChatFieldType.Email
    "Phone" -> PreChatFieldType.Phone
    "Checkbox" -> PreChatFieldType.Checkbox
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType = when (_value) {
    "Cancelled" -> RoutingFailureType.Cancelled
    "SubmissionError" -> RoutingFailureType.SubmissionError
    "RoutingError" -> RoutingFailureType.RoutingError
    "None" -> RoutingFailureType.None
    "Unknown" -> RoutingFailureType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __RoutingType_stringToEnum(_value: String): RoutingType = when (_value) {
    "Conference" -> RoutingType.Conference
    "Initial" -> RoutingType.Initial
    "Transfer" -> RoutingType.Transfer
    "Unknown" -> RoutingType.Unknown
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Eight routing work outcomes decode. Unknown is an ordinary listed value; it is not a fallback
   * for unmatched strings, which still throw.
   */
  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType = when (_value) {
    "Accepted" -> RoutingWorkType.Accepted
    "Cancelled" -> RoutingWorkType.Cancelled
    "TransferError" -> RoutingWorkType.TransferError
    "Transferred" -> RoutingWorkType.Transferred
    "Assigned" -> RoutingWorkType.Assigned
    "Declined" -> RoutingWorkType.Declined
    "Unknown" -> RoutingWorkType.Unknown
    "Closed" -> RoutingWorkType.Closed
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __SectionType_stringToEnum(_value: String): SectionType = when (_value) {
    "SingleInputSection" -> SectionType.SingleInputSection
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType = when (_value) {
    "StreamingTokenValidation" -> StreamingTokenType.StreamingTokenValidation
    "MessageStreamingToken" -> StreamingTokenType.MessageStreamingToken
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Twenty-seven content hints. URL and EmailAddress also appear in the keyboard decoder, where
   * each maps to a constant of its own enum.
   */
  private fun __TextContentType_stringToEnum(_value: String): TextContentType = when (_value) {
    "FullStreetAddress" -> TextContentType.FullStreetAddress
    "CreditCardNumber" -> TextContentType.CreditCardNumber
    "JobTitle" -> TextContentType.JobTitle
    "FamilyName" -> TextContentType.FamilyName
    "AddressCityAndState" -> TextContentType.AddressCityAndState
    "EmailAddress" -> TextContentType.EmailAddress
    "GivenName" -> TextContentType.GivenName
    "PostalCode" -> TextContentType.PostalCode
    "OneTimeCode" -> TextContentType.OneTimeCode
    "Username" -> TextContentType.Username
    "NewPassword" -> TextContentType.NewPassword
    "TelephoneNumber" -> TextContentType.TelephoneNumber
    "URL" -> TextContentType.URL
    "Name" -> TextContentType.Name
    "Nickname" -> TextContentType.Nickname
    "CountryName" -> TextContentType.CountryName
    "AddressCity" -> TextContentType.AddressCity
    "AddressState" -> TextContentType.AddressState
    "Sublocality" -> TextContentType.Sublocality
    "NamePrefix" -> TextContentType.NamePrefix
    "MiddleName" -> TextContentType.MiddleName
    "NameSuffix" -> TextContentType.NameSuffix
    "Password" -> TextContentType.Password
    "OrganizationName" -> TextContentType.OrganizationName
    "Location" -> TextContentType.Location
    "StreetAddressLine1" -> TextContentType.StreetAddressLine1
    "StreetAddressLine2" -> TextContentType.StreetAddressLine2
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __TextInputType_stringToEnum(_value: String): TextInputType = when (_value) {
    "Singleline" -> TextInputType.Singleline
    "Multiline" -> TextInputType.Multiline
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __TextKeyboardType_stringToEnum(_value: String): TextKeyboardType = when (_value) {
    "PhonePad" -> TextKeyboardType.PhonePad
    "Default" -> TextKeyboardType.Default
    "EmailAddress" -> TextKeyboardType.EmailAddress
    "NumbersAndPunctuation" -> TextKeyboardType.NumbersAndPunctuation
    "NumberPad" -> TextKeyboardType.NumberPad
    "NamePhonePad" -> TextKeyboardType.NamePhonePad
    "URL" -> TextKeyboardType.URL
    "DecimalPad" -> TextKeyboardType.DecimalPad
    "Twitter" -> TextKeyboardType.Twitter
    "WebSearch" -> TextKeyboardType.WebSearch
    "AsciiCapable" -> TextKeyboardType.AsciiCapable
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  private fun __ValueType_stringToEnum(_value: String): ValueType = when (_value) {
    "DateTimeValue" -> ValueType.DateTimeValue
    "UrlValue" -> ValueType.UrlValue
    "IntegerValue" -> ValueType.IntegerValue
    "DoubleValue" -> ValueType.DoubleValue
    "TextValue" -> ValueType.TextValue
    "DateValue" -> ValueType.DateValue
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Appends the active participants of each conversation key in _map to that key's list. The map
   * is both input and output: its keys choose the rows, and its lists receive the results. The
   * caller must create a list for every key before the call; keys with no matching row keep their
   * lists unchanged.
   */
  private fun __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection: SQLiteConnection,
      _map: ArrayMap<ByteArrayWrapper, MutableList<DatabaseActiveParticipant>>): Unit {
    // An empty key set returns before any SQL is built, because an IN list with no values cannot
    // be formed.
    val _keyIterator: Set<ByteArrayWrapper> = _map.keys
    if (_keyIterator.isEmpty()) return
    // Large key sets are fetched in batches to stay below SQLite's bind-variable limit
    if (_map.size > 999) {
      // With true, each batch shares the caller's list objects, so rows appended during the
      // recursive calls land directly in _map and nothing has to be copied back. For example, 2500
      // keys are handled as batches of 999, 999 and 502.
      recursiveFetchMap(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseActiveParticipantAscomSalesforceAndroidSmiDatabaseRoomModelViewsDatabaseActiveParticipant(_connection, _tmpMap)
      }
      return
    }
    // Builds SELECT ... IN (...) with one placeholder per key. For three keys, appendPlaceholders
    // writes three comma-separated question marks.
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `conversationId`,`subject`,`entryId` FROM `DatabaseActiveParticipant` WHERE `conversationId` IN (")
    val _inputSize: Int = _keyIterator.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Keys are bound in the key set's iteration order, starting at position 1, which matches the
    // placeholders just written.
    for (_item: ByteArrayWrapper in _keyIterator) {
      _stmt.bindBlob(_argIndex, _item.array)
      _argIndex++
    }
    try {
      // The key column is found by name in the result. If it were missing, the method returns
      // early and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "conversationId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // Each row is routed by its conversationId blob. The ByteArrayWrapper makes the map lookup
        // compare the bytes rather than the array instance.
        val _tmpRelation: MutableList<DatabaseActiveParticipant>? = _map.get(ByteArrayWrapper(_stmt.getBlob(_itemKeyIndex)))
        if (_tmpRelation != null) {
          val _tmpSubjectId: UUID
          val _tmp: ByteArray
          // The participant is built from columns 0, 1 and 2 in select order. Column 0 is the same
          // conversationId blob used for routing, decoded to a UUID for the first constructor
          // argument.
          _tmp = _stmt.getBlob(0)
          _tmpSubjectId = convertByteToUUID(_tmp)
          val _tmpSubject: String
          _tmpSubject = _stmt.getText(1)
          val _tmpEntryId: String
          _tmpEntryId = _stmt.getText(2)
          _tmpRelation.add(DatabaseActiveParticipant(_tmpSubjectId,_tmpSubject,_tmpEntryId))
        }
      }
    } finally {
      // Runs on every exit path: a normal finish, the early return, or an exception while
      // stepping.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no converter classes have to be supplied for this DAO.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
