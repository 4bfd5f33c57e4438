/*
 * Converts FormResponseFormat.InputsFormResponseFormat to and from a JSON object with two required
 * keys, formTitle and inputValues. fromJson reads both into locals through child adapters taken
 * from the Moshi instance and skips unknown keys. It then builds the object directly, because
 * neither field relies on a default. toJson writes both keys back in the same order.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FormResponseFormat_InputsFormResponseFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
  /**
   * 65 is the exact length of the result: 21 characters for the prefix, 43 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("FormResponseFormat.InputsFormResponseFormat").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

  /**
   * Declared against TitleItem rather than a concrete subtype, so which TitleItem implementations
   * it can read or write depends on how the Moshi instance resolves that type.
   */
  private val titleItemAdapter: JsonAdapter<TitleItem> =
      moshi.adapter(TitleItem::class.java, emptySet(), "formTitle")

  private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, InputValue::class.java),
      emptySet(), "inputValues")

  public override
      fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
    var formTitle: TitleItem? = null
    var inputValues: List<InputValue>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // A JSON null for either key throws unexpectedNull at once, and a repeated key overwrites
      // the earlier value.
      0 -> formTitle = titleItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formTitle",
            "formTitle", reader)
      1 -> inputValues = listOfInputValueAdapter.fromJson(reader) ?: throw
          Util.unexpectedNull("inputValues", "inputValues", reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, which becomes a missingProperty error here;
    // formTitle is checked first, so an object missing both keys reports formTitle.
    return FormResponseFormat.InputsFormResponseFormat(
        formTitle = formTitle ?: throw Util.missingProperty("formTitle", "formTitle", reader),
        inputValues = inputValues ?: throw Util.missingProperty("inputValues", "inputValues", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formTitle")
    titleItemAdapter.toJson(writer, value_.formTitle)
    writer.name("inputValues")
    listOfInputValueAdapter.toJson(writer, value_.inputValues)
    writer.endObject()
  }
}
