/*
 * Converts the message field of the not-found error case in CreateTimerMutation between JSON and
 * its model. PrivorioResultAdapter5 calls fromJson only when the typename matches, and calls
 * toJson after writing "__typename" into the same object.
 */
package app.privorio.adapter

import app.privorio.mutation.CreateTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads "message" for the PrivorioNotFoundError case of CreateTimerMutation, after
 * PrivorioResultAdapter4 has rewound the reader. It does not open or close the object.
 */
public object NotFoundErrorAdapter : Adapter<CreateTimerMutation.OnPrivorioNotFoundError> {
    public val FIELD_NAMES: List<String> = listOf("message")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTimerMutation.OnPrivorioNotFoundError {
        var message: String? = null

        // The loop reads until selectName returns a value other than 0.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If message was never read, !! throws NullPointerException.
        return CreateTimerMutation.OnPrivorioNotFoundError(
            message = message!!
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CreateTimerMutation.OnPrivorioNotFoundError
    ) {
        // PrivorioResultAdapter5.toJson writes "__typename" just before this call, so both names
        // end up in one object.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
