/*
 * Serializes the query's variables under a single "input" key. ChargingOptionsInputAdapter,
 * wrapped in obj(), writes value.input as a nested object.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import app.calmelio.graphql.ChargingOptionsInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of EligiblePlacesQuery. Reading them back always throws.
 */
object SiteInputAdapter : Adapter<EligiblePlacesQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlacesQuery {
        // These variables are never parsed from a response, so reading fails at once.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligiblePlacesQuery) {
        writer.name("input")
        ChargingOptionsInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
