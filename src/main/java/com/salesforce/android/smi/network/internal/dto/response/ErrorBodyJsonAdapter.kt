/*
 * Reads and writes an error body as a JSON object with one required string, message. Unknown keys
 * are skipped, and a null or missing message throws instead of yielding an ErrorBody. toJson
 * writes only the message key.
 */
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ErrorBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ErrorBody>() {
  private val options: JsonReader.Options = JsonReader.Options.of("message")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "message")

  /**
   * 31 is the 21-character prefix plus the 9-character type name plus one parenthesis.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("ErrorBody").append(')')
  }

  override fun fromJson(reader: JsonReader): ErrorBody {
      reader.beginObject()

      var message1: String? = null
      while (reader.hasNext()) {
          when (reader.selectName(options)) {

              -1 -> {
                  // unknown name, skip it
                  reader.skipName()
                  // Skipping both name and value lets error bodies carry extra fields without
                  // failing.
                  reader.skipValue()
              }
              0 -> {

                  // message
                  message1 = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message", "message", reader)
              }
          }
      }
      // An empty object {} is read up to here, then fails because message is missing.
      reader.endObject()
      return ErrorBody(
          message = message1 ?: throw Util.missingProperty("message", "message", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ErrorBody?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("message")
      stringAdapter.toJson(writer, value_.message)
      writer.endObject()
  }
}
