/*
 * Decodes CreateSiteWithExistingEvteRelMutation.SiteOptimizer, whose concrete kind is named by
 * __typename, into a holder with one optional slot per inline fragment. fromJson first finds
 * __typename, then tests it against KaluzaOptimizer and ESLOptimizer in turn. For each test that
 * passes, it rewinds the reader so that AccountLinkedAdapter2 or TariffTypeAdapter can read the
 * same object from the start. toJson writes __typename, followed by the fields of each non-null
 * fragment, into the same object.
 */
package app.graphql.adapter

import app.teltaria.CreateSiteWithExistingEvteRelMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.possibleTypes
import com.apollographql.apollo3.api.json.JsonWriter

object OptimizerFragmentsAdapter : Adapter<CreateSiteWithExistingEvteRelMutation.SiteOptimizer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateSiteWithExistingEvteRelMutation.SiteOptimizer {
        var __typename: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        // Without a type name neither condition can be tested, so decoding stops here.
        if (__typename == null) {
            throw IllegalStateException("__typename was not found")
        }

        var onKaluzaOptimizer: CreateSiteWithExistingEvteRelMutation.OnKaluzaOptimizer? = null
        possibleTypes("KaluzaOptimizer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                reader.rewind()
                onKaluzaOptimizer = AccountLinkedAdapter2.fromJson(reader, customScalarAdapters)
            }
        }

        // Example: a __typename of "ESLOptimizer" skips the KaluzaOptimizer block, leaving
        // onKaluzaOptimizer null, and fills only onESLOptimizer; a type that matches neither
        // leaves both slots null.
        var onESLOptimizer: CreateSiteWithExistingEvteRelMutation.OnESLOptimizer? = null
        possibleTypes("ESLOptimizer").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null).let { __typeConditionSatisfied ->
            if (__typeConditionSatisfied) {
                // Each matching fragment needs its own rewind, because the previous read left the
                // reader past the object's fields.
                reader.rewind()
                onESLOptimizer = TariffTypeAdapter.fromJson(reader, customScalarAdapters)
            }
        }

        return CreateSiteWithExistingEvteRelMutation.SiteOptimizer(
            __typename = __typename,
            onKaluzaOptimizer = onKaluzaOptimizer,
            onESLOptimizer = onESLOptimizer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateSiteWithExistingEvteRelMutation.SiteOptimizer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        value.onKaluzaOptimizer?.let { AccountLinkedAdapter2.toJson(writer, customScalarAdapters, it) }
        value.onESLOptimizer?.let { TariffTypeAdapter.toJson(writer, customScalarAdapters, it) }
    }
}
