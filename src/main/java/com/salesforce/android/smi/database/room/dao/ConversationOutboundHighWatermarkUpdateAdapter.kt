/*
 * Builds the update that records a conversation's outbound high-watermark entry id. Identifier is
 * bound at positions 1 and 3 with the same UUID bytes, so the SET leaves the key unchanged and
 * only outboundHighWatermarkEntryId, bound as text at position 2, changes. OR ABORT stops the
 * statement on a constraint failure.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.partialEntities.ConversationOutboundHighWatermarkUpdate

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ConversationOutboundHighWatermarkUpdateAdapter :
  EntityDeleteOrUpdateAdapter<ConversationOutboundHighWatermarkUpdate>() {
  public override fun createQuery(): String {
    return "UPDATE OR ABORT `DatabaseConversation` SET `identifier` = ?,`outboundHighWatermarkEntryId` = ? WHERE `identifier` = ?"
  }

  public override fun bind(statement: SQLiteStatement, entity: ConversationOutboundHighWatermarkUpdate) {
    val _tmpIdentifier: ByteArray = convertUUIDToByte(entity.identifier)
    statement.bindBlob(1, _tmpIdentifier)
    statement.bindText(2, entity.outboundHighWatermarkEntryId)
    val _tmpIdentifier_1: ByteArray = convertUUIDToByte(entity.identifier)
    statement.bindBlob(3, _tmpIdentifier_1)
  }
}
