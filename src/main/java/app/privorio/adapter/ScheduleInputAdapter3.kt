/*
 * Serializes the variables of SetPublicAccessMutation as a single "input" member whose object body
 * comes from PrivorioIdDetailsInputAdapter. The adapter is write-only.
 */
package app.privorio.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.privorio.mutation.SetPublicAccessMutation
import app.privorio.adapter2.PrivorioIdDetailsInputAdapter

/**
 * Adapts the variables of [SetPublicAccessMutation] to a JSON format; reading is not supported.
 */
object ScheduleInputAdapter3 : Adapter<SetPublicAccessMutation> {
    /**
     * Always throws IllegalStateException, because reading these variables back from JSON is not
     * supported.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SetPublicAccessMutation {
        throw IllegalStateException("Input type used in output position")
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SetPublicAccessMutation) {

        // Only a name and its value are written, so the caller must already have opened the
        // enclosing object.
        writer.name("input")
        PrivorioIdDetailsInputAdapter.obj().toJson(writer, customScalarAdapters, value.input)
    }
}
