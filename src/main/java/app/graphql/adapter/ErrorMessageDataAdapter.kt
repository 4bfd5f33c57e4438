/*
 * Converts the OnNotAvailable fragment of ChargeSessionsFirstAvailableDateQuery, which carries a
 * single nullable message string. Unlike the other fromJson methods here, this one makes no
 * non-null assertion, so a message that is absent or JSON null still yields an object.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.ChargeSessionsFirstAvailableDateQuery

class ErrorMessageDataAdapter :
    Adapter<ChargeSessionsFirstAvailableDateQuery.OnNotAvailable> {
    companion object {
        @JvmField
        val instance = ErrorMessageDataAdapter()

        @JvmField
        val fieldNames = listOf("message")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChargeSessionsFirstAvailableDateQuery.OnNotAvailable {
        // Starts null and stays null if the key is absent, in which case the returned
        // OnNotAvailable has a null message.
        var message: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    message =
                        NullableStringAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        return ChargeSessionsFirstAvailableDateQuery.OnNotAvailable(message)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeSessionsFirstAvailableDateQuery.OnNotAvailable,
    ) {
        writer.name("message")
        // A null message is written as an explicit JSON null under the key, not omitted.
        NullableStringAdapter.toJson(
            writer,
            customScalarAdapters,
            value.message,
        )
    }
}
