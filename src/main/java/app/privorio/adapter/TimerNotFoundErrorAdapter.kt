/*
 * Reads and writes the message field of the TimerNotFoundError case in DeleteTimerMutation's error
 * union, for TimerResultAdapter3 to call after it rewinds the object.
 */
package app.privorio.adapter

import app.privorio.mutation.DeleteTimerMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TimerNotFoundErrorAdapter :
    Adapter<DeleteTimerMutation.OnTimerNotFoundError> {
    /**
     * Index 0 is the only value the when below handles; any other result from selectName ends the
     * read.
     */
    val RESPONSE_NAMES = listOf("message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): DeleteTimerMutation.OnTimerNotFoundError {
        var message: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // An absent message leaves the local null, and the !! throws NullPointerException.
        return DeleteTimerMutation.OnTimerNotFoundError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteTimerMutation.OnTimerNotFoundError
    ) {
        // Writes into the same object that TimerResultAdapter3 has already written __typename
        // into.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
