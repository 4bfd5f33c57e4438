/*
 * Converts NetworkTermsAndConditions to and from a JSON object. Only isTermsAndConditionsEnabled
 * is mandatory, and it uses a non-null Boolean adapter. isTermsAndConditionsRequired and label go
 * through nullable adapters, so a JSON null or a missing key leaves them null. Keys outside the
 * options list are skipped, and if a key appears twice, the last value wins.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class NetworkTermsAndConditionsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkTermsAndConditions>() {
  private val options: JsonReader.Options =
      JsonReader.Options.of("isTermsAndConditionsEnabled", "isTermsAndConditionsRequired", "label")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isTermsAndConditionsEnabled")

  /**
   * Boolean::class.javaObjectType selects the boxed Boolean so this adapter can return null,
   * unlike the primitive type behind booleanAdapter.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isTermsAndConditionsRequired")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("NetworkTermsAndConditions").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkTermsAndConditions {
    var isTermsAndConditionsEnabled: Boolean? = null
    var isTermsAndConditionsRequired: Boolean? = null
    var label: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // For example, {"isTermsAndConditionsEnabled": null} throws here, while {} gets past the
          // loop and fails at the missingProperty check after endObject.
          isTermsAndConditionsEnabled = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTermsAndConditionsEnabled", "isTermsAndConditionsEnabled",
              reader)
        }
        1 -> {
          isTermsAndConditionsRequired = nullableBooleanAdapter.fromJson(reader)
        }
        2 -> {
          label = nullableStringAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkTermsAndConditions(
        isTermsAndConditionsEnabled = isTermsAndConditionsEnabled ?: throw
            Util.missingProperty("isTermsAndConditionsEnabled", "isTermsAndConditionsEnabled",
            reader),
        isTermsAndConditionsRequired = isTermsAndConditionsRequired,
        label = label
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkTermsAndConditions?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isTermsAndConditionsEnabled")
    booleanAdapter.toJson(writer, value_.isTermsAndConditionsEnabled)
    // A null value here is written as JSON null only when the writer's serializeNulls is on;
    // otherwise Moshi's writer drops the key together with its value.
    writer.name("isTermsAndConditionsRequired")
    nullableBooleanAdapter.toJson(writer, value_.isTermsAndConditionsRequired)
    writer.name("label")
    nullableStringAdapter.toJson(writer, value_.label)
    writer.endObject()
  }
}
