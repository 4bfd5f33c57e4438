/*
 * Builds the update Room runs to rewrite a whole conversation row matched by identifier. bind
 * fills thirteen placeholders: the twelve SET columns in the same order and with the same null
 * handling as the insert adapter, then the identifier again for the WHERE clause. OR ABORT stops
 * the statement on a constraint failure.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.converters.PreChatErrorTypeConverter
import com.salesforce.android.smi.database.room.model.DatabaseConversation
import com.salesforce.android.smi.database.room.model.prechat.DatabaseTermsAndConditions

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ConversationUpdateAdapter :
  EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
  public override fun createQuery(): String {
    return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`developerName` = ?,`createdAt` = ?,`inboundHighWatermarkEntryId` = ?,`outboundHighWatermarkEntryId` = ?,`lastActivityTimestamp` = ?,`preChatSubmissionTimestamp` = ?,`isTermsAndConditionsEnabled` = ?,`isTermsAndConditionsRequired` = ?,`label` = ?,`isChecked` = ?,`errorType` = ? WHERE `identifier` = ?"
  }

  public override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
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
    // lastActivityTimestamp is always bound, as the entity field is non-null.
    statement.bindLong(6, entity.lastActivityTimestamp)
    val _tmpPreChatSubmissionTimestamp: Long? = entity.preChatSubmissionTimestamp
    if (_tmpPreChatSubmissionTimestamp == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmpPreChatSubmissionTimestamp)
    }
    // Null terms set all five terms columns to NULL, erasing any stored terms. For example, a
    // conversation saved with a label and then updated with termsAndConditions null reads back
    // with null terms.
    val _tmpTermsAndConditions: DatabaseTermsAndConditions? = entity.termsAndConditions
    if (_tmpTermsAndConditions != null) {
      statement.bindLong(8, if (_tmpTermsAndConditions.isTermsAndConditionsEnabled) 1L else 0L)
      // true becomes 1, false becomes 0 and null binds NULL, keeping all three states.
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
      val _tmp_1: String = PreChatErrorTypeConverter.statusToString(_tmpTermsAndConditions.errorType)
      statement.bindText(12, _tmp_1)
    } else {
      statement.bindNull(8)
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
    }
    // Position 13 is the WHERE identifier and holds the same bytes as position 1, so the row keeps
    // its key. A UUID with no stored row updates nothing.
    val _tmpIdentifier_1: ByteArray = convertUUIDToByte(entity.identifier)
    statement.bindBlob(13, _tmpIdentifier_1)
  }
}
