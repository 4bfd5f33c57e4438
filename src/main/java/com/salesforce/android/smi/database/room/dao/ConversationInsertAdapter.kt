/*
 * Builds the insert Room runs for a whole conversation row. bind fills the twelve placeholders in
 * column order: the UUID identifier as a blob, nullable scalars as NULL or their value, and the
 * embedded terms-and-conditions object flattened into columns 8 to 12.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityInsertAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ConversationInsertAdapter :
  EntityInsertAdapter<DatabaseConversation>() {
  public override fun createQuery(): String {
    // OR IGNORE skips a row that conflicts with an existing one instead of failing, so the stored
    // conversation is kept as it was.
    return "INSERT OR IGNORE INTO `DatabaseConversation` (`identifier`,`developerName`,`createdAt`,`inboundHighWatermarkEntryId`,`outboundHighWatermarkEntryId`,`lastActivityTimestamp`,`preChatSubmissionTimestamp`,`isTermsAndConditionsEnabled`,`isTermsAndConditionsRequired`,`label`,`isChecked`,`errorType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
  }

  public override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
    // The UUID is stored as bytes, so every lookup by identifier must bind it the same way.
    val _tmpIdentifier: ByteArray = convertUUIDToByte(entity.identifier)
    statement.bindBlob(1, _tmpIdentifier)
    statement.bindText(2, entity.developerName)
    val _tmpCreatedAt: Long? = entity.createdAt
    if (_tmpCreatedAt == null) {
      statement.bindNull(3)
    } else {
      statement.bindLong(3, _tmpCreatedAt)
    }
    val _tmpInboundHighWatermarkEntryId: String? = entity.inboundHighWatermarkEntryId
    if (_tmpInboundHighWatermarkEntryId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpInboundHighWatermarkEntryId)
    }
    val _tmpOutboundHighWatermarkEntryId: String? = entity.outboundHighWatermarkEntryId
    if (_tmpOutboundHighWatermarkEntryId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpOutboundHighWatermarkEntryId)
    }
    // lastActivityTimestamp is non-null on the entity and is always bound as a number.
    statement.bindLong(6, entity.lastActivityTimestamp)
    val _tmpPreChatSubmissionTimestamp: Long? = entity.preChatSubmissionTimestamp
    if (_tmpPreChatSubmissionTimestamp == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpPreChatSubmissionTimestamp)
    }
    // Null terms bind all five terms columns as NULL, and the paged reader treats exactly that
    // all-NULL case as having no terms. Booleans are stored as 1 or 0, while
    // isTermsAndConditionsRequired keeps a third state as NULL.
    val _tmpTermsAndConditions: DatabaseTermsAndConditions? = entity.termsAndConditions
    if (_tmpTermsAndConditions != null) {
      statement.bindLong(8, if (_tmpTermsAndConditions.isTermsAndConditionsEnabled) 1L else 0L)
      val _tmp: Int? = _tmpTermsAndConditions.isTermsAndConditionsRequired?.let { it -> if (it) 1 else 0 }
      if (_tmp == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmp.toLong())
      }
      val _tmpLabel: String? = _tmpTermsAndConditions.label
      if (_tmpLabel == null) {
        statement.bindNull(10)
      } else {
        statement.bindText(10, _tmpLabel)
      }
      statement.bindLong(11, if (_tmpTermsAndConditions.isChecked) 1L else 0L)
      // The error type is stored as text through PreChatErrorTypeConverter, the same converter the
      // reader uses to turn it back.
      val _tmp_1: String = PreChatErrorTypeConverter.statusToString(_tmpTermsAndConditions.errorType)
      statement.bindText(12, _tmp_1)
    } else {
      statement.bindNull(8)
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
    }
  }
}
