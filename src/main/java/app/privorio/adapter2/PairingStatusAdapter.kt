/*
 * Converts the PairingStatus enum to and from the plain JSON string that carries it. Reading maps
 * the string through fromRawValue, and writing emits rawValue.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.PairingStatus

object PairingStatusAdapter : Adapter<PairingStatus> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PairingStatus {
        // A JSON null makes the !! throw NullPointerException before fromRawValue runs.
        return PairingStatus.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PairingStatus) {
        // Writes a bare JSON string with no field name, so the caller must already have written
        // the name or be inside an array.
        writer.value(value.rawValue)
    }
}
