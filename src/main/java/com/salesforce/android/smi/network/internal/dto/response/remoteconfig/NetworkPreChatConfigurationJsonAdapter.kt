/*
 * Converts between a JSON object holding formType, formFields and hiddenFormFields and a
 * NetworkPreChatConfiguration, using Moshi. fromJson reads the keys in any order. It sends
 * formType to a String adapter and both field lists to one shared List adapter. toJson writes the
 * three keys in a fixed order through the same adapters. Reading fails unless all three keys are
 * present and non-null.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkPreChatConfigurationJsonAdapter(moshi: Moshi) : JsonAdapter<NetworkPreChatConfiguration>() {
  /**
   * A name's position in this table is the value selectName returns, so the when branches 0, 1 and
   * 2 must follow this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("formType", "formFields",
      "hiddenFormFields")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "formType")

  private val listOfNetworkPreChatFieldAdapter: JsonAdapter<List<NetworkPreChatField>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, NetworkPreChatField::class.java),
      emptySet(), "formFields")

  /**
   * 49 is the exact length of the result: 21 for the prefix, 27 for NetworkPreChatConfiguration
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatConfiguration").append(')') }

  override fun fromJson(reader: JsonReader): NetworkPreChatConfiguration {
    var formType: String? = null
    var formFields: List<NetworkPreChatField>? = null
    var hiddenFormFields: List<NetworkPreChatField>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          formType = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("formType", "formType", reader)
        }
        1 -> {
          formFields = listOfNetworkPreChatFieldAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("formFields", "formFields", reader)
        }
        2 -> {
          hiddenFormFields = listOfNetworkPreChatFieldAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("hiddenFormFields", "hiddenFormFields", reader)
        }
        else -> continue
      }
    }
    reader.endObject()
    // A key that held JSON null has already thrown inside the loop. A key that never appeared is
    // caught here as a missing property.
    return NetworkPreChatConfiguration(
        formType = formType ?: throw Util.missingProperty("formType", "formType", reader),
        formFields = formFields ?: throw Util.missingProperty("formFields", "formFields", reader),
        hiddenFormFields = hiddenFormFields ?: throw Util.missingProperty("hiddenFormFields",
            "hiddenFormFields", reader)
    )
  }

  /**
   * A null value throws at once. Callers that need null output must wrap this adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NetworkPreChatConfiguration?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("formType")
    stringAdapter.toJson(writer, value_.formType)
    writer.name("formFields")
    listOfNetworkPreChatFieldAdapter.toJson(writer, value_.formFields)
    writer.name("hiddenFormFields")
    listOfNetworkPreChatFieldAdapter.toJson(writer, value_.hiddenFormFields)
    writer.endObject()
  }
}
