/*
 * Decodes one element of the ModifyTimerDaysAndTimes errors array, a union told apart by its
 * __typename. fromJson first reads __typename. For each concrete type that name matches, it
 * rewinds the reader and lets that type's adapter read the same object again, filling the matching
 * field of Error and leaving the other null. toJson writes __typename and then the fields of
 * whichever type fields are set, all into one flat object.
 */
package app.privorio.adapter

import app.privorio.mutation.ModifyTimerDaysAndTimesMutation.Error
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation.OnTimerNotFoundError
import app.privorio.mutation.ModifyTimerDaysAndTimesMutation.OnPrivorioNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object TimerResultUnionAdapter: Adapter<Error> {
    /**
     * The first pass looks up only __typename. The type-specific fields are read after rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Error {
        var onTimerNotFoundError: OnTimerNotFoundError? = null
        var typename: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename no branch can be chosen, so the element is rejected with an
        // IllegalStateException.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var onPrivorioNotFoundError: OnPrivorioNotFoundError? = null
        val __typename = typename
        // possibleTypes(...).evaluate is true when __typename equals a listed type. For
        // "PrivorioNotFoundError" this branch runs and the next one does not.
        if (possibleTypes("PrivorioNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // rewind() needs a buffered reader. PrivorioTimerResultAdapter wraps this adapter in
            // obj(true) to provide one.
            reader.rewind()
            onPrivorioNotFoundError = ErrorMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        // This check is independent of the one above. A __typename matching neither call leaves
        // both fields null, while the Error still carries the name.
        if (possibleTypes("TimerNotFoundError").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // Rewinds again so FifthMessageAdapter starts at the object's first field, not where
            // the earlier pass stopped.
            reader.rewind()
            onTimerNotFoundError = FifthMessageAdapter.fromJson(reader, customScalarAdapters)
        }
        // __typename is returned as read, so callers can still tell the kind of error when neither
        // fragment field is set.
        return Error(
            __typename = typename,
            onPrivorioNotFoundError = onPrivorioNotFoundError,
            onTimerNotFoundError = onTimerNotFoundError
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Error
    ) {
        // __typename goes first, and the fragment adapters then add their fields to the same open
        // object.
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onPrivorioNotFoundError != null) {
            ErrorMessageAdapter.toJson(writer, customScalarAdapters, value.onPrivorioNotFoundError)
        }
        if (value.onTimerNotFoundError != null) {
            FifthMessageAdapter.toJson(writer, customScalarAdapters, value.onTimerNotFoundError)
        }
    }
}
