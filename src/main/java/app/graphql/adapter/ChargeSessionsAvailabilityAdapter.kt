/*
 * Decodes the result of ChargeSessionsFirstAvailableDateQuery by reading __typename first and then
 * letting each inline-fragment adapter whose type condition matches reread the same object.
 * fromJson scans for __typename, rewinds the reader for each matching fragment and fills that
 * fragment's optional slot. toJson writes __typename and then lets any non-null fragment add its
 * own fields to the same object.
 */
package app.graphql.adapter

import app.teltaria.ChargeSessionsFirstAvailableDateQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter

object ChargeSessionsAvailabilityAdapter : Adapter<ChargeSessionsFirstAvailableDateQuery.ChargeSessionsFirstAvailableDate> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeSessionsFirstAvailableDateQuery.ChargeSessionsFirstAvailableDate {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Fragment selection depends on the concrete type name, so an object without __typename
        // cannot be decoded and fails here.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onChargeSessionsFirstAvailableDate: ChargeSessionsFirstAvailableDateQuery.OnChargeSessionsFirstAvailableDate? = null
        // Example: a __typename of "NotAvailable" fails this check and leaves
        // onChargeSessionsFirstAvailableDate null, so only the next block reads data.
        possibleTypes("ChargeSessionsFirstAvailableDate").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                // The name loop has already advanced through the object, so rewind returns to its
                // start and the fragment adapter sees every field; the reader passed in must
                // therefore support rewinding.
                reader.rewind()
                onChargeSessionsFirstAvailableDate = FirstAvailableDateDataAdapter.instance.fromJson(reader, customScalarAdapters)
            }
        }

        var onNotAvailable: ChargeSessionsFirstAvailableDateQuery.OnNotAvailable? = null
        possibleTypes("NotAvailable").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                reader.rewind()
                onNotAvailable = ErrorMessageDataAdapter.instance.fromJson(reader, customScalarAdapters)
            }
        }

        return ChargeSessionsFirstAvailableDateQuery.ChargeSessionsFirstAvailableDate(
            __typename = __typename,
            onChargeSessionsFirstAvailableDate = onChargeSessionsFirstAvailableDate,
            onNotAvailable = onNotAvailable
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeSessionsFirstAvailableDateQuery.ChargeSessionsFirstAvailableDate) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // Fragment adapters write without a field name of their own, so their fields land beside
        // __typename in the same object.
        value.onChargeSessionsFirstAvailableDate?.let { FirstAvailableDateDataAdapter.instance.toJson(writer, customScalarAdapters, it) }
        value.onNotAvailable?.let { ErrorMessageDataAdapter.instance.toJson(writer, customScalarAdapters, it) }
    }
}
