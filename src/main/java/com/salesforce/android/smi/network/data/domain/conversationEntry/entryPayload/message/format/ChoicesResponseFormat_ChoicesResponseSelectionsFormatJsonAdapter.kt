/*
 * Converts ChoicesResponseFormat.ChoicesResponseSelectionsFormat to and from a JSON object whose
 * only recognised key is "selectedOptions", a list of selection option items. Reading ignores
 * every other key and requires selectedOptions to be present and non-null. Writing emits an object
 * with that single key, using the list adapter resolved from Moshi at construction.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class ChoicesResponseFormat_ChoicesResponseSelectionsFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChoicesResponseFormat.ChoicesResponseSelectionsFormat>() {
  /**
   * With one name, selectName yields 0 for "selectedOptions" and -1 for anything else.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("selectedOptions")

  /**
   * The element type is SelectionsOptionItem, unlike the TypedOptionItem lists of the two
   * choices-format adapters.
   */
  private val listOfSelectionsOptionItemAdapter:
      JsonAdapter<List<OptionItem.SelectionsOptionItem>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, OptionItem.SelectionsOptionItem::class.java), emptySet(),
      "selectedOptions")

  /**
   * 75 = 21-character prefix + 53-character type name + closing parenthesis.
   */
  public override fun toString(): String = buildString(75) {
    append("GeneratedJsonAdapter(").append("ChoicesResponseFormat.ChoicesResponseSelectionsFormat").append(')')
                                 }

  public override fun fromJson(reader: JsonReader): ChoicesResponseFormat.ChoicesResponseSelectionsFormat {
    var selectedOptions: List<OptionItem.SelectionsOptionItem>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A duplicate key replaces the earlier list, and a null value throws before any object
          // is built.
          selectedOptions = listOfSelectionsOptionItemAdapter.fromJson(reader) ?: throw
              unexpectedNull("selectedOptions", "selectedOptions", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
        selectedOptions = selectedOptions ?: throw missingProperty("selectedOptions",
            "selectedOptions", reader)
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: ChoicesResponseFormat.ChoicesResponseSelectionsFormat?) {
    // Null input throws rather than writing JSON null; nullSafe() covers that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedOptions")
    listOfSelectionsOptionItemAdapter.toJson(writer, value_.selectedOptions)
    writer.endObject()
  }
}
