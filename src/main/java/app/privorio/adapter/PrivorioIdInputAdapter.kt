/*
 * Writes the subscription's variables as a single privorioId entry, passing its value through
 * AnyAdapter so it is written in generic JSON form. fromJson always throws IllegalStateException,
 * because this adapter handles the type only in the write direction.
 */
package app.privorio.adapter

import app.privorio.mutation.PrivorioStatusChangedSubscription
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Writes only the privorioId field; the caller opens and closes the surrounding JSON object.
 */
object PrivorioIdInputAdapter : Adapter<PrivorioStatusChangedSubscription> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrivorioStatusChangedSubscription {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrivorioStatusChangedSubscription) {
        writer.name("privorioId")
        AnyAdapter.toJson(writer, customScalarAdapters, value.privorioId)
    }
}
