/*
 * Converts FormResponseFormat.ResultFormResponseFormat to and from a JSON object holding one
 * required key, result, whose value goes through a FormResult adapter taken from the Moshi
 * instance. fromJson skips unknown keys, and toJson writes the single key back.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FormResponseFormat_ResultFormResponseFormatJsonAdapter(moshi: Moshi) :
    JsonAdapter<FormResponseFormat.ResultFormResponseFormat>() {
  /**
   * 65 is the exact length of the result: 21 characters for the prefix, 43 for the class name and
   * 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("FormResponseFormat.ResultFormResponseFormat").append(')')
  }

  private val options: JsonReader.Options = JsonReader.Options.of("result")

  private val formResultAdapter: JsonAdapter<FormResult> =
      moshi.adapter(FormResult::class.java, emptySet(), "result")

  public override
      fun fromJson(reader: JsonReader): FormResponseFormat.ResultFormResponseFormat {
    var result: FormResult? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      // An explicit null fails here through unexpectedNull, while an absent key is caught after
      // the loop by missingProperty; for example, {} fails with a missing-result error.
      0 -> result = formResultAdapter.fromJson(reader) ?: throw Util.unexpectedNull("result", "result",
            reader)
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    return FormResponseFormat.ResultFormResponseFormat(
        result = result ?: throw Util.missingProperty("result", "result", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: FormResponseFormat.ResultFormResponseFormat?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Unknown keys that fromJson skipped are not kept, so a round trip writes only result.
    writer.beginObject()
    writer.name("result")
    formResultAdapter.toJson(writer, value_.result)
    writer.endObject()
  }
}
