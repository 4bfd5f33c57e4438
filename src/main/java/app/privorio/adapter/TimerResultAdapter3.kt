/*
 * Decodes the error union of DeleteTimerMutation. A first pass reads only __typename; then each of
 * two single-name type checks may rewind the object and pass it to PrivorioNotFoundErrorAdapter2
 * or TimerNotFoundErrorAdapter. The Error keeps the type name with at most one fragment filled,
 * and an unknown type name leaves both fragments null. toJson writes __typename and then the
 * present fragment's fields into one flat object.
 */
package app.privorio.adapter

import app.privorio.mutation.DeleteTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TimerResultAdapter3 : Adapter<DeleteTimerMutation.Error> {
    /**
     * The first pass matches only __typename; other keys such as message are read later by the
     * fragment adapters after a rewind.
     */
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteTimerMutation.Error {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The elvis throw both rejects an object without __typename and smart-casts typename to a
        // non-null String for the rest of the method.
        typename ?: throw IllegalStateException("__typename was not found")

        var onPrivorioNotFoundError: DeleteTimerMutation.OnPrivorioNotFoundError? = null

        // evaluate is true when typename is in the given set. For "TimerNotFoundError" this check
        // fails and the next one passes, so onPrivorioNotFoundError stays null and
        // onTimerNotFoundError is filled.
        if (possibleTypes("PrivorioNotFoundError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
                null
            )
        ) {
            // Read the object again from its start for the fragment fields
            reader.rewind()
            onPrivorioNotFoundError =
                PrivorioNotFoundErrorAdapter2.fromJson(reader, customScalarAdapters)
        }

        var onTimerNotFoundError: DeleteTimerMutation.OnTimerNotFoundError? = null

        if (possibleTypes("TimerNotFoundError").evaluate(
                customScalarAdapters.adapterContext.variables(),
                typename,
                customScalarAdapters.adapterContext,
                null
            )
        ) {
            // The first pass moved the reader past __typename, so the object is rewound before
            // TimerNotFoundErrorAdapter looks for message.
            reader.rewind()
            onTimerNotFoundError =
                TimerNotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
        }

        // Example: __typename "PrivorioNotFoundError" with message "x" returns an Error with
        // onPrivorioNotFoundError holding "x" and onTimerNotFoundError null.
        return DeleteTimerMutation.Error(
            __typename = typename,
            onPrivorioNotFoundError = onPrivorioNotFoundError,
            onTimerNotFoundError = onTimerNotFoundError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteTimerMutation.Error
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Fragment pairs follow __typename in the same object; a null fragment adds nothing.
        if (value.onPrivorioNotFoundError != null) {
            PrivorioNotFoundErrorAdapter2.toJson(
                writer,
                customScalarAdapters,
                value.onPrivorioNotFoundError
            )
        }
        if (value.onTimerNotFoundError != null) {
            TimerNotFoundErrorAdapter.toJson(
                writer,
                customScalarAdapters,
                value.onTimerNotFoundError
            )
        }
    }
}
