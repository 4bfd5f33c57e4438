/*
 * Maps the PrivorioAccess enum between its raw JSON string and the Kotlin value. Reading goes
 * through fromRawValue, and writing emits rawValue as a bare string.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.galrebex.privorio.data.type.PrivorioAccess

object PrivorioAccessAdapter : Adapter<PrivorioAccess> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioAccess {
        // The response must hold a string at this position, because a JSON null fails on the !!
        // assertion.
        return PrivorioAccess.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioAccess) {
        writer.value(value.rawValue)
    }
}
