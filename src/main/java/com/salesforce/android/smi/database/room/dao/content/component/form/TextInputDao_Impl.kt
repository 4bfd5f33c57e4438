/*
 * Stores, updates and deletes DatabaseTextInput rows in the `DatabaseTextInput` table through
 * Room. The init block builds three adapters, one each for insert, delete and update. Each adapter
 * pairs a fixed SQL string with a bind function that fills the statement's parameters from one
 * entity. Every public DAO method runs its adapter inside performSuspending with a writable
 * connection in a transaction. Enum fields are stored as text by the private when-mappers at the
 * bottom, and nullable fields are stored as SQL NULL.
 */
package com.salesforce.android.smi.database.room.dao.content.component.form

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending

import com.salesforce.android.smi.database.room.model.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextContentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextInputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.TextInput.TextKeyboardType

import kotlin.reflect.KClass

import androidx.sqlite.SQLiteStatement

/**
 * Takes the database that every adapter call and every performSuspending block runs against.
 */
public class TextInputDao_Impl(
  __db: RoomDatabase,
) : TextInputDao() {
  private val __db: RoomDatabase

  /**
   * Uses INSERT OR IGNORE, so a row that breaks a uniqueness constraint is skipped without an
   * exception and without replacing the stored row.
   */
  private val __insertAdapterOfDatabaseTextInput: EntityInsertAdapter<DatabaseTextInput>

  /**
   * Matches on both `id` and `parentSectionId`. A row with the same id under another section is
   * therefore left alone.
   */
  private val __deleteAdapterOfDatabaseTextInput: EntityDeleteOrUpdateAdapter<DatabaseTextInput>

  /**
   * Writes every column, keys included, but selects the row by the entity's own key. The key
   * columns are set to the values they already have. UPDATE OR ABORT makes a constraint violation
   * abort the statement and throw.
   */
  private val __updateAdapterOfDatabaseTextInput: EntityDeleteOrUpdateAdapter<DatabaseTextInput>
  init {
    this.__db = __db
    // Parameter positions 1–12 must follow the column order in this query string. Adding or
    // reordering a column means changing the query and both bind functions together.
    this.__insertAdapterOfDatabaseTextInput = object : EntityInsertAdapter<DatabaseTextInput>() {
      public override fun createQuery(): String = "INSERT OR IGNORE INTO `DatabaseTextInput` (`parentSectionId`,`id`,`label`,`hintText`,`required`,`textInputType`,`placeholder`,`prefixText`,`maximumCharacterCount`,`textContentType`,`keyboardType`,`inputType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      public override fun bind(statement: SQLiteStatement, entity: DatabaseTextInput) {
        // parentSectionId, id and label are bound without null checks, so the entity must always
        // supply them.
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        // A nullable Boolean becomes 1, 0 or NULL. For example, required=true binds 1, false binds
        // 0, and null binds NULL rather than defaulting to 0.
        val _tmpRequired: Boolean? = entity.required
        val _tmp: Int?
        if (_tmpRequired == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpRequired) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        // A null enum is stored as NULL. A non-null one is stored as the text its mapper returns,
        // for example Multiline becomes "Multiline".
        val _tmpTextInputType: TextInput.TextInputType? = entity.textInputType
        if (_tmpTextInputType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __TextInputType_enumToString(_tmpTextInputType))
        }
        val _tmpPlaceholder: String? = entity.placeholder
        if (_tmpPlaceholder == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPlaceholder)
        }
        val _tmpPrefixText: String? = entity.prefixText
        if (_tmpPrefixText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPrefixText)
        }
        // The Int count is widened to Long because SQLite binds integers as 64-bit. A count of 500
        // binds as 500L.
        val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
        if (_tmpMaximumCharacterCount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
        }
        val _tmpTextContentType: TextContentType? = entity.textContentType
        if (_tmpTextContentType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __TextContentType_enumToString(_tmpTextContentType))
        }
        val _tmpKeyboardType: TextKeyboardType? = entity.keyboardType
        if (_tmpKeyboardType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __TextKeyboardType_enumToString(_tmpKeyboardType))
        }
        // inputType is non-null and always written. This is the only enum column that never holds
        // NULL.
        statement.bindText(12, __InputType_enumToString(entity.inputType))
      }
    }
    this.__deleteAdapterOfDatabaseTextInput = object :
        EntityDeleteOrUpdateAdapter<DatabaseTextInput>() {
      public override fun createQuery(): String = "DELETE FROM `DatabaseTextInput` WHERE `id` = ? AND `parentSectionId` = ?"

      // Binding order matches the WHERE clause: id goes to ?1 and parentSectionId to ?2.
      public override fun bind(statement: SQLiteStatement, entity: DatabaseTextInput) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.parentSectionId)
      }
    }
    this.__updateAdapterOfDatabaseTextInput = object :
        EntityDeleteOrUpdateAdapter<DatabaseTextInput>() {
      public override fun createQuery(): String = "UPDATE OR ABORT `DatabaseTextInput` SET `parentSectionId` = ?,`id` = ?,`label` = ?,`hintText` = ?,`required` = ?,`textInputType` = ?,`placeholder` = ?,`prefixText` = ?,`maximumCharacterCount` = ?,`textContentType` = ?,`keyboardType` = ?,`inputType` = ? WHERE `id` = ? AND `parentSectionId` = ?"

      // Positions 1–12 repeat the insert binding so that SET columns get the same encoding,
      // including 1/0/NULL for required and enum names as text.
      public override fun bind(statement: SQLiteStatement, entity: DatabaseTextInput) {
        statement.bindLong(1, entity.parentSectionId)
        statement.bindText(2, entity.id)
        statement.bindText(3, entity.label)
        val _tmpHintText: String? = entity.hintText
        if (_tmpHintText == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpHintText)
        }
        val _tmpRequired: Boolean? = entity.required
        val _tmp: Int?
        if (_tmpRequired == null) {
          _tmp = null
        } else {
          _tmp = if (_tmpRequired) 1 else 0
        }
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp.toLong())
        }
        val _tmpTextInputType: TextInput.TextInputType? = entity.textInputType
        if (_tmpTextInputType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __TextInputType_enumToString(_tmpTextInputType))
        }
        val _tmpPlaceholder: String? = entity.placeholder
        if (_tmpPlaceholder == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpPlaceholder)
        }
        val _tmpPrefixText: String? = entity.prefixText
        if (_tmpPrefixText == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpPrefixText)
        }
        val _tmpMaximumCharacterCount: Int? = entity.maximumCharacterCount
        if (_tmpMaximumCharacterCount == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpMaximumCharacterCount.toLong())
        }
        val _tmpTextContentType: TextContentType? = entity.textContentType
        if (_tmpTextContentType == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, __TextContentType_enumToString(_tmpTextContentType))
        }
        val _tmpKeyboardType: TextKeyboardType? = entity.keyboardType
        if (_tmpKeyboardType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __TextKeyboardType_enumToString(_tmpKeyboardType))
        }
        statement.bindText(12, __InputType_enumToString(entity.inputType))
        // Parameters 13 and 14 feed the WHERE clause. They reuse the entity's key, so the row to
        // change is the one whose key equals the values just written to SET.
        statement.bindText(13, entity.id)
        statement.bindLong(14, entity.parentSectionId)
      }
    }
  }

  /**
   * Returns the row id that the adapter reports for this single insert. Because of OR IGNORE, a
   * conflicting entity leaves the existing row unchanged.
   */
  public override suspend fun insert(obj: DatabaseTextInput): Long = performSuspending(__db, false, true) { _connection ->
          __insertAdapterOfDatabaseTextInput.insertAndReturnId(_connection, obj)
      }

  /**
   * Inserts the whole list in one transaction and returns one id per element, in list order. An
   * empty list yields an empty result.
   */
  public override suspend fun insert(obj: List<DatabaseTextInput>): List<Long> = performSuspending(__db, false, true) {
          _connection ->
      __insertAdapterOfDatabaseTextInput.insertAndReturnIdsList(_connection, obj)
  }

  /**
   * Returns how many rows the UPDATE changed. This is 0 when no row has the entity's id and
   * parentSectionId, and no row is inserted in that case.
   */
  public override suspend fun update(obj: DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
      __updateAdapterOfDatabaseTextInput.handle(_connection, obj)
  }

  /**
   * Returns the number of rows removed. This is 0 if no row matches the composite key, and at most
   * 1 if that key is unique.
   */
  public override suspend fun delete(obj: DatabaseTextInput): Int = performSuspending(__db, false, true) { _connection ->
      __deleteAdapterOfDatabaseTextInput.handle(_connection, obj)
  }

  /**
   * The when is exhaustive, so a new InputType constant fails to compile until it is mapped here.
   * Each string equals its constant's name. Changing a literal changes only what new writes store,
   * while existing rows keep the old text.
   */
  private fun __InputType_enumToString(_value: InputType): String = when (_value) {
    InputType.SelectInput -> "SelectInput"
    InputType.OptionPickerInput -> "OptionPickerInput"
    InputType.DatePickerInput -> "DatePickerInput"
    InputType.TextInput -> "TextInput"
  }

  /**
   * The same rule applies here: each stored string is the constant's exact name. For example,
   * StreetAddressLine1 is written as "StreetAddressLine1". The mapping must stay one-to-one so
   * that stored values remain distinct.
   */
  private fun __TextContentType_enumToString(_value: TextContentType): String = when (_value) {
    TextContentType.Name -> "Name"
    TextContentType.NamePrefix -> "NamePrefix"
    TextContentType.GivenName -> "GivenName"
    TextContentType.MiddleName -> "MiddleName"
    TextContentType.FamilyName -> "FamilyName"
    TextContentType.NameSuffix -> "NameSuffix"
    TextContentType.Nickname -> "Nickname"
    TextContentType.JobTitle -> "JobTitle"
    TextContentType.OrganizationName -> "OrganizationName"
    TextContentType.Location -> "Location"
    TextContentType.FullStreetAddress -> "FullStreetAddress"
    TextContentType.StreetAddressLine1 -> "StreetAddressLine1"
    TextContentType.StreetAddressLine2 -> "StreetAddressLine2"
    TextContentType.AddressCity -> "AddressCity"
    TextContentType.AddressState -> "AddressState"
    TextContentType.AddressCityAndState -> "AddressCityAndState"
    TextContentType.Sublocality -> "Sublocality"
    TextContentType.CountryName -> "CountryName"
    TextContentType.PostalCode -> "PostalCode"
    TextContentType.TelephoneNumber -> "TelephoneNumber"
    TextContentType.EmailAddress -> "EmailAddress"
    TextContentType.URL -> "URL"
    TextContentType.CreditCardNumber -> "CreditCardNumber"
    TextContentType.Username -> "Username"
    TextContentType.Password -> "Password"
    TextContentType.NewPassword -> "NewPassword"
    TextContentType.OneTimeCode -> "OneTimeCode"
  }

  /**
   * Only two values can be written here, "Singleline" or "Multiline", unless the field is null, in
   * which case the bind function writes NULL instead.
   */
  private fun __TextInputType_enumToString(_value: TextInputType): String = when (_value) {
    TextInputType.Singleline -> "Singleline"
    TextInputType.Multiline -> "Multiline"
  }

  /**
   * EmailAddress and URL also appear in TextContentType. They are stored in separate columns, so
   * the same text does not collide.
   */
  private fun __TextKeyboardType_enumToString(_value: TextKeyboardType): String = when (_value) {
    TextKeyboardType.Default -> "Default"
    TextKeyboardType.AsciiCapable -> "AsciiCapable"
    TextKeyboardType.NumbersAndPunctuation -> "NumbersAndPunctuation"
    TextKeyboardType.URL -> "URL"
    TextKeyboardType.NumberPad -> "NumberPad"
    TextKeyboardType.PhonePad -> "PhonePad"
    TextKeyboardType.NamePhonePad -> "NamePhonePad"
    TextKeyboardType.EmailAddress -> "EmailAddress"
    TextKeyboardType.DecimalPad -> "DecimalPad"
    TextKeyboardType.Twitter -> "Twitter"
    TextKeyboardType.WebSearch -> "WebSearch"
  }

  public companion object {
    /**
     * Returns an empty list because no custom type converters are used. The enums and Booleans in
     * this entity are converted inline by the bind functions above.
     */
    public fun getRequiredConverters(): List<KClass<out Any>> = emptyList()
  }
}
