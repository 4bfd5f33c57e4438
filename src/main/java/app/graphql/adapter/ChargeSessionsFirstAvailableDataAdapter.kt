/*
 * Unwraps the top-level response data of ChargeSessionsFirstAvailableDateQuery. Its single field,
 * chargeSessionsFirstAvailableDate, is handed to ChargeSessionsAvailabilityAdapter. Both
 * directions use the buffered obj(true) wrapper, so reading and writing go through the same nested
 * adapter configuration. The result is a Data2 that holds this one required value.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.teltaria.ChargeSessionsFirstAvailableDateQuery

/**
 * Works only on the fields of an already opened object and writes no beginObject or endObject of
 * its own.
 */
class ChargeSessionsFirstAvailableDataAdapter :
    Adapter<ChargeSessionsFirstAvailableDateQuery.Data2> {
    companion object {
        @JvmField
        val instance = ChargeSessionsFirstAvailableDataAdapter()

        @JvmField
        val fieldNames = listOf("chargeSessionsFirstAvailableDate")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChargeSessionsFirstAvailableDateQuery.Data2 {
        // Stays null until the key is seen. A response without it makes the !! in the return throw
        // NullPointerException rather than produce a Data2 with an absent field.
        var chargeSessionsFirstAvailableDate:
            ChargeSessionsFirstAvailableDateQuery.ChargeSessionsFirstAvailableDate? =
            null
        while (true) {
            when (reader.selectName(fieldNames)) {
                // buffered, so the nested adapter can look ahead at the typename
                0 ->
                    chargeSessionsFirstAvailableDate =
                        ChargeSessionsAvailabilityAdapter
                            .obj(true)
                            .fromJson(
                                reader = reader,
                                customScalarAdapters = customScalarAdapters,
                            )
                else -> break
            }
        }
        return ChargeSessionsFirstAvailableDateQuery.Data2(chargeSessionsFirstAvailableDate!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeSessionsFirstAvailableDateQuery.Data2,
    ) {
        writer.name("chargeSessionsFirstAvailableDate")
        // Uses obj(true) as fromJson does, so both directions wrap the nested object the same way.
        ChargeSessionsAvailabilityAdapter
            .obj(true)
            .toJson(
                writer,
                customScalarAdapters,
                value.chargeSessionsFirstAvailableDate,
            )
    }
}
