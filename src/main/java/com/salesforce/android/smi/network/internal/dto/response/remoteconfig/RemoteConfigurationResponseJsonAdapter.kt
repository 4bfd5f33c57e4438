/*
 * Converts RemoteConfigurationResponse to and from a JSON object with the keys
 * embeddedServiceConfig and timestamp. Keys are matched through the options list, and each value
 * is read or written by an adapter taken from the supplied Moshi instance. Decoding goes through
 * the response constructor, so the timestamp copy and the form linking run on every read.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

internal class RemoteConfigurationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemoteConfigurationResponse>() {
    /**
     * The position of each name here is the index that selectName returns in fromJson, so the
     * order must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "embeddedServiceConfig",
        "timestamp"
    )

    private val remoteConfigurationAdapter: JsonAdapter<RemoteConfiguration> =
        moshi.adapter(RemoteConfiguration::class.java, emptySet(), "embeddedServiceConfig")

    /**
     * The adapter is requested for the primitive long type, so timestamp is read and written as a
     * JSON number.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "timestamp"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RemoteConfigurationResponse)"

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): RemoteConfigurationResponse {
        reader.beginObject()
        var embeddedServiceConfig: RemoteConfiguration? = null
        var timestamp: Long? = null

        // A repeated key overwrites the earlier value, and an explicit JSON null for either key
        // throws at once.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> embeddedServiceConfig = remoteConfigurationAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("embeddedServiceConfig", "embeddedServiceConfig", reader)
                1 -> timestamp = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("timestamp", "timestamp", reader)

                -1 -> {
                    // Unknown keys return -1, and their names and values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // A key that never appeared throws missingProperty only after the whole object has been
        // read.
        return RemoteConfigurationResponse(
            embeddedServiceConfig
                ?: throw Util.missingProperty("embeddedServiceConfig", "embeddedServiceConfig", reader),
            timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: RemoteConfigurationResponse?) {
        // A null value is rejected here; nullable values need a nullSafe() wrapper around this
        // adapter.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("embeddedServiceConfig")
        remoteConfigurationAdapter.toJson(writer, value_.embeddedServiceConfig)
        writer.name("timestamp")
        longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }
}
