/*
 * Reads and writes the message field of the PrivorioNotFoundError case in DeleteTimerMutation's
 * error union.
 */
package app.privorio.adapter

import app.privorio.mutation.DeleteTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Holds the fragment fields for PrivorioNotFoundError in DeleteTimerMutation. It is read after
 * TimerResultAdapter3 rewinds the object.
 */
object PrivorioNotFoundErrorAdapter2 :
    Adapter<DeleteTimerMutation.OnPrivorioNotFoundError> {
    /**
     * The single entry makes 0 the only index the when branch handles.
     */
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteTimerMutation.OnPrivorioNotFoundError {
        var message: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A missing message leaves the local null, so !! throws NullPointerException and the whole
        // error decode in TimerResultAdapter3 fails with it.
        return DeleteTimerMutation.OnPrivorioNotFoundError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteTimerMutation.OnPrivorioNotFoundError
    ) {
        // Writes only the pair; TimerResultAdapter3 has already written __typename into the same
        // open object.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
