/*
 * Serializes the mutation's variables as one "input" key. LocationSettingInputAdapter, wrapped in
 * obj(), writes value.input as a nested object inside the object the caller holds open.
 */
package app.graphql.adapter

import app.teltaria.UpdateTormeVikStatusMutation
import app.calmelio.graphql.LocationSettingInputAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Writes the variables of UpdateTormeVikStatusMutation. Reading them back always throws.
 */
object OptimizerInputAdapter2 : Adapter<UpdateTormeVikStatusMutation> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateTormeVikStatusMutation {
        // These variables are only ever written, so a read aborts at once with
        // IllegalStateException.
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateTormeVikStatusMutation) {
        writer.name("input")
        LocationSettingInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
