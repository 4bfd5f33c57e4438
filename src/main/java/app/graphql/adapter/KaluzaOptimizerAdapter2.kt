/*
 * Decodes ChargeLocationsQuery.SiteOptimizer, whose concrete type is given by __typename. fromJson
 * reads __typename and throws if it is absent. Only for KaluzaOptimizer does it rewind and hand
 * the whole object to AccountLinkedAdapter; any other type yields a SiteOptimizer whose
 * onKaluzaOptimizer is null. toJson writes __typename and, when the fragment is present, lets
 * AccountLinkedAdapter add its fields to the same object.
 */
package app.graphql.adapter

import app.teltaria.ChargeLocationsQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter

object KaluzaOptimizerAdapter2 : Adapter<ChargeLocationsQuery.SiteOptimizer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChargeLocationsQuery.SiteOptimizer {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onKaluzaOptimizer: ChargeLocationsQuery.OnKaluzaOptimizer? = null
        // Example: a __typename of "ESLOptimizer" does not satisfy KaluzaOptimizer, so nothing is
        // rewound and the result carries only the type name.
        possibleTypes("KaluzaOptimizer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                // The rewind is needed because the __typename loop has already advanced through
                // the object's fields.
                reader.rewind()
                onKaluzaOptimizer = AccountLinkedAdapter.fromJson(reader, customScalarAdapters)
            }
        }

        return ChargeLocationsQuery.SiteOptimizer(
            __typename = __typename,
            onKaluzaOptimizer = onKaluzaOptimizer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChargeLocationsQuery.SiteOptimizer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onKaluzaOptimizer?.let { AccountLinkedAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
