/*
 * Serialises the input variable of ChargeLocationsQuery under the name input through
 * VinRequestInputAdapter; the adapter only works in the write direction.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import app.calmelio.graphql.VinRequestInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter

object DataInputAdapter : Adapter<ChargeLocationsQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeLocationsQuery {
        // Reading through this adapter always throws, so it must only be used for writing
        // variables.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeLocationsQuery) {
        writer.name("input")
        VinRequestInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
