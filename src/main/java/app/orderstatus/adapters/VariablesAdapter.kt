/*
 * Turns a GetOrdersQuery into its JSON variables through the shared instance.
 */
package app.orderstatus.adapters

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import order.query.GetOrdersQuery

/**
 * Writes the getOrders variables. Absent leaves the localeLanguage key out; Present writes it.
 */
class VariablesAdapter {
    companion object {
        @JvmField
        val instance = VariablesAdapter()
    }

    fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOrdersQuery) {
        if (value.localeLanguage is Optional.Present) {
            writer.name("localeLanguage")
            // present() unwraps the Present value, which may itself be null and is then written as
            // JSON null.
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.localeLanguage)
        }
    }
}
