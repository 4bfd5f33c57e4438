/*
 * Converts the PrivorioType enum between Kotlin and a JSON string, using fromRawValue on read and
 * rawValue on write.
 */
package app.privorio.adapter2

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.galrebex.privorio.data.type.PrivorioType

internal object PrivorioTypeAdapter : Adapter<PrivorioType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioType {
        // If nextString returns null, the !! throws NullPointerException rather than passing null
        // on.
        return PrivorioType.fromRawValue(reader.nextString()!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioType) {
        writer.value(value.rawValue)
    }
}
