/*
 * Converts NetworkRemoteConfiguration to and from a JSON object with the keys
 * embeddedServiceConfig and timestamp. The nested object goes to Moshi's adapter for
 * NetworkEmbeddedServiceConfig and the number to a Long adapter, and both are fetched once from
 * the shared Moshi instance in the constructor. Both fields are mandatory: a JSON null throws
 * while the value is read, and a missing key throws once the object closes. Writing emits the two
 * keys in this fixed order.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class NetworkRemoteConfigurationJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NetworkRemoteConfiguration>() {
  /**
   * The option indices follow this order, so 0 is embeddedServiceConfig and 1 is timestamp,
   * matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("embeddedServiceConfig",
      "timestamp")

  private val networkEmbeddedServiceConfigAdapter: JsonAdapter<NetworkEmbeddedServiceConfig> =
      moshi.adapter<NetworkEmbeddedServiceConfig>(NetworkEmbeddedServiceConfig::class.java,
      emptySet(), "embeddedServiceConfig")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(),
      "timestamp")

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("NetworkRemoteConfiguration").append(')') }

  public override fun fromJson(reader: JsonReader): NetworkRemoteConfiguration {
    var embeddedServiceConfig: NetworkEmbeddedServiceConfig? = null
    // Kept as a nullable Long so an absent key can be told apart from any real value, including 0.
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          embeddedServiceConfig = networkEmbeddedServiceConfigAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
        }
        1 -> {
          timestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamp",
              "timestamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown key and its value, including a nested object or array, are consumed so the
          // loop resumes at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NetworkRemoteConfiguration(
        embeddedServiceConfig = embeddedServiceConfig ?: throw
            Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig", reader),
        timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: NetworkRemoteConfiguration?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("embeddedServiceConfig")
    networkEmbeddedServiceConfigAdapter.toJson(writer, value_.embeddedServiceConfig)
    writer.name("timestamp")
    longAdapter.toJson(writer, value_.timestamp)
    writer.endObject()
  }
}
