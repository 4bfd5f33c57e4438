/*
 * Decodes UpdateMinimumSoCMutation.SiteOptimizer by reading __typename and, when it satisfies
 * KaluzaOptimizer, rewinding so AccountLinkedAdapter3 reads accountIsLinked from the same object.
 * For any other type, onKaluzaOptimizer stays null. toJson writes __typename and then the
 * fragment's field into the same object. SiteOptimizerAdapter3 reaches this adapter through
 * obj(true), which supplies the buffered reader that rewind relies on.
 */
package app.graphql.adapter

import app.teltaria.UpdateMinimumSoCMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter

object SiteOptimizerFragmentAdapter : Adapter<UpdateMinimumSoCMutation.SiteOptimizer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateMinimumSoCMutation.SiteOptimizer {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // The type name drives fragment selection, so its absence is an error rather than a
        // default.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onKaluzaOptimizer: UpdateMinimumSoCMutation.OnKaluzaOptimizer? = null
        possibleTypes("KaluzaOptimizer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                // Example: for an object with __typename KaluzaOptimizer and accountIsLinked
                // false, after rewind AccountLinkedAdapter3 starts at the object's beginning and
                // yields OnKaluzaOptimizer(accountIsLinked = false).
                reader.rewind()
                onKaluzaOptimizer = AccountLinkedAdapter3.fromJson(reader, customScalarAdapters)
            }
        }

        return UpdateMinimumSoCMutation.SiteOptimizer(
            __typename = __typename,
            onKaluzaOptimizer = onKaluzaOptimizer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateMinimumSoCMutation.SiteOptimizer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onKaluzaOptimizer?.let { AccountLinkedAdapter3.toJson(writer, customScalarAdapters, it) }
    }
}
