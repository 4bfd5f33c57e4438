/*
 * Converts between a JSON object and NetworkPreChatField.Default, using Moshi. Unlike the
 * ChoiceList form, it reads and writes a type key. That key is decoded with an adapter for
 * NetworkPreChatFieldType, which the Moshi instance must supply. fromJson accepts keys in any
 * order, skips unknown ones and requires every key except labels. toJson writes all six keys in a
 * fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Keeps lint from flagging the elvis checks applied to the nullable Boolean required.
 */
@Suppress("NullableBooleanElvis")
class NetworkPreChatField_DefaultJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPreChatField.Default>() {
  /**
   * Here type sits at index 3. This moves required to 4 and maxLength to 5, compared with the
   * ChoiceList table.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels", "type",
      "required", "maxLength")

  /**
   * The Int adapter below is reused for both order and maxLength.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "order")

  private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
      moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")

  private val networkPreChatFieldTypeAdapter: JsonAdapter<NetworkPreChatFieldType> =
      moshi.adapter(NetworkPreChatFieldType::class.java, emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

  /**
   * 49 is 21 for the prefix, plus 27 for NetworkPreChatField.Default, plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatField.Default").append(')') }

  override fun fromJson(reader: JsonReader): NetworkPreChatField.Default {
    var name: String? = null
    var order: Int? = null
    var labels: NetworkPreChatLabels? = null
    var type: NetworkPreChatFieldType? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value; for example, order 1 followed by order 3
      // yields order 3.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          order = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("order", "order", reader)
        }
        2 -> {
          // There is no null check, so a JSON null and an absent labels key both produce null
          // labels.
          labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
        }
        3 -> {
          // A type key that is present but null fails here with unexpectedNull. A type key that
          // never appears fails later with missingProperty.
          type = networkPreChatFieldTypeAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("type", "type", reader)
        }
        4 -> {
          required = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("required", "required", reader)
        }
        5 -> {
          maxLength = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("maxLength", "maxLength", reader)
        }
        else -> continue
      }
    }
    reader.endObject()
    // All six values are checked only after endObject. A missing key is therefore reported only
    // once the whole object has been consumed.
    return NetworkPreChatField.Default(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        labels = labels,
        type = type ?: throw Util.missingProperty("type", "type", reader),
        required = required ?: throw Util.missingProperty("required", "required", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader)
    )
  }

  /**
   * Throws on a null value; wrap this adapter with nullSafe() to write nullable values.
   */
  override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.Default?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("order")
    intAdapter.toJson(writer, value_.order)
    writer.name("labels")
    nullableNetworkPreChatLabelsAdapter.toJson(writer, value_.labels)
    writer.name("type")
    networkPreChatFieldTypeAdapter.toJson(writer, value_.type)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.endObject()
  }
}
