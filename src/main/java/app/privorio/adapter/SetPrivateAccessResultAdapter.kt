package app.privorio.adapter

import app.privorio.mutation.SetPrivateAccessMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * Error union with a single known case. Any other __typename still yields an Error, with
 * onPrivorioNotFoundError null.
 */
object SetPrivateAccessResultAdapter : Adapter<SetPrivateAccessMutation.Error> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): SetPrivateAccessMutation.Error {
        var typename: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Without __typename the case cannot be chosen, so parsing stops here.
        if (typename == null) {
            throw IllegalStateException("__typename was not found")
        }
        var onPrivorioNotFoundError: SetPrivateAccessMutation.OnPrivorioNotFoundError? = null

        // True only for "PrivorioNotFoundError". The rewind then lets the fragment adapter read the
        // fields of the same object from its start.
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
                MessageErrorAdapter2.fromJson(reader, customScalarAdapters)
        }

        return SetPrivateAccessMutation.Error(
            __typename = typename,
            onPrivorioNotFoundError = onPrivorioNotFoundError
        )
    }

    /**
     * Fragment fields follow __typename in the same object. When the fragment is null, only
     * __typename is written.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: SetPrivateAccessMutation.Error
    ) {

        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onPrivorioNotFoundError != null) {
            MessageErrorAdapter2.toJson(
                writer,
                customScalarAdapters,
                value.onPrivorioNotFoundError
            )
        }
    }
}
