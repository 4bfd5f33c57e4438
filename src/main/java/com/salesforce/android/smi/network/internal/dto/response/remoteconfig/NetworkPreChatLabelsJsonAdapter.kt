/*
 * Reads and writes NetworkPreChatLabels as a JSON object with one required string field, display.
 * fromJson walks the object's keys, keeps the last display value it sees and skips every other
 * key, then fails if display was null or absent; toJson writes that single field back.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkPreChatLabelsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkPreChatLabels>() {
  /**
   * selectName returns index 0 for display and -1 for any key not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "display")

  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatLabels").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkPreChatLabels {
    var display: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for display is rejected here, which is a different case from the key being
          // absent; that case is caught after endObject.
          display = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("display",
              "display", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkPreChatLabels(
        display = display ?: throw Util.missingProperty("display", "display", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkPreChatLabels?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("display")
    stringAdapter.toJson(writer, value_.display)
    writer.endObject()
  }
}
