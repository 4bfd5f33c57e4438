/*
 * Decodes the polymorphic siteOptimizer object of the location-update mutation. It keeps the
 * __typename, plus the fields read by KaluzaOptimizerAdapter only when that name is
 * KaluzaOptimizer. fromJson passes over the object twice: once to find __typename, then after a
 * rewind to read the fragment, which works because SiteOptimizerAdapter reaches it through
 * obj(true). toJson writes __typename and then, if present, the fragment's field into that same
 * object.
 */
package app.graphql.adapter

import app.teltaria.UpdateLocationInformationMutation.OnKaluzaOptimizer
import app.teltaria.UpdateLocationInformationMutation.SiteOptimizer
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object SiteOptimizerTypeAdapter : Adapter<SiteOptimizer> {

    /**
     * The first pass matches only __typename, and the fragment's fields are read later.
     */
    private val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SiteOptimizer {
        var __typename: String? = null
        var onKaluzaOptimizer: OnKaluzaOptimizer? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The type cannot be resolved without __typename, so check throws an IllegalStateException
        // carrying this message.
        check(__typename != null) {
            "__typename was not found"
        }
        val __typenameResolved = __typename

        val condition_KaluzaOptimizer = possibleTypes("KaluzaOptimizer")
        // evaluate is true only when the name equals KaluzaOptimizer. Any other type name leaves
        // onKaluzaOptimizer null without an error.
        val __conditionsResult_KaluzaOptimizer = condition_KaluzaOptimizer.evaluate(
            customScalarAdapters.adapterContext.variables(),
            __typenameResolved,
            customScalarAdapters.adapterContext,
            null
        )
        if (__conditionsResult_KaluzaOptimizer) {
            // The fragment fields are read again from the start of the buffered object
            reader.rewind()
            onKaluzaOptimizer = KaluzaOptimizerAdapter.fromJson(reader, customScalarAdapters)
        }

        return SiteOptimizer(
            __typename = __typenameResolved,
            onKaluzaOptimizer = onKaluzaOptimizer
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SiteOptimizer) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        // When the fragment is null, nothing is written beyond __typename.
        if (value.onKaluzaOptimizer != null) {
            KaluzaOptimizerAdapter.toJson(writer, customScalarAdapters, value.onKaluzaOptimizer)
        }
    }
}
