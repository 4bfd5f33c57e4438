package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement
import com.salesforce.android.smi.database.room.converters.ConversationEntryStatusConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversationEntry
import com.salesforce.android.smi.database.room.model.DatabaseNetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.streamingToken.StreamingTokenType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType
import kotlin.reflect.KClass

/**
 * Room implementation of ConversationEntryDao. All four statement adapters are built once in the
 * constructor and reused for every call on this instance.
 */
@Suppress("ktlint", "detekt")
public class ConversationEntryDao_Impl(
  __db: RoomDatabase,
) : ConversationEntryDao() {
  private val __db: RoomDatabase

  /**
   * Insert that keeps an existing row when the key already exists.
   */
  private val __insertAdapterOfDatabaseConversationEntry: EntityInsertAdapter<DatabaseConversationEntry>

  /**
   * Insert that overwrites an existing row when the key already exists.
   */
  private val __insertAdapterOfDatabaseConversationEntry_1: EntityInsertAdapter<DatabaseConversationEntry>

  /**
   * Delete keyed on entryId.
   */
  private val __deleteAdapterOfDatabaseConversationEntry: EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>

  /**
   * Full-row update keyed on entryId.
   */
  private val __updateAdapterOfDatabaseConversationEntry: EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>

  init {
    this.__db = __db
    this.__insertAdapterOfDatabaseConversationEntry = object : EntityInsertAdapter<DatabaseConversationEntry>() {
      // INSERT OR IGNORE silently skips an entity whose key already exists, so the stored row
      // keeps its old values. Callers that need the incoming values to win must use the REPLACE
      // adapter instead.
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders are 1-based and follow the column order in the query above. Changing the
      // column list means renumbering every bind in this method and in the other two adapters that
      // repeat it.
      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        // The UUID is stored as a byte blob, not as text, so queries filtering on conversationId
        // must bind the same blob form.
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        // A missing transcribed timestamp becomes SQL NULL; timestamp at position 6 is never null.
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        // Status is stored as the integer produced by ConversationEntryStatusConverter, not by
        // name. Changing that converter's numbering changes the meaning of rows already on disk.
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        statement.bindText(8, entity.entryId)
        // SQLite has no boolean column type, so isDirty is stored as 1 or 0.
        val _tmp: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        // The error object is flattened into two nullable columns. A null error and an error whose
        // message and code are both null are stored identically, as two NULLs, so the two cases
        // cannot be told apart from the table.
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          val _tmpErrorMessage: String? = _tmpError.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpErrorMessage)
          }
          val _tmpErrorCode: Int? = _tmpError.errorCode
          if (_tmpErrorCode == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpErrorCode.toLong())
          }
        } else {
          // Both error columns are cleared explicitly, so a replace or update with no error
          // removes any previously stored error.
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
    // Identical bind logic to the adapter above; the two differ only in their conflict clause, so
    // any column change must be made in both.
    this.__insertAdapterOfDatabaseConversationEntry_1 = object : EntityInsertAdapter<DatabaseConversationEntry>() {
      // Same columns and binding as the IGNORE adapter, but a conflicting row is deleted and the
      // new one written in its place. The stored row ends up matching the entity exactly,
      // including a cleared error or a reset isDirty flag.
      public override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DatabaseConversationEntry` (`senderDisplayName`,`conversationId`,`identifier`,`entryType`,`transcriptedTimestamp`,`timestamp`,`status`,`entryId`,`isDirty`,`errorMessage`,`errorCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        statement.bindText(8, entity.entryId)
        val _tmp: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          val _tmpErrorMessage: String? = _tmpError.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpErrorMessage)
          }
          val _tmpErrorCode: Int? = _tmpError.errorCode
          if (_tmpErrorCode == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpErrorCode.toLong())
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
      }
    }
    // Rows are matched on entryId alone; every other field of the entity is ignored, so a stale
    // copy still deletes the current row.
    this.__deleteAdapterOfDatabaseConversationEntry = object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
      public override fun createQuery(): String =
          "DELETE FROM `DatabaseConversationEntry` WHERE `entryId` = ?"

      // Only the key is bound. If no row has this entryId, nothing is deleted and no error is
      // raised.
      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.entryId)
      }
    }
    // Binds the same eleven columns as the insert adapters, plus the key once more for the WHERE
    // clause.
    this.__updateAdapterOfDatabaseConversationEntry = object : EntityDeleteOrUpdateAdapter<DatabaseConversationEntry>() {
      // UPDATE OR ABORT stops this statement on a constraint violation, rolls back only that
      // statement's changes and surfaces the failure as an exception. The WHERE clause matches on
      // the entity's own entryId, which is also written back in the SET list, so this adapter can
      // never move a row to a different entryId.
      public override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseConversationEntry` SET `senderDisplayName` = ?,`conversationId` = ?,`identifier` = ?,`entryType` = ?,`transcriptedTimestamp` = ?,`timestamp` = ?,`status` = ?,`entryId` = ?,`isDirty` = ?,`errorMessage` = ?,`errorCode` = ? WHERE `entryId` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseConversationEntry) {
        statement.bindText(1, entity.senderDisplayName)
        statement.bindBlob(2, convertUUIDToByte(entity.conversationId))
        statement.bindText(3, entity.identifier)
        statement.bindText(4, __ConversationEntryType_enumToString(entity.entryType))
        val _tmpTranscriptedTimestamp: Long? = entity.transcriptedTimestamp
        if (_tmpTranscriptedTimestamp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpTranscriptedTimestamp)
        }
        statement.bindLong(6, entity.timestamp)
        statement.bindLong(7, ConversationEntryStatusConverter.statusToInt(entity.status).toLong())
        statement.bindText(8, entity.entryId)
        val _tmp: Int = if (entity.isDirty) 1 else 0
        statement.bindLong(9, _tmp.toLong())
        val _tmpError: DatabaseNetworkError? = entity.error
        if (_tmpError != null) {
          val _tmpErrorMessage: String? = _tmpError.errorMessage
          if (_tmpErrorMessage == null) {
            statement.bindNull(10)
          } else {
            statement.bindText(10, _tmpErrorMessage)
          }
          val _tmpErrorCode: Int? = _tmpError.errorCode
          if (_tmpErrorCode == null) {
            statement.bindNull(11)
          } else {
            statement.bindLong(11, _tmpErrorCode.toLong())
          }
        } else {
          statement.bindNull(10)
          statement.bindNull(11)
        }
        // The twelfth placeholder is the WHERE key, not a column value. It repeats entryId from
        // position 8, so the row updated is the one whose key equals the entity's current entryId,
        // and a missing row is updated zero times without error.
        statement.bindText(12, entity.entryId)
      }
    }
  }

  /**
   * Stores the constant's exact name as text. The exhaustive when means a new
   * ConversationEntryType constant will not compile until it is mapped here, and the matching
   * branch must also be added to the string-to-enum mapping, or those rows will fail to read back.
   */
  private fun __ConversationEntryType_enumToString(_value: ConversationEntryType): String {
    val _result: String
    when (_value) {
      ConversationEntryType.Message -> _result = "Message"
      ConversationEntryType.ParticipantChanged -> _result = "ParticipantChanged"
      ConversationEntryType.TypingIndicator -> _result = "TypingIndicator"
      ConversationEntryType.TypingStartedIndicator -> _result = "TypingStartedIndicator"
      ConversationEntryType.TypingStoppedIndicator -> _result = "TypingStoppedIndicator"
      ConversationEntryType.ProgressIndicator -> _result = "ProgressIndicator"
      ConversationEntryType.DeliveryAcknowledgement -> _result = "DeliveryAcknowledgement"
      ConversationEntryType.ReadAcknowledgement -> _result = "ReadAcknowledgement"
      ConversationEntryType.RoutingResult -> _result = "RoutingResult"
      ConversationEntryType.RoutingWorkResult -> _result = "RoutingWorkResult"
      ConversationEntryType.StreamingToken -> _result = "StreamingToken"
      ConversationEntryType.UnknownEntry -> _result = "UnknownEntry"
    }
    return _result
  }

  /**
   * Reverses the enum-to-string mapping for stored entryType text. Any value outside the listed
   * names throws IllegalArgumentException rather than falling back to UnknownEntry, so renaming a
   * constant makes rows already written under the old name unreadable.
   */
  private fun __ConversationEntryType_stringToEnum(_value: String): ConversationEntryType {
    when (_value) {
      "Message" -> return ConversationEntryType.Message
      "ParticipantChanged" -> return ConversationEntryType.ParticipantChanged
      "TypingIndicator" -> return ConversationEntryType.TypingIndicator
      "TypingStartedIndicator" -> return ConversationEntryType.TypingStartedIndicator
      "TypingStoppedIndicator" -> return ConversationEntryType.TypingStoppedIndicator
      "ProgressIndicator" -> return ConversationEntryType.ProgressIndicator
      "DeliveryAcknowledgement" -> return ConversationEntryType.DeliveryAcknowledgement
      "ReadAcknowledgement" -> return ConversationEntryType.ReadAcknowledgement
      "RoutingResult" -> return ConversationEntryType.RoutingResult
      "RoutingWorkResult" -> return ConversationEntryType.RoutingWorkResult
      "StreamingToken" -> return ConversationEntryType.StreamingToken
      "UnknownEntry" -> return ConversationEntryType.UnknownEntry
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  /**
   * Like the other string-to-enum helpers below, this accepts only the exact constant names listed
   * and throws IllegalArgumentException for anything else, including an empty string or a
   * different letter case.
   */
  private fun __ConversationEntryMessageType_stringToEnum(_value: String): Message.ConversationEntryMessageType {
    when (_value) {
      "FormResponseMessage" -> return Message.ConversationEntryMessageType.FormResponseMessage
      "ChoicesMessage" -> return Message.ConversationEntryMessageType.ChoicesMessage
      "StaticContentMessage" -> return Message.ConversationEntryMessageType.StaticContentMessage
      "StreamingToken" -> return Message.ConversationEntryMessageType.StreamingToken
      "ChoicesResponseMessage" -> return Message.ConversationEntryMessageType.ChoicesResponseMessage
      "FormMessage" -> return Message.ConversationEntryMessageType.FormMessage
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __MessageReason_stringToEnum(_value: String): MessageReason {
    when (_value) {
      "AutomatedResponse" -> return MessageReason.AutomatedResponse
      "Consent" -> return MessageReason.Consent
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __RoutingType_stringToEnum(_value: String): RoutingType {
    when (_value) {
      "Conference" -> return RoutingType.Conference
      "Initial" -> return RoutingType.Initial
      "Transfer" -> return RoutingType.Transfer
      "Unknown" -> return RoutingType.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __StreamingTokenType_stringToEnum(_value: String): StreamingTokenType {
    when (_value) {
      "StreamingTokenValidation" -> return StreamingTokenType.StreamingTokenValidation
      "MessageStreamingToken" -> return StreamingTokenType.MessageStreamingToken
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __CitedDetailsType_stringToEnum(_value: String): CitedDetailsType {
    when (_value) {
      "InlineMetadata" -> return CitedDetailsType.InlineMetadata
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __CitedReferenceType_stringToEnum(_value: String): CitedReferenceType {
    when (_value) {
      "Link" -> return CitedReferenceType.Link
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __FormResultType_stringToEnum(_value: String): FormResult.FormResultType {
    when (_value) {
      "FormRecordsResult" -> return FormResult.FormResultType.FormRecordsResult
      "FormInputsResponse" -> return FormResult.FormResultType.FormInputsResponse
      "FormErrorResult" -> return FormResult.FormResultType.FormErrorResult
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __ErrorType_stringToEnum(_value: String): FormError.ErrorType {
    when (_value) {
      "InternalServerError" -> return FormError.ErrorType.InternalServerError
      "InvalidFormResponse" -> return FormError.ErrorType.InvalidFormResponse
      "ApiResultErrorCode" -> return FormError.ErrorType.ApiResultErrorCode
      "FormRequestExpired" -> return FormError.ErrorType.FormRequestExpired
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __InputType_stringToEnum(_value: String): Input.InputType {
    when (_value) {
      "DatePickerInput" -> return Input.InputType.DatePickerInput
      "OptionPickerInput" -> return Input.InputType.OptionPickerInput
      "TextInput" -> return Input.InputType.TextInput
      "SelectInput" -> return Input.InputType.SelectInput
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __TextInputType_stringToEnum(_value: String): Input.TextInput.TextInputType {
    when (_value) {
      "Singleline" -> return Input.TextInput.TextInputType.Singleline
      "Multiline" -> return Input.TextInput.TextInputType.Multiline
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __TextKeyboardType_stringToEnum(_value: String): Input.TextInput.TextKeyboardType {
    when (_value) {
      "PhonePad" -> return Input.TextInput.TextKeyboardType.PhonePad
      "Default" -> return Input.TextInput.TextKeyboardType.Default
      "EmailAddress" -> return Input.TextInput.TextKeyboardType.EmailAddress
      "NumbersAndPunctuation" -> return Input.TextInput.TextKeyboardType.NumbersAndPunctuation
      "NumberPad" -> return Input.TextInput.TextKeyboardType.NumberPad
      "NamePhonePad" -> return Input.TextInput.TextKeyboardType.NamePhonePad
      "URL" -> return Input.TextInput.TextKeyboardType.URL
      "DecimalPad" -> return Input.TextInput.TextKeyboardType.DecimalPad
      "Twitter" -> return Input.TextInput.TextKeyboardType.Twitter
      "WebSearch" -> return Input.TextInput.TextKeyboardType.WebSearch
      "AsciiCapable" -> return Input.TextInput.TextKeyboardType.AsciiCapable
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __TextContentType_stringToEnum(_value: String): Input.TextInput.TextContentType {
    when (_value) {
      "FullStreetAddress" -> return Input.TextInput.TextContentType.FullStreetAddress
      "CreditCardNumber" -> return Input.TextInput.TextContentType.CreditCardNumber
      "JobTitle" -> return Input.TextInput.TextContentType.JobTitle
      "FamilyName" -> return Input.TextInput.TextContentType.FamilyName
      "AddressCityAndState" -> return Input.TextInput.TextContentType.AddressCityAndState
      "EmailAddress" -> return Input.TextInput.TextContentType.EmailAddress
      "GivenName" -> return Input.TextInput.TextContentType.GivenName
      "PostalCode" -> return Input.TextInput.TextContentType.PostalCode
      "OneTimeCode" -> return Input.TextInput.TextContentType.OneTimeCode
      "Username" -> return Input.TextInput.TextContentType.Username
      "NewPassword" -> return Input.TextInput.TextContentType.NewPassword
      "TelephoneNumber" -> return Input.TextInput.TextContentType.TelephoneNumber
      "URL" -> return Input.TextInput.TextContentType.URL
      "Name" -> return Input.TextInput.TextContentType.Name
      "Nickname" -> return Input.TextInput.TextContentType.Nickname
      "CountryName" -> return Input.TextInput.TextContentType.CountryName
      "AddressCity" -> return Input.TextInput.TextContentType.AddressCity
      "AddressState" -> return Input.TextInput.TextContentType.AddressState
      "Sublocality" -> return Input.TextInput.TextContentType.Sublocality
      "NamePrefix" -> return Input.TextInput.TextContentType.NamePrefix
      "MiddleName" -> return Input.TextInput.TextContentType.MiddleName
      "NameSuffix" -> return Input.TextInput.TextContentType.NameSuffix
      "Password" -> return Input.TextInput.TextContentType.Password
      "OrganizationName" -> return Input.TextInput.TextContentType.OrganizationName
      "Location" -> return Input.TextInput.TextContentType.Location
      "StreetAddressLine1" -> return Input.TextInput.TextContentType.StreetAddressLine1
      "StreetAddressLine2" -> return Input.TextInput.TextContentType.StreetAddressLine2
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __SectionType_stringToEnum(_value: String): InputSection.SectionType {
    when (_value) {
      "SingleInputSection" -> return InputSection.SectionType.SingleInputSection
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __InputValueType_stringToEnum(_value: String): InputValue.InputValueType {
    when (_value) {
      "SingleInputValue" -> return InputValue.InputValueType.SingleInputValue
      "SelectedOptionsInputValue" -> return InputValue.InputValueType.SelectedOptionsInputValue
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __ParticipantChangedOperation_stringToEnum(_value: String): ParticipantChangedOperation {
    when (_value) {
      "Remove" -> return ParticipantChangedOperation.Remove
      "Add" -> return ParticipantChangedOperation.Add
      "Unknown" -> return ParticipantChangedOperation.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __RoutingFailureType_stringToEnum(_value: String): RoutingFailureType {
    when (_value) {
      "Cancelled" -> return RoutingFailureType.Cancelled
      "SubmissionError" -> return RoutingFailureType.SubmissionError
      "RoutingError" -> return RoutingFailureType.RoutingError
      "None" -> return RoutingFailureType.None
      "Unknown" -> return RoutingFailureType.Unknown
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  private fun __RoutingWorkType_stringToEnum(_value: String): RoutingWorkType {
    when (_value) {
      "Accepted" -> return RoutingWorkType.Accepted
      "Cancelled" -> return RoutingWorkType.Cancelled
      "TransferError" -> return RoutingWorkType.TransferError
      "Transferred" -> return RoutingWorkType.Transferred
      "Assigned" -> return RoutingWorkType.Assigned
      "Declined" -> return RoutingWorkType.Declined
      "Unknown" -> return RoutingWorkType.Unknown
      "Closed" -> return RoutingWorkType.Closed
      else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
    }
  }

  @Suppress("UNCHECKED_CAST")
  public companion object {
    /**
     * No type converter instances have to be supplied to Room for this DAO. Status conversion goes
     * through ConversationEntryStatusConverter directly, and every enum is mapped by the private
     * helpers in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
