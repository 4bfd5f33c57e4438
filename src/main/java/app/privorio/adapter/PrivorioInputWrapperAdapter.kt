/*
 * Serializes the variables of DeleteTimerMutation as one input field. The value goes to
 * TimerActivationAdapter wrapped by obj(), so it is written as a nested object, and reading is not
 * supported.
 */
package app.privorio.adapter

import app.privorio.adapter2.TimerActivationAdapter
import app.privorio.mutation.DeleteTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object PrivorioInputWrapperAdapter: Adapter<DeleteTimerMutation> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteTimerMutation {
        // Always throws IllegalStateException, so this adapter can only be used for writing.
        error("Input type used in output position")
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteTimerMutation
    ) {
        writer.apply {
            name("input")
            TimerActivationAdapter.obj().toJson(writer, customScalarAdapters, value.input)
        }
    }

}
