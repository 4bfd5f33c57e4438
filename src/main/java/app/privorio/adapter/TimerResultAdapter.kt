/*
 * Reads and writes a disableTimer error, which holds its __typename plus the fragment matching
 * that type, if any. fromJson first scans for __typename, then rewinds the reader so each matching
 * fragment adapter rereads the same object. toJson writes __typename and then the fields of
 * whichever fragments are set, all into one object.
 */
package app.privorio.adapter

import app.privorio.mutation.DisableTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for [DisableTimerMutation.Error], which may carry:
 *  - the PrivorioNotFoundError fragment (onPrivorioNotFoundError)
 *  - the TimerNotFoundError fragment (onTimerNotFoundError)
 */
object TimerResultAdapter : Adapter<DisableTimerMutation.Error> {

    /**
     * The only name passed to selectName, so index 0 means __typename.
     */
    val POSSIBLE_TYPES = listOf("__typename")

    override fun fromJson(jsonReader: JsonReader, customScalarAdapters: CustomScalarAdapters): DisableTimerMutation.Error {
        var _typename: String? = null
        var _onPrivorioNotFoundError: DisableTimerMutation.OnPrivorioNotFoundError? = null
        var _onTimerNotFoundError: DisableTimerMutation.OnTimerNotFoundError? = null

        // Parse "__typename" first
        while (true) {
            // Only __typename is matched, and any result but 0 ends the loop. Fragment fields are
            // read later, after rewinding.
            when (jsonReader.selectName(TimerResultAdapter.POSSIBLE_TYPES)) {
                0 -> _typename = StringAdapter.fromJson(jsonReader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename throws IllegalStateException with this message, because the choice
        // of fragment depends on it.
        check(_typename != null) { "__typename was not found" }

        // Read the PrivorioNotFoundError fragment when the type matches
        if (possibleTypes("PrivorioNotFoundError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                _typename,
                customScalarAdapters.adapterContext,
                null)) {
            // rewind moves the reader back to the start of this object so ErrorPayloadAdapter sees
            // all of its fields. This relies on the buffered read requested by obj(true) in
            // PrivorioTimerDataAdapter.
            jsonReader.rewind()
            _onPrivorioNotFoundError = ErrorPayloadAdapter.fromJson(jsonReader, customScalarAdapters)
        }

        // Read the TimerNotFoundError fragment when the type matches
        if (possibleTypes("TimerNotFoundError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                _typename,
                customScalarAdapters.adapterContext,
                null)) {
            // With __typename "TimerNotFoundError", the first check is false and this one true, so
            // only onTimerNotFoundError is filled. An unrelated typename leaves both fragments
            // null but keeps the typename.
            jsonReader.rewind()
            _onTimerNotFoundError = ErrorAdapter.fromJson(jsonReader, customScalarAdapters)
        }
        return DisableTimerMutation.Error(
            _typename,
            _onPrivorioNotFoundError,
            _onTimerNotFoundError
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DisableTimerMutation.Error) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // No name is written before a fragment, so whatever its adapter emits lands in the same
        // JSON object right after __typename.
        if (value.onPrivorioNotFoundError != null) {
            ErrorPayloadAdapter.toJson(writer, customScalarAdapters, value.onPrivorioNotFoundError)
        }
        if (value.onTimerNotFoundError != null) {
            ErrorAdapter.toJson(writer, customScalarAdapters, value.onTimerNotFoundError)
        }
    }
}
