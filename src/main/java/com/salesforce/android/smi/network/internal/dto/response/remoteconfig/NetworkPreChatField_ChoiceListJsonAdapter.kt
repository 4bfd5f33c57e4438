/*
 * Converts between a JSON object and NetworkPreChatField.ChoiceList, using Moshi. fromJson reads
 * six keys in any order and skips unknown ones. It builds the object only after the closing brace,
 * so every key except labels must appear with a non-null value. toJson writes the same six keys in
 * a fixed order. The type property is neither read nor written here: a type key in the input is
 * skipped as unknown, and the object's type is always ChoiceList.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class NetworkPreChatField_ChoiceListJsonAdapter(moshi: Moshi) :
    JsonAdapter<NetworkPreChatField.ChoiceList>() {
  /**
   * A name's index in this list equals its when branch number; for example, maxLength is 4 and
   * choiceListId is 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "order", "labels",
      "required", "maxLength", "choiceListId")

  /**
   * One String adapter serves both name and choiceListId, and the Int adapter below serves both
   * order and maxLength.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "order")

  private val nullableNetworkPreChatLabelsAdapter: JsonAdapter<NetworkPreChatLabels?> =
      moshi.adapter(NetworkPreChatLabels::class.java, emptySet(), "labels")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "required")

  /**
   * 52 is 21 for the prefix, plus 30 for NetworkPreChatField.ChoiceList, plus 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("NetworkPreChatField.ChoiceList").append(')') }

  override fun fromJson(reader: JsonReader): NetworkPreChatField.ChoiceList {
    var name: String? = null
    var order: Int? = null
    var labels: NetworkPreChatLabels? = null
    var required: Boolean? = null
    var maxLength: Int? = null
    var choiceListId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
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
        // labels is the only optional key. Whether it is absent or holds JSON null, labels stays
        // null instead of failing.
        2 -> {
          labels = nullableNetworkPreChatLabelsAdapter.fromJson(reader)
        }
        3 -> {
          required = booleanAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("required", "required", reader)
        }
        4 -> {
          maxLength = intAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("maxLength", "maxLength", reader)
        }
        5 -> {
          choiceListId = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
        }
        else -> continue
      }
    }
    reader.endObject()
    // Input without choiceListId throws a missing-property error naming choiceListId here, even
    // after the other five keys were read successfully.
    return NetworkPreChatField.ChoiceList(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        order = order ?: throw Util.missingProperty("order", "order", reader),
        labels = labels,
        required = required ?: throw Util.missingProperty("required", "required", reader),
        maxLength = maxLength ?: throw Util.missingProperty("maxLength", "maxLength", reader),
        choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId",
            reader)
    )
  }

  /**
   * Throws on a null value. Writing nullable values needs this adapter wrapped with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: NetworkPreChatField.ChoiceList?) {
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
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    writer.name("maxLength")
    intAdapter.toJson(writer, value_.maxLength)
    writer.name("choiceListId")
    stringAdapter.toJson(writer, value_.choiceListId)
    writer.endObject()
  }
}
