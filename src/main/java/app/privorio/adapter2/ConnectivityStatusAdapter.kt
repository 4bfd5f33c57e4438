/*
 * Converts the ConnectivityStatus enum to and from its raw JSON string: reading maps a string
 * through fromRawValue, and writing emits the value's rawValue.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.ConnectivityStatus

internal object ConnectivityStatusAdapter : Adapter<ConnectivityStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ConnectivityStatus {
        // If nextString yields null, the !! throws NullPointerException; any other string goes
        // straight to fromRawValue.
        return ConnectivityStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ConnectivityStatus) {
        writer.value(value.rawValue)
    }
}
