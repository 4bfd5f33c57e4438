/*
 * Decodes one entry of CreateTimerMutation's error list by its __typename. When the type is
 * PrivorioNotFoundError, it also reads that case's message. fromJson first scans for __typename,
 * then checks the type set through possibleTypes. On a match, it rewinds and hands the reader to
 * NotFoundErrorAdapter. toJson writes __typename and then, if present, the not-found fields into
 * the same object.
 */
package app.privorio.adapter

import app.privorio.mutation.CreateTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter

public object PrivorioResultAdapter5 : Adapter<CreateTimerMutation.Error> {
    public val FIELD_NAMES: List<String> = listOf("__typename")
    public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CreateTimerMutation.Error {
        // Remains null unless the typename check below passes.
        var onPrivorioNotFoundError: CreateTimerMutation.OnPrivorioNotFoundError? = null

        var typename: String? = null

        // Only __typename is collected in this pass, and the loop ends at the first result other
        // than 0.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // A missing typename fails with IllegalStateException carrying a message, rather than with
        // a NullPointerException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        // For PrivorioNotFoundError, the reader is rewound to the start of the object. This lets
        // NotFoundErrorAdapter read "message", which the __typename loop has already moved past.
        // Rewinding needs a buffered reader.
        if (possibleTypes("PrivorioNotFoundError").evaluate(
                customScalarAdapters.adapterContext.variables(), typename,
                customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onPrivorioNotFoundError = NotFoundErrorAdapter.fromJson(reader, customScalarAdapters)
        }

        // For example, typename "PrivorioNotFoundError" yields an Error with both fields set. Any
        // other typename yields an Error with only __typename and a null onPrivorioNotFoundError.
        return CreateTimerMutation.Error(
            __typename = typename,
            onPrivorioNotFoundError = onPrivorioNotFoundError
        )
    }

    public override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        `value`: CreateTimerMutation.Error
    ) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The not-found fields are written only when that case was set. They go into the object
        // that already holds "__typename".
        if (value.onPrivorioNotFoundError != null) {
            NotFoundErrorAdapter.toJson(writer, customScalarAdapters, value.onPrivorioNotFoundError)
        }
    }
}
