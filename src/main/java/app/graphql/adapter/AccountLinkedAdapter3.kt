/*
 * Reads and writes the accountIsLinked field of the KaluzaOptimizer inline fragment in
 * UpdateMinimumSoCMutation; SiteOptimizerFragmentAdapter calls fromJson on a rewound reader after
 * matching the type, and calls toJson to add the field into the object it is already writing.
 */
package app.graphql.adapter

import app.teltaria.UpdateMinimumSoCMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object AccountLinkedAdapter3 : Adapter<UpdateMinimumSoCMutation.OnKaluzaOptimizer> {
    val RESPONSE_NAMES = listOf("accountIsLinked")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMinimumSoCMutation.OnKaluzaOptimizer {
        var accountIsLinked: Boolean? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> accountIsLinked = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A response without accountIsLinked leaves the local null, and the !! then throws, so the
        // field is required.
        return UpdateMinimumSoCMutation.OnKaluzaOptimizer(accountIsLinked = accountIsLinked!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMinimumSoCMutation.OnKaluzaOptimizer) {
        writer.name("accountIsLinked")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.accountIsLinked)
    }
}
