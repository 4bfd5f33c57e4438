/*
 * Maps JSON to and from SetPrivateAccessMutation.OnPrivorioNotFoundError. StringAdapter handles
 * the value in both directions: fromJson runs a name-selection loop, and toJson writes a single
 * name/value pair.
 */
package app.privorio.adapter

import app.privorio.mutation.SetPrivateAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Parses the privorio-not-found error variant of SetPrivateAccessMutation. Its only field is
 * message.
 */
object MessageErrorAdapter2: Adapter<SetPrivateAccessMutation.OnPrivorioNotFoundError> {
    /**
     * A name's position in this list is the index selectName returns, so 0 in the when below means
     * message.
     */
    val RESPONSE_FIELDS: List<String> = listOf("message")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPrivateAccessMutation.OnPrivorioNotFoundError {

        var message: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> message = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Throws NullPointerException when the error object carried no message.
        return SetPrivateAccessMutation.OnPrivorioNotFoundError(message!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPrivateAccessMutation.OnPrivorioNotFoundError
    ) {
        // The caller supplies the object's braces.
        writer.apply {
            name("message")
            StringAdapter.toJson(writer, customScalarAdapters, value.message)
        }
    }

}
