/*
 * Reads and writes SetPublicAccessMutation.OnPrivorioNotFoundError as JSON, with StringAdapter
 * handling its message in both directions.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPublicAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Handles the privorio-not-found error of the set-public-access mutation, which carries only a
 * message.
 */
object PrivorioMessageErrorAdapter :
    Adapter<SetPublicAccessMutation.OnPrivorioNotFoundError> {
    /**
     * The loop assigns message each time selectName returns 0, so a repeated key keeps the last
     * value. Any other result ends the loop. If no non-null message was read, the !! throws rather
     * than building the error with a null message.
     */
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPublicAccessMutation.OnPrivorioNotFoundError {
        var message: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SetPublicAccessMutation.OnPrivorioNotFoundError(
            message = message!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPublicAccessMutation.OnPrivorioNotFoundError
    ) {
        // Writes the lone field into an object already opened by the caller.
        writer.name("message")
        StringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Holds the only name fromJson accepts, at index 0.
     */
    val RESPONSE_NAMES: List<String> = listOf("message")
}
