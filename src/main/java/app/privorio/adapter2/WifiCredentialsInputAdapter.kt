/*
 * Serializes a PairPrivorioUsingWifiCredentialsInput as ssid then password, both plain JSON
 * strings, into the caller's open object. Reading the type back always throws.
 */
package app.privorio.adapter2

import app.privorio.input.PairPrivorioUsingWifiCredentialsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object WifiCredentialsInputAdapter : Adapter<PairPrivorioUsingWifiCredentialsInput> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairPrivorioUsingWifiCredentialsInput {
        // error() throws IllegalStateException, which keeps this adapter write-only.
        error("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairPrivorioUsingWifiCredentialsInput) {
        // Fields are written in statement order, ssid before password, and each name() is followed
        // by exactly one value.
        writer.name("ssid")
        StringAdapter.toJson(writer, customScalarAdapters, value.ssid)
        writer.name("password")
        StringAdapter.toJson(writer, customScalarAdapters, value.password)
    }
}
