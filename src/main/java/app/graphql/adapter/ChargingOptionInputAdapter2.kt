/*
 * Serializes one query's variables: toJson writes a single "input" key, and VinInputAdapter,
 * wrapped in obj() so that it emits its own braces, fills that key from value.input inside the
 * object the caller has already opened.
 */
package app.graphql.adapter

import app.teltaria.AvailableTormeVikOptionsQuery
import app.calmelio.graphql.VinInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of AvailableTormeVikOptionsQuery. Reading them back always throws.
 */
object ChargingOptionInputAdapter2 : Adapter<AvailableTormeVikOptionsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AvailableTormeVikOptionsQuery {
        // Variables only ever go out to the server, so any attempt to parse them fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AvailableTormeVikOptionsQuery) {
        writer.name("input")
        VinInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
