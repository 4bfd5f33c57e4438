/*
 * Implements CitationDao on a RoomDatabase. It writes DatabaseCitation rows through three
 * statement adapters that are built once in init. It reads citations back as
 * DatabaseCitationWithRelated in two passes over one DatabaseCitation query. The first pass
 * collects citation ids and the statement is reset. Keyed LongSparseArray maps are then filled by
 * IN-list queries on DatabaseCitedReference and DatabaseCitedDetails, and the second pass
 * assembles the results from those maps. Cited details load their DatabaseCitedInlineMetadata
 * lists the same way, keyed by the details' parentId, and two private converters turn stored type
 * text into enums.
 */
package com.salesforce.android.smi.database.room.dao.content.component.citation

import androidx.collection.LongSparseArray
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitation
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitationWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetails
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedDetailsWithRelated
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedInlineMetadata
import com.salesforce.android.smi.database.room.model.entryPayload.message.component.citation.DatabaseCitedReference
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitationClaim
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedDetailsType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.citations.CitedReferenceType

import kotlin.reflect.KClass

/**
 * Every public method runs its SQL through performSuspending on __db, and the same adapter
 * instances are reused for every write.
 */
@Suppress("CAST_NEVER_SUCCEEDS")
public class CitationDao_Impl(
  __db: RoomDatabase,
) : CitationDao() {
  private val __db: RoomDatabase

  private val __insertAdapterOfDatabaseCitation: EntityInsertAdapter<DatabaseCitation>

  private val __deleteAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>

  private val __updateAdapterOfDatabaseCitation: EntityDeleteOrUpdateAdapter<DatabaseCitation>

  init {
    this.__db = __db
    // nullif(?, 0) stores an id of 0 as NULL rather than as the number 0. OR IGNORE skips a row
    // that breaks a constraint instead of failing the insert.
    this.__insertAdapterOfDatabaseCitation = object : EntityInsertAdapter<DatabaseCitation>() {
      public override fun createQuery(): String =
          "INSERT OR IGNORE INTO `DatabaseCitation` (`parentEntryId`,`id`) VALUES (?,nullif(?, 0))"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindLong(2, entity.id)
      }
    }
    // Matches on id alone and ignores parentEntryId. handle returns the number of rows removed,
    // which is 0 when no row has that id.
    this.__deleteAdapterOfDatabaseCitation = object : EntityDeleteOrUpdateAdapter<DatabaseCitation>()
        {
      public override fun createQuery(): String =
          "DELETE FROM `DatabaseCitation` WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
        statement.bindLong(1, entity.id)
      }
    }
    // The id is bound twice, once as the new value and once as the WHERE key, so an update can
    // never move a row to another id. OR ABORT makes a constraint violation fail the statement.
    this.__updateAdapterOfDatabaseCitation = object : EntityDeleteOrUpdateAdapter<DatabaseCitation>()
        {
      public override fun createQuery(): String =
          "UPDATE OR ABORT `DatabaseCitation` SET `parentEntryId` = ?,`id` = ? WHERE `id` = ?"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseCitation) {
        statement.bindText(1, entity.parentEntryId)
        statement.bindLong(2, entity.id)
        statement.bindLong(3, entity.id)
      }
    }
  }

  /**
   * Accepts only the exact text "InlineMetadata". Any other stored value, even one that differs
   * only in letter case, throws IllegalArgumentException, and that exception escapes the read in
   * progress.
   */
  private fun __CitedDetailsType_stringToEnum(_value: String): CitedDetailsType = when(_value)  {
    "InlineMetadata" -> CitedDetailsType.InlineMetadata
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Accepts only the exact text "Link". Any other stored value throws IllegalArgumentException out
   * of the running read, just like the details converter.
   */
  private fun __CitedReferenceType_stringToEnum(_value: String): CitedReferenceType = when(_value)  {
    "Link" -> CitedReferenceType.Link
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " +
        _value)
  }

  /**
   * Keys are citation ids, matched against DatabaseCitedDetails.parentId. On return, each key that
   * has a matching row holds the built object, and every other key keeps the null placeholder that
   * the caller put there.
   */
  private fun __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedDetailsWithRelated?>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-parameter limit
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection, _tmpMap)
      }
      return
    }
    // appendPlaceholders writes one "?" per key, so three keys give "IN (?,?,?)". The keys are
    // then bound in keyAt order starting at index 1.
    val _sql: String = buildString {
      append("SELECT `parentId`,`citedDetailsType` FROM `DatabaseCitedDetails` WHERE `parentId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      // If the result has no parentId column, the method returns with every map value still null.
      if (_itemKeyIndex == -1) {
        return
      }
      // The first pass maps each details parentId to an empty list. The inline metadata must be
      // loaded into these lists before any DatabaseCitedDetailsWithRelated can be built, which is
      // why the rows are walked twice.
      val _tmpInlineMetadataCollection: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>> = LongSparseArray()
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(0)
        if (!_tmpInlineMetadataCollection.containsKey(_tmpKey)) {
          _tmpInlineMetadataCollection.put(_tmpKey, ArrayList<DatabaseCitedInlineMetadata>())
        }
      }
      // Rewinds the statement so the same result rows can be walked again after the nested
      // metadata query has run.
      _stmt.reset()
      __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection, _tmpInlineMetadataCollection)
      while (_stmt.step()) {
        // Column 0 and _itemKeyIndex both point at parentId, so the key and the entity's parentId
        // always have the same value.
        val _tmpKey_1: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey_1)) {
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedDetailsType: CitedDetailsType
          _tmpCitedDetailsType = __CitedDetailsType_stringToEnum(_stmt.getText(1))
          val _tmpEntity: DatabaseCitedDetails = DatabaseCitedDetails(_tmpParentId, _tmpCitedDetailsType)
          val _tmpInlineMetadataCollection_1: MutableList<DatabaseCitedInlineMetadata>
          // This check cannot fail for a row read here, because the first pass added a list for
          // every parentId the query returns.
          _tmpInlineMetadataCollection_1 = checkNotNull(_tmpInlineMetadataCollection.get(_stmt.getLong(0)))
          val _tmpRelation: DatabaseCitedDetailsWithRelated = DatabaseCitedDetailsWithRelated(_tmpEntity, _tmpInlineMetadataCollection_1)
          // Replaces the null placeholder. If two details rows share a parentId, the later row
          // wins.
          _map.put(_tmpKey_1, _tmpRelation)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  private
      /**
       * Appends each DatabaseCitedInlineMetadata row to the list stored under its parentId. The
       * lists are mutated in place and then handed into DatabaseCitedDetailsWithRelated objects.
       * With no ORDER BY, list order is whatever order SQLite returns.
       */
      fun __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection: SQLiteConnection, _map: LongSparseArray<MutableList<DatabaseCitedInlineMetadata>>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-parameter limit
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, true) { _tmpMap ->
        __fetchRelationshipDatabaseCitedInlineMetadataAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedInlineMetadata(_connection,
            _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentId`,`citedLocationOffset`,`id`,`claimStartOffset`,`claimEndOffset` FROM `DatabaseCitedInlineMetadata` WHERE `parentId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        val _collection: MutableList<DatabaseCitedInlineMetadata>? = _map.get(_tmpKey)
        if (_collection != null) {
          val _item: DatabaseCitedInlineMetadata
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedLocationOffset: Int
          // toInt keeps only the low 32 bits, so a stored offset outside the Int range wraps
          // around.
          _tmpCitedLocationOffset = _stmt.getLong(1).toInt()
          val _tmpId: Long
          _tmpId = _stmt.getLong(2)
          val _tmpClaim: CitationClaim?
          if (!(_stmt.isNull(3) && _stmt.isNull(4))) {
            val _tmpStart: Int
            _tmpStart = _stmt.getLong(3).toInt()
            val _tmpEnd: Int
            _tmpEnd = _stmt.getLong(4).toInt()
            _tmpClaim = CitationClaim(_tmpStart, _tmpEnd)
          } else {
            _tmpClaim = null
          }
          _item = DatabaseCitedInlineMetadata(_tmpParentId, _tmpClaim, _tmpCitedLocationOffset,
              _tmpId)
          _collection.add(_item)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills one DatabaseCitedReference per citation id, matched on parentId. Keys with no matching
   * row stay null, and if several rows share a parentId the last one read overwrites the earlier
   * ones.
   */
  private fun __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection: SQLiteConnection, _map: LongSparseArray<DatabaseCitedReference?>) {
    if (_map.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay within SQLite's bound-parameter limit
    if (_map.size() > 999) {
      recursiveFetchLongSparseArray(_map, false) { _tmpMap ->
        __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection, _tmpMap)
      }
      return
    }
    val _sql: String = buildString {
      append("SELECT `parentId`,`citedReferenceType`,`url`,`recordId`,`label` FROM `DatabaseCitedReference` WHERE `parentId` IN (")
      val _inputSize: Int = _map.size()
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (i in 0 until _map.size()) {
      _stmt.bindLong(_argIndex, _map.keyAt(i))
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "parentId")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: Long = _stmt.getLong(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _tmpParentId: Long
          _tmpParentId = _stmt.getLong(0)
          val _tmpCitedReferenceType: CitedReferenceType
          _tmpCitedReferenceType = __CitedReferenceType_stringToEnum(_stmt.getText(1))
          val _tmpUrl: String
          _tmpUrl = _stmt.getText(2)
          val _tmpRecordId: String?
          if (_stmt.isNull(3)) {
            _tmpRecordId = null
          } else {
            _tmpRecordId = _stmt.getText(3)
          }
          val _tmpLabel: String?
          if (_stmt.isNull(4)) {
            _tmpLabel = null
          } else {
            _tmpLabel = _stmt.getText(4)
          }
          val _tmpEntity: DatabaseCitedReference = DatabaseCitedReference(_tmpParentId,
              _tmpCitedReferenceType, _tmpUrl, _tmpRecordId, _tmpLabel)
          _map.put(_tmpKey, _tmpEntity)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Returns the citation with this id together with its required reference and its optional
   * details, or null when no citation has that id.
   */
  public override suspend fun read(id: Long): DatabaseCitationWithRelated? {
    val _sql: String = "SELECT * FROM DatabaseCitation WHERE id = ?"
    // The first true marks the work as read-only and the second runs it in a transaction. That
    // lets the citation query and the related queries see the same data.
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _collectionCitedReferenceParentId: LongSparseArray<DatabaseCitedReference?> = LongSparseArray()
        val _collectionCitedDetailsWithRelatedParentId:
            LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray()
        // Each citation id gets a null placeholder in both maps. The loop would handle several
        // rows, although a lookup by id is expected to return at most one.
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          _collectionCitedReferenceParentId.put(_tmpKey, null)
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _collectionCitedDetailsWithRelatedParentId.put(_tmpKey_1, null)
        }
        _stmt.reset()
        // Both related fetches must finish before the second pass, because that pass only reads
        // values from the maps.
        __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection,
            _collectionCitedReferenceParentId)
        __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection,
            _collectionCitedDetailsWithRelatedParentId)
        val _result: DatabaseCitationWithRelated?
        if (_stmt.step()) {
          val _tmpEntity: DatabaseCitation
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmpEntity = DatabaseCitation(_tmpParentEntryId, _tmpId)
          val _tmpCitedReferenceCollection: DatabaseCitedReference
          // Throws IllegalStateException when no DatabaseCitedReference row has parentId equal to
          // this citation's id. A citation without a reference therefore cannot be read.
          _tmpCitedReferenceCollection =
              checkNotNull(_collectionCitedReferenceParentId.get(_stmt.getLong(_columnIndexOfId)))
                  { "Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'." }
          val _tmpCitedDetailsWithRelatedCollection: DatabaseCitedDetailsWithRelated?
          _tmpCitedDetailsWithRelatedCollection =
              _collectionCitedDetailsWithRelatedParentId.get(_stmt.getLong(_columnIndexOfId))
          _result = DatabaseCitationWithRelated(_tmpEntity, _tmpCitedReferenceCollection,
              _tmpCitedDetailsWithRelatedCollection)
        } else {
          // When no citation matches, the result is null rather than an exception.
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Uses the same two-pass steps as read, but for every citation under parentEntryId. It returns
   * an empty list when there are none, in the order SQLite returns the rows.
   */
  public override suspend fun readAll(parentEntryId: String): List<DatabaseCitationWithRelated> {
    val _sql: String = "SELECT * FROM DatabaseCitation WHERE parentEntryId = ?"
    return performSuspending(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, parentEntryId)
        val _columnIndexOfParentEntryId: Int = getColumnIndexOrThrow(_stmt, "parentEntryId")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _collectionCitedReferenceParentId: LongSparseArray<DatabaseCitedReference?> = LongSparseArray()
        val _collectionCitedDetailsWithRelatedParentId:
            LongSparseArray<DatabaseCitedDetailsWithRelated?> = LongSparseArray()
        while (_stmt.step()) {
          val _tmpKey: Long
          _tmpKey = _stmt.getLong(_columnIndexOfId)
          _collectionCitedReferenceParentId.put(_tmpKey, null)
          val _tmpKey_1: Long
          _tmpKey_1 = _stmt.getLong(_columnIndexOfId)
          _collectionCitedDetailsWithRelatedParentId.put(_tmpKey_1, null)
        }
        _stmt.reset()
        __fetchRelationshipDatabaseCitedReferenceAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedReference(_connection,
            _collectionCitedReferenceParentId)
        __fetchRelationshipDatabaseCitedDetailsAscomSalesforceAndroidSmiDatabaseRoomModelEntryPayloadMessageComponentCitationDatabaseCitedDetailsWithRelated(_connection,
            _collectionCitedDetailsWithRelatedParentId)
        // One missing reference row makes checkNotNull throw, and the whole list read fails rather
        // than skipping that citation.
        val _result: MutableList<DatabaseCitationWithRelated> = mutableListOf()
        while (_stmt.step()) {
          val _item: DatabaseCitationWithRelated
          val _tmpEntity: DatabaseCitation
          val _tmpParentEntryId: String
          _tmpParentEntryId = _stmt.getText(_columnIndexOfParentEntryId)
          val _tmpId: Long
          _tmpId = _stmt.getLong(_columnIndexOfId)
          _tmpEntity = DatabaseCitation(_tmpParentEntryId, _tmpId)
          val _tmpCitedReferenceCollection: DatabaseCitedReference
          _tmpCitedReferenceCollection =
              checkNotNull(_collectionCitedReferenceParentId.get(_stmt.getLong(_columnIndexOfId))) { "Relationship item 'citedReference' was expected to be NON-NULL but is NULL in @Relation involving a parent column named 'id' and entityColumn named 'parentId'." }
          val _tmpCitedDetailsWithRelatedCollection: DatabaseCitedDetailsWithRelated?
          _tmpCitedDetailsWithRelatedCollection =
              _collectionCitedDetailsWithRelatedParentId.get(_stmt.getLong(_columnIndexOfId))
          _item = DatabaseCitationWithRelated(_tmpEntity, _tmpCitedReferenceCollection,
              _tmpCitedDetailsWithRelatedCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Passing false runs the delete on a writable connection. The result is the number of rows
   * deleted.
   */
  public override suspend fun delete(obj: DatabaseCitation): Int = performSuspending(__db, false,
      true) { _connection ->
    __deleteAdapterOfDatabaseCitation.handle(_connection, obj)
  }

  /**
   * Returns the row id reported for the insert, which reflects any id assigned when 0 was passed.
   */
  public override suspend fun insert(obj: DatabaseCitation): Long = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfDatabaseCitation.insertAndReturnId(_connection, obj)
  }

  /**
   * Returns the number of rows changed, which is 0 when no stored citation has obj.id.
   */
  public override suspend fun update(obj: DatabaseCitation): Int = performSuspending(__db, false,
      true) { _connection ->
    __updateAdapterOfDatabaseCitation.handle(_connection, obj)
  }

  /**
   * Inserts the whole list in a single performSuspending call and returns one id per input
   * element, in input order.
   */
  public override suspend fun insert(obj: List<DatabaseCitation>): List<Long> = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDatabaseCitation.insertAndReturnIdsList(_connection, obj) }

  public companion object {
    /**
     * No type converters are listed, because the two enum columns are converted by the private
     * functions in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
