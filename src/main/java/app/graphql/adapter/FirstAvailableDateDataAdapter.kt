/*
 * Converts the OnChargeSessionsFirstAvailableDate fragment, whose firstAvailableDate value is
 * passed through AnyAdapter rather than parsed into a date type. Any JSON value the server sends,
 * whether string, number, list or object, is kept in the generic form AnyAdapter produces. toJson
 * writes it back through the same adapter.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.AnyAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.teltaria.ChargeSessionsFirstAvailableDateQuery

class FirstAvailableDateDataAdapter :
    Adapter<ChargeSessionsFirstAvailableDateQuery.OnChargeSessionsFirstAvailableDate> {
    companion object {
        @JvmField
        val instance = FirstAvailableDateDataAdapter()

        @JvmField
        val fieldNames = listOf("firstAvailableDate")
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ChargeSessionsFirstAvailableDateQuery.OnChargeSessionsFirstAvailableDate {
        // Typed Any? because AnyAdapter returns an untyped value. A key that is present but holds
        // JSON null also leaves it null.
        var firstAvailableDate: Any? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 ->
                    firstAvailableDate =
                        AnyAdapter.fromJson(
                            reader,
                            customScalarAdapters,
                        )
                else -> break
            }
        }
        // A missing key and an explicit null both make !! throw NullPointerException, so every
        // fragment built here holds a non-null value.
        return ChargeSessionsFirstAvailableDateQuery.OnChargeSessionsFirstAvailableDate(firstAvailableDate!!)
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ChargeSessionsFirstAvailableDateQuery.OnChargeSessionsFirstAvailableDate,
    ) {
        writer.name("firstAvailableDate")
        AnyAdapter.toJson(
            writer,
            customScalarAdapters,
            value.firstAvailableDate,
        )
    }
}
