/*
 * Maps the message-only OnTimerNotFoundError of DisableTimerMutation to and from JSON, writing
 * just the message name and value inside an object the caller has opened.
 */
package app.privorio.adapter

import app.privorio.mutation.DisableTimerMutation.OnTimerNotFoundError
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter : Adapter<OnTimerNotFoundError> {
    val fieldNames: List<String> = listOf("message")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OnTimerNotFoundError {
        var message: String? = null

        // Only index 0 is handled, so the loop stops at the first selectName result other than the
        // message index.
        loop@ while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // A response lacking message makes this !! throw NullPointerException.
        return OnTimerNotFoundError(
            message = message!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OnTimerNotFoundError) {
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }
}
