/*
 * Builds the statement Room runs to delete one conversation row: the SQL has one placeholder on
 * identifier, and bind fills it with the entity's UUID converted to bytes, the form in which the
 * identifier is stored.
 */
package com.salesforce.android.smi.database.room.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.util.convertUUIDToByte
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.DatabaseConversation

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ConversationDeleteAdapter :
  EntityDeleteOrUpdateAdapter<DatabaseConversation>() {
  public override fun createQuery(): String {
    return "DELETE FROM `DatabaseConversation` WHERE `identifier` = ?"
  }

  public override fun bind(statement: SQLiteStatement, entity: DatabaseConversation) {
    val _tmpIdentifier: ByteArray = convertUUIDToByte(entity.identifier)
    statement.bindBlob(1, _tmpIdentifier)
  }
}
