/*
 * Writes the variables of UpdateMinimumSoCMutation as a single input key serialized by
 * MinimumSocInputAdapter. Reading the mutation back from JSON always throws IllegalStateException.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.teltaria.UpdateMinimumSoCMutation
import app.calmelio.graphql.MinimumSocInputAdapter

class InputVariableAdapter :
    Adapter<UpdateMinimumSoCMutation> {
    companion object {
        @JvmField
        val instance = InputVariableAdapter()
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UpdateMinimumSoCMutation =
        throw IllegalStateException(
            "Input type used in output position",
        )

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UpdateMinimumSoCMutation,
    ) {
        // Written unconditionally, because input is not an Optional here. Unlike HistoryQuery's
        // inputs there is no Present check, and the key always appears.
        writer.name("input")
        MinimumSocInputAdapter.obj().toJson(
            writer,
            customScalarAdapters,
            value.input,
        )
    }
}
