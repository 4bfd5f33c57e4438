/*
 * Reads a polymorphic optimizer object in passes. The first pass collects only __typename and
 * skips every other key. Then each fragment whose type condition matches that typename rewinds the
 * reader and parses the same object again into its own model. toJson writes __typename and then
 * the fields of whichever fragments are present, all in one object.
 */
package app.graphql.adapter

import app.teltaria.EligiblePlacesQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

/**
 * The site optimizer of EligiblePlacesQuery: __typename decides which fragment gets filled. The
 * reader must support rewind, so callers wrap this adapter with obj(true).
 */
object OptimizerFragmentAdapter : Adapter<EligiblePlacesQuery.SiteOptimizer> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EligiblePlacesQuery.SiteOptimizer {
        var __typename: String? = null
        var onKaluzaOptimizer: EligiblePlacesQuery.OnKaluzaOptimizer? = null
        var onESLOptimizer: EligiblePlacesQuery.OnESLOptimizer? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Without __typename no fragment can be chosen, so the read fails with
        // IllegalStateException instead of returning a bare object.
        check(__typename != null) { "__typename was not found" }
        val variables = customScalarAdapters.adapterContext.variables()
        // evaluate succeeds when the typename is in the listed type set. rewind then returns to
        // the object's first key, which the first pass has already consumed. For example,
        // "ESLOptimizer" skips this branch and fills onESLOptimizer, while an unlisted typename
        // leaves both fragments null.
        if (possibleTypes("KaluzaOptimizer").evaluate(variables, __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onKaluzaOptimizer = AccountIsLinkedAdapter.fromJson(reader, customScalarAdapters)
        }
        if (possibleTypes("ESLOptimizer").evaluate(variables, __typename, customScalarAdapters.adapterContext, null)) {
            reader.rewind()
            onESLOptimizer = TariffTypeDataAdapter.fromJson(reader, customScalarAdapters)
        }
        return EligiblePlacesQuery.SiteOptimizer(
            __typename = __typename,
            onKaluzaOptimizer = onKaluzaOptimizer,
            onESLOptimizer = onESLOptimizer,
        )
    }

    /**
     * The fragment adapters are called without obj(), so their fields land in the same object as
     * __typename.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EligiblePlacesQuery.SiteOptimizer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        if (value.onKaluzaOptimizer != null) {
            AccountIsLinkedAdapter.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
        }
        if (value.onESLOptimizer != null) {
            TariffTypeDataAdapter.toJson(writer, customScalarAdapters, value.onESLOptimizer)
        }
    }
}
