/*
 * Serializes the variables of GetOrderQuery: orderId is always written, and localeLanguage only
 * when it is Optional.Present. Reading is not supported.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import order.query.GetOrderQuery

object OrderVariablesAdapter : Adapter<GetOrderQuery> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOrderQuery {
        // Any call to fromJson throws IllegalStateException, so this adapter can only be used for
        // writing.
        throw IllegalStateException("Input type used in output position")
    }
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrderQuery) {
        writer.name("orderId")
        StringAdapter.toJson(writer, customScalarAdapters, value.orderId)
        // An Absent value writes no key at all, while Present(null) writes localeLanguage as JSON
        // null through present() over NullableStringAdapter.
        if (value.localeLanguage is Optional.Present) {
            writer.name("localeLanguage")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters,
                value.localeLanguage
            )
        }

    }
}
